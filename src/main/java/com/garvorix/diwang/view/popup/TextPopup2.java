package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garvorix.diwang.R;

/**
 * Bottom list of choices; a tap on a choice reports its index to the callback.
 */
public class TextPopup2 extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private LiveCommentSendClick sendClick;
    private String[] values;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private LinearLayout text_ll;
    private TextView cancel_tv;

    public TextPopup2(Context context, LiveCommentSendClick sendClick, String[] values) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        this.values = values;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_text2, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        text_ll = contentView.findViewById(R.id.text_ll);
        cancel_tv = contentView.findViewById(R.id.cancel_tv);
        for (int i = 0; i < values.length; i++) {
            TextView item = (TextView) View.inflate(context, R.layout.item_text_popup, null);
            item.setText(values[i]);
            item.setTag(i);
            item.setOnClickListener(this);
            text_ll.addView(item);
        }

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
            case R.id.cancel_tv:
                dismiss();
                break;
            default:
                sendClick.onSendClick(this, view, (int) view.getTag());
                break;
        }
    }


    public interface LiveCommentSendClick {
        void onSendClick(TextPopup2 popup, View view, int tag);
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }
}
