package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.garvorix.diwang.R;

/**
 * Centred stall (摆摊) rules; the button reports to the callback, a tap outside the box closes it.
 */
public class BaiTanRulePopup extends FullScreenPopup {

    private LiveCommentSendClick sendClick;

    public BaiTanRulePopup(Context context, LiveCommentSendClick sendClick) {
        super(context, R.layout.popup_baitan_rule, Gravity.CENTER, true);
        this.sendClick = sendClick;
        contentView.findViewById(R.id.dymic_item_popup_cancel_cl).setOnClickListener(this);
        contentView.findViewById(R.id.know_btn).setOnClickListener(this);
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
}
