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
import android.widget.TextView;
import android.widget.Toast;

import com.garvorix.diwang.R;

/**
 * Centred message with a cancel and a confirm button. Cancel (or a tap outside the box) reports to
 * CancelClick and closes the popup; confirm only reports to ComitClick, which closes it if it wants.
 */
public class DialogPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private CancelClick cancelClick;
    private ComitClick comitClick;
    private String msg;
    private String cancel;
    private String ok;

    private ConstraintLayout dymic_item_popup_cancel_cl;
    private TextView msg_tv;
    private Button cancel_btn;
    private Button comit_btn;

    public DialogPopup(Context context, String msg, String cancel, String ok, CancelClick cancelClick, ComitClick comitClick) {
        super(context);
        this.context = context;
        this.msg = msg;
        this.cancel = cancel;
        this.ok = ok;
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_dialog, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        msg_tv = contentView.findViewById(R.id.msg_tv);
        cancel_btn = contentView.findViewById(R.id.cancel_btn);
        comit_btn = contentView.findViewById(R.id.comit_btn);
        msg_tv.setText(msg);
        cancel_btn.setText(cancel);
        comit_btn.setText(ok);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        comit_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
            case R.id.cancel_btn:
                cancelClick.onCancelClick(this);
                dismiss();
                break;
            case R.id.comit_btn:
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

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
