/*
 * Offers an app update, showing the new version number and its notes, with cancel and confirm
 * buttons labelled by the caller. Both buttons go through onClick to their own callbacks, and
 * neither path dismisses the popup.
 */
package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garvorix.diwang.R;

/**
 * Centred new-version notice: version number, what is new, and two buttons reporting to their
 * callbacks (the callers close it). A tap outside the box does nothing.
 */
public class UpdateAppPopup extends FullScreenPopup implements View.OnClickListener {

    private CancelClick cancelClick;
    private ComitClick comitClick;

    public UpdateAppPopup(Context context, String versionNum, String versionContent, String cancel, String ok,
                          CancelClick cancelClick, ComitClick comitClick) {
        // Passing false gives the backdrop no listener, so only the two buttons react.
        super(context, R.layout.popup_update_app, Gravity.CENTER, false);
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        ((TextView) contentView.findViewById(R.id.ver_tv)).setText("发现新版本 V" + versionNum);
        ((TextView) contentView.findViewById(R.id.content_tv)).setText(versionContent);
        Button cancel_btn = contentView.findViewById(R.id.cancel_btn);
        Button comit_btn = contentView.findViewById(R.id.comit_btn);
        cancel_btn.setText(cancel);
        comit_btn.setText(ok);
        cancel_btn.setOnClickListener(this);
        comit_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The popup stays up after either callback, which must call dismiss itself to close it.
        switch (view.getId()) {
            case R.id.cancel_btn:
                cancelClick.onCancelClick(this);
                break;
            case R.id.comit_btn:
                comitClick.onComitClick(this);
                break;
        }
    }


    public interface CancelClick {
        void onCancelClick(UpdateAppPopup popup);
    }

    public interface ComitClick {
        void onComitClick(UpdateAppPopup popup);
    }
}
