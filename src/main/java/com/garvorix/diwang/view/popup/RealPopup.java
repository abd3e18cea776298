/*
 * Full-screen popup that allows a commit action only after an agreement toggle is turned on.
 * Tapping real_agree_ib flips isAgree and swaps its background image. real_commit_btn calls
 * onSendClick only while isAgree is true. real_agree_two_tv calls onGoInfo, and the backdrop
 * dismisses the popup. Neither callback closes the popup, so the implementer decides when to
 * dismiss it.
 */
package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garvorix.diwang.R;

public class RealPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private LiveCommentSendClick sendClick;
    Button real_commit_btn;
    ImageButton real_agree_ib;
    TextView real_agree_two_tv;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    /**
     * This starts false, so commit does nothing until the toggle has been tapped once. The state
     * belongs to this instance, so a new RealPopup starts unagreed again.
     */
    private boolean isAgree=false;

    public RealPopup(Context context, LiveCommentSendClick sendClick) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_real, null);
        dymic_item_popup_cancel_cl=contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        real_agree_ib=contentView.findViewById(R.id.real_agree_ib);
       real_commit_btn=contentView.findViewById(R.id.real_commit_btn);
       real_agree_two_tv=contentView.findViewById(R.id.real_agree_two_tv);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        real_agree_ib.setOnClickListener(this);
        real_commit_btn.setOnClickListener(this);
        real_agree_two_tv.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
                                 @Override
                                 public void onDismiss() {

                                 }
                             }
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.real_commit_btn:
                // While isAgree is false, a tap on commit changes nothing: the popup stays open
                // and no callback runs.
                if(isAgree) {
                    sendClick.onSendClick(this);
                }
                break;
            case R.id.real_agree_ib:
                // The toggle flips the state and the background together. From false, one tap
                // gives true with dymic_city_sel, and a second tap goes back to false with
                // dymic_city_nor.
                if(isAgree) {
                    isAgree=false;
                    real_agree_ib.setBackground(context.getResources().getDrawable(R.mipmap.dymic_city_nor));
                }else{
                    isAgree=true;
                    real_agree_ib.setBackground(context.getResources().getDrawable(R.mipmap.dymic_city_sel));
                }
                break;
            case R.id.real_agree_two_tv:
                // This leaves isAgree and the popup as they are, so the user's agreement choice is
                // still set after returning from the info screen.
                sendClick.onGoInfo();
                break;
        }
    }


    /**
     * Implementers must provide both methods. onSendClick receives the popup so it can dismiss it
     * after committing.
     */
    public interface LiveCommentSendClick {
       void onSendClick(RealPopup popup);
       void onGoInfo();
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // With MATCH_PARENT size and zero offsets, the popup covers the window.
            showAtLocation(contentView, Gravity.BOTTOM,0,0);
        }
    }
}
