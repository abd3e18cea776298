/*
 * Builds a bottom sheet of tappable text rows from a string array and reports which row was
 * tapped. addChoices inflates one row per value and tags it with its index. It points every row
 * and cancel at the popup's own onClick, which closes on cancel and otherwise reads the tag back
 * as the index. TextPopup2 reuses addChoices.
 */
package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvorix.diwang.R;

/**
 * Bottom list of choices under a title; a tap on a choice reports its index to the callback.
 */
public class TextPopup extends FullScreenPopup implements View.OnClickListener {

    private LiveCommentSendClick sendClick;
    private TextView til_tv;

    public TextPopup(Context context, LiveCommentSendClick sendClick, String[] values) {
        super(context, R.layout.popup_text, Gravity.BOTTOM, true);
        this.sendClick = sendClick;
        til_tv = contentView.findViewById(R.id.til_tv);
        addChoices(this, values);
    }

    /** Lists values in text_ll, each tagged with its index; cancel_tv closes. */
    static <P extends FullScreenPopup & View.OnClickListener> void addChoices(P popup, String[] values) {
        LinearLayout text_ll = popup.contentView.findViewById(R.id.text_ll);
        for (int i = 0; i < values.length; i++) {
            TextView item = (TextView) View.inflate(popup.context, R.layout.item_text_popup, null);
            item.setText(values[i]);
            // The index is stored as a boxed Integer and onClick casts it back, so with two values
            // the second row reports 1.
            item.setTag(i);
            item.setOnClickListener(popup);
            text_ll.addView(item);
        }
        popup.contentView.findViewById(R.id.cancel_tv).setOnClickListener(popup);
    }

    public void setTitle(String til) {
        til_tv.setText(til);
        // The title row appears only once a title is set.
        til_tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            // Every view that reaches onClick other than cancel_tv is a choice row carrying an
            // index tag.
            default:
                sendClick.onSendClick(this, view, (int) view.getTag());
                break;
        }
    }


    public interface LiveCommentSendClick {
        void onSendClick(TextPopup popup, View view, int tag);
    }
}
