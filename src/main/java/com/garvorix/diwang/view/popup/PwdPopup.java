/*
 * Full-screen popup for entering a payment password. It can also show an amount and a fee, and it
 * reports the finished entry through LiveCommentSendClick. There is no confirm button: when
 * MNPasswordEditText reports the input complete, the text goes through Md5Algorithm.signMD5Cong
 * and that result is passed to the callback. The wjmm_tv link calls the same callback with an
 * empty string, so the callback must tell the two cases apart by the view argument or the empty
 * value. showReveal shows the popup and then opens the keyboard on the password field after a
 * short delay.
 */
package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.linling.mylibrary.utils.KeyboardUtils;
import com.linling.mylibrary.utils.Md5Algorithm;
import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.R;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public class PwdPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private LiveCommentSendClick sendClick;

    private ConstraintLayout dymic_item_popup_cancel_cl;
    private TextView til_tv;
    private ImageView cancel_iv;
    private ConstraintLayout popup_pwd_cl;
    private MNPasswordEditText pwd_et;
    private TextView wjmm_tv;
    private TextView sxf_tv;
    private TextView money_tv;

    private String ye="";
    private String sxf="";

    /**
     * foundPopup reads sxf and ye, so both are assigned before it is called.
     */
    public PwdPopup(Context context, LiveCommentSendClick sendClick,String sxf,String ye) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        this.sxf=sxf;
        this.ye=ye;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_pwd, null);
        dymic_item_popup_cancel_cl=contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
       pwd_et=contentView.findViewById(R.id.pwd_et);
       wjmm_tv=contentView.findViewById(R.id.wjmm_tv);
       sxf_tv=contentView.findViewById(R.id.sxf_tv);
       money_tv=contentView.findViewById(R.id.money_tv);
       popup_pwd_cl=contentView.findViewById(R.id.popup_pwd_cl);
       til_tv=contentView.findViewById(R.id.til_tv);
       cancel_iv=contentView.findViewById(R.id.cancel_iv);

        pwd_et.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // The listener fires on every text change, and the callback runs only when
                // isComplete is true, so partial input is never passed on. The popup stays open
                // after the callback. The callback receives the signMD5Cong result, not the raw
                // text.
                if (isComplete) {
                    sendClick.onSendClick(PwdPopup.this,pwd_et,Md5Algorithm.signMD5Cong(text));
                }
            }
        });

        // With ye set to "12.5", the line reads ¥12.5. A blank value hides the view with GONE, so
        // it takes no layout space.
        if(!StringUtils.isBlank(ye)){
            money_tv.setText("¥"+ye);
            money_tv.setVisibility(View.VISIBLE);
        }else{
            money_tv.setVisibility(View.GONE);
        }

        // With sxf set to "0.30", the line reads 手续费：¥0.30. A blank value removes the line from
        // the layout.
        if(!StringUtils.isBlank(sxf)){
            sxf_tv.setText("手续费：¥"+sxf);
            sxf_tv.setVisibility(View.VISIBLE);
        }else{
            sxf_tv.setVisibility(View.GONE);
        }



        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        // pwd_et gets no click listener here. It reports input only through the text-change
        // listener above.
        wjmm_tv.setOnClickListener(this);
        cancel_iv.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
                             @Override
                             public void onDismiss() {

                             }
                         }
        );
    }
    public void setTitle(String til){
        til_tv.setText(til);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon falls through to the backdrop case, so both dismiss the popup.
            case R.id.cancel_iv:
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.wjmm_tv:
                // The empty string separates this call from a completed password entry, which
                // always passes the signMD5Cong result.
                sendClick.onSendClick(this,wjmm_tv,"");
                break;
        }
    }


    public interface LiveCommentSendClick {
       void onSendClick(PwdPopup popup,View view,String ps);
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM,0,0);
            // The keyboard request is posted 200 ms later on pwd_et, so it runs after
            // showAtLocation has put the popup on screen.
            pwd_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(pwd_et);
                }
            }, 200);

        }
    }
}
