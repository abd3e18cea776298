/*
 * Shows a bottom sheet of untitled text choices and reports the tapped index to the callback. It
 * reuses TextPopup.addChoices, so popup_text2 must contain text_ll and cancel_tv. It also needs
 * dymic_item_popup_cancel_cl, which the base class looks up because outsideTouchable is true.
 */
package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.garvorix.diwang.R;

/**
 * Bottom list of choices; a tap on a choice reports its index to the callback.
 */
public class TextPopup2 extends FullScreenPopup implements View.OnClickListener {

    private LiveCommentSendClick sendClick;

    public TextPopup2(Context context, LiveCommentSendClick sendClick, String[] values) {
        super(context, R.layout.popup_text2, Gravity.BOTTOM, true);
        this.sendClick = sendClick;
        TextPopup.addChoices(this, values);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            // Choice rows arrive here with their index in the tag.
            default:
                sendClick.onSendClick(this, view, (int) view.getTag());
                break;
        }
    }


    public interface LiveCommentSendClick {
        void onSendClick(TextPopup2 popup, View view, int tag);
    }
}
