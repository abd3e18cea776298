/*
 * Asks the user to cancel or confirm, with a message and button labels chosen by the caller. The
 * constructor fills in the texts and routes the backdrop and both buttons to onClick, which picks
 * a callback by view id.
 */
package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garvorix.diwang.R;

/**
 * Centred message with a cancel and a confirm button. Cancel (or a tap outside the box) reports to
 * CancelClick and closes the popup; confirm only reports to ComitClick, which closes it if it wants.
 */
public class DialogPopup extends FullScreenPopup implements View.OnClickListener {

    private CancelClick cancelClick;
    private ComitClick comitClick;

    public DialogPopup(Context context, String msg, String cancel, String ok, CancelClick cancelClick, ComitClick comitClick) {
        super(context, R.layout.popup_dialog, Gravity.CENTER, true);
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        ((TextView) contentView.findViewById(R.id.msg_tv)).setText(msg);
        Button cancel_btn = contentView.findViewById(R.id.cancel_btn);
        Button comit_btn = contentView.findViewById(R.id.comit_btn);
        cancel_btn.setText(cancel);
        comit_btn.setText(ok);
        // This replaces the close-only backdrop listener set by the base class, so a tap outside
        // the box also reaches cancelClick before the popup closes.
        contentView.findViewById(R.id.dymic_item_popup_cancel_cl).setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        comit_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
            case R.id.cancel_btn:
                // The callback runs before dismiss, while the popup is still showing.
                cancelClick.onCancelClick(this);
                dismiss();
                break;
            case R.id.comit_btn:
                // Nothing is dismissed here, so the popup stays up until the confirm callback
                // closes it.
                comitClick.onComitClick(this);
                break;
        }
    }


    public interface CancelClick {
        void onCancelClick(DialogPopup popup);
    }

    public interface ComitClick {
        void onComitClick(DialogPopup popup);
    }
}
