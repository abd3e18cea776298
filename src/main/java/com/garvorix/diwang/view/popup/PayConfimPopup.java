/*
 * Full-screen popup that shows an amount and a tip, lets the user pick one of two payment options,
 * and reports the choice to the caller. The constructor stores the strings first and then builds
 * the view, so the amount, the tip and the button label are set once, at construction. Tapping a
 * selector button changes payType and swaps the two selector images. The confirm button passes the
 * popup, the button and the current payType to LiveCommentSendClick. The backdrop and the close
 * icon dismiss the popup, but confirm does not, so the callback has to close it.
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

import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.R;

public class PayConfimPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private LiveCommentSendClick sendClick;
    Button que_btn;
    ImageButton zfb_sel_ib;
    ImageButton wx_sel_ib;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    TextView til_tv;
    ImageView cancel_iv;
    private TextView money_tv;
    private TextView tip_tv;
    /**
     * ye is shown in money_tv and also chooses the confirm button label. It must be assigned
     * before foundPopup runs, and the constructor keeps that order.
     */
    private String ye="";
    private String tip="";
    /**
     * Only the two selector clicks change this value. If the user confirms without tapping either
     * selector, the callback receives 1.
     */
    private int payType = 1;//1支付宝，2微信

    public PayConfimPopup(Context context, LiveCommentSendClick sendClick,String tip,String ye) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        this.tip=tip;
        this.ye=ye;
        // foundPopup reads tip and ye, so this call must stay after the two assignments above.
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_pay_confim, null);
        dymic_item_popup_cancel_cl=contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        que_btn=contentView.findViewById(R.id.que_btn);
        zfb_sel_ib=contentView.findViewById(R.id.zfb_sel_ib);
        wx_sel_ib=contentView.findViewById(R.id.wx_sel_ib);
        til_tv=contentView.findViewById(R.id.til_tv);
        cancel_iv=contentView.findViewById(R.id.cancel_iv);
        tip_tv=contentView.findViewById(R.id.tip_tv);
        money_tv=contentView.findViewById(R.id.money_tv);



        // If the value is blank, money_tv keeps whatever text the layout gave it. The same applies
        // to tip_tv below.
        if(!StringUtils.isBlank(ye)){
            money_tv.setText(ye);
        }
        if(!StringUtils.isBlank(tip)){
            tip_tv.setText(tip);
        }
        // The zero check compares exact strings. A blank value, "0", "0.0" or "0.00" gives the
        // recharge label. Any other text gives the confirm-payment label, for example "0.000" or
        // "5.00".
        if(StringUtils.isBlank(ye) || ye.equals("0.0") || ye.equals("0") || ye.equals("0.00")){
            que_btn.setText("充值");
        }else{
            que_btn.setText("确认支付");
        }

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can close it on older
        // platform releases.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        zfb_sel_ib.setOnClickListener(this);
        wx_sel_ib.setOnClickListener(this);
        que_btn.setOnClickListener(this);
        cancel_iv.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
                             @Override
                             public void onDismiss() {

                             }
                         }
        );
    }
    /**
     * til_tv is bound in foundPopup, so this works only on a constructed popup. It can be called
     * before or after showReveal.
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
                // payType here is the value from the last selector tapped. The popup stays open,
                // and the callback gets this instance so it can call dismiss.
                sendClick.onSendClick(this,que_btn,payType);
                break;

            case R.id.wx_sel_ib:
                // The value and the image swap must stay paired: 2 goes with wx_sel_ib selected,
                // and 1 goes with zfb_sel_ib selected in the next case.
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
            default:
                break;
        }
    }


    public interface LiveCommentSendClick {
       void onSendClick(PayConfimPopup popup,View view,int payType);
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // The window is MATCH_PARENT in both directions, so with zero offsets it covers the
            // screen and its content sits at the bottom.
            showAtLocation(contentView, Gravity.BOTTOM,0,0);
        }
    }
}
