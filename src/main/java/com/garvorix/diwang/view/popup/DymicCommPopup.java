package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.garvorix.diwang.R;

/**
 * Bottom comment box. Send hands the box, true and the typed text to the callback and closes the
 * popup; an empty box is refused with a toast.
 */
public class DymicCommPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private LiveCommentSendClick sendClick;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private EditText comm_input_et;
    private Button send_btn;

    public DymicCommPopup(Context context, LiveCommentSendClick sendClick) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_dymic_comm, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        comm_input_et = contentView.findViewById(R.id.comm_input_et);
        send_btn = contentView.findViewById(R.id.send_btn);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        send_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.send_btn:
                String content = comm_input_et.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(context, "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendClick.onSendClick(comm_input_et, true, content);
                dismiss();
                break;
        }
    }


    public interface LiveCommentSendClick {
        void onSendClick(View editText, boolean isSend, String commContent);
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            comm_input_et.requestFocus();
        }
    }
}
