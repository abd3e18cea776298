package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvorix.diwang.R;

/**
 * Bottom comment box. Send hands the box, true and the typed text to the callback and closes the
 * popup; an empty box is refused with a toast.
 */
public class DymicCommPopup extends FullScreenPopup {

    private LiveCommentSendClick sendClick;
    private EditText comm_input_et;

    public DymicCommPopup(Context context, LiveCommentSendClick sendClick) {
        super(context, R.layout.popup_dymic_comm, Gravity.BOTTOM, true);
        this.sendClick = sendClick;
        comm_input_et = contentView.findViewById(R.id.comm_input_et);
        contentView.findViewById(R.id.send_btn).setOnClickListener(v -> send());
    }

    private void send() {
        String content = comm_input_et.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(context, "请输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        sendClick.onSendClick(comm_input_et, true, content);
        dismiss();
    }


    public interface LiveCommentSendClick {
        void onSendClick(View editText, boolean isSend, String commContent);
    }

    @Override
    public void showReveal() {
        super.showReveal();
        comm_input_et.requestFocus();
    }
}
