package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.garvorix.diwang.R;

/**
 * Centred stall (摆摊) rules; the button reports to the callback, a tap outside the box closes it.
 */
public class BaiTanRulePopup extends FullScreenPopup {

    public BaiTanRulePopup(Context context, LiveCommentSendClick sendClick) {
        super(context, R.layout.popup_baitan_rule, Gravity.CENTER, true);
        contentView.findViewById(R.id.know_btn).setOnClickListener(v -> sendClick.onSendClick(this, v, 0));
    }


    public interface LiveCommentSendClick {
        void onSendClick(BaiTanRulePopup popup, View view, int position);
    }
}
