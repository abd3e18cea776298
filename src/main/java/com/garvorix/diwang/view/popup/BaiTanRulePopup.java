package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.garvorix.diwang.R;

/**
 * Centred stall (摆摊) rules; the button reports to the callback, a tap outside the box closes it.
 */
public class BaiTanRulePopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private LiveCommentSendClick sendClick;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private Button know_btn;

    public BaiTanRulePopup(Context context, LiveCommentSendClick sendClick) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_baitan_rule, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        know_btn = contentView.findViewById(R.id.know_btn);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        know_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.know_btn:
                sendClick.onSendClick(this, view, 0);
                break;
        }
    }


    public interface LiveCommentSendClick {
        void onSendClick(BaiTanRulePopup popup, View view, int position);
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
