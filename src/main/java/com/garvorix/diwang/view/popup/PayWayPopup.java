/*
 * Full-screen popup that lets the user choose between two payment options and reports the choice
 * through LiveCommentSendClick when confirm is tapped. An option can be chosen by its small
 * selector button or by its whole row container, con_zfb or con_wx. Both paths set payType and
 * swap the two selector images in the same way. The backdrop and the close icon dismiss the popup,
 * and confirm leaves dismissal to the callback. setTitle can change the heading after
 * construction.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garvorix.diwang.R;

public class PayWayPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private LiveCommentSendClick sendClick;
    Button que_btn;
    ImageButton zfb_sel_ib;
    ImageButton wx_sel_ib;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    TextView til_tv;
    ImageView cancel_iv;
    /**
     * The default is 2, the value paired with wx_sel_ib. If the user confirms without tapping any
     * option, the callback receives 2.
     */
    private int payType = 2;
    private ConstraintLayout con_wx;
    private ConstraintLayout con_zfb;

    public PayWayPopup(Context context, LiveCommentSendClick sendClick) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_pay_way, null);
        dymic_item_popup_cancel_cl=contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        que_btn=contentView.findViewById(R.id.que_btn);
        zfb_sel_ib=contentView.findViewById(R.id.zfb_sel_ib);
        wx_sel_ib=contentView.findViewById(R.id.wx_sel_ib);
        til_tv=contentView.findViewById(R.id.til_tv);
        cancel_iv=contentView.findViewById(R.id.cancel_iv);

        // The row containers are looked up so that the whole row can receive taps, not only the
        // selector button.
        con_wx=contentView.findViewById(R.id.con_wx);
        con_zfb=contentView.findViewById(R.id.con_zfb);


        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        zfb_sel_ib.setOnClickListener(this);
        wx_sel_ib.setOnClickListener(this);
        que_btn.setOnClickListener(this);
        cancel_iv.setOnClickListener(this);
        // The row containers share this listener, and onClick maps each row to the same state
        // change as its selector button.
        con_zfb.setOnClickListener(this);
        con_wx.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
                                 @Override
                                 public void onDismiss() {

                                 }
                             }
        );
    }
    /**
     * til_tv exists only after foundPopup has run in the constructor. The title can be changed
     * while the popup is showing.
     */
    public void setTitle(String til){
        til_tv.setText(til);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.que_btn:
                // The popup is not dismissed here. The callback receives the popup, the button and
                // the payType from the last selection.
                sendClick.onSendClick(this,que_btn,payType);
                break;

            case R.id.wx_sel_ib:
                payType=2;
                zfb_sel_ib.setImageResource(R.mipmap.dymic_city_nor);
                wx_sel_ib.setImageResource(R.mipmap.dymic_city_sel);
                break;
            case R.id.zfb_sel_ib:
                payType=1;
                wx_sel_ib.setImageResource(R.mipmap.dymic_city_nor);
                zfb_sel_ib.setImageResource(R.mipmap.dymic_city_sel);
                break;
            case R.id.cancel_iv:
                dismiss();
                break;
            // This row does the same as the wx_sel_ib case. If the value or the images change,
            // change both cases together so that row taps and button taps agree.
            case R.id.con_wx:
                payType=2;
                zfb_sel_ib.setImageResource(R.mipmap.dymic_city_nor);
                wx_sel_ib.setImageResource(R.mipmap.dymic_city_sel);
                break;
            // This row does the same as the zfb_sel_ib case and sets payType to 1.
            case R.id.con_zfb:
                payType=1;
                wx_sel_ib.setImageResource(R.mipmap.dymic_city_nor);
                zfb_sel_ib.setImageResource(R.mipmap.dymic_city_sel);
                break;
            default:
                break;
        }
    }


    public interface LiveCommentSendClick {
       void onSendClick(PayWayPopup popup, View view, int payType);
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // The popup is MATCH_PARENT, so it fills the window and its content sits at the
            // bottom.
            showAtLocation(contentView, Gravity.BOTTOM,0,0);
        }
    }
}
