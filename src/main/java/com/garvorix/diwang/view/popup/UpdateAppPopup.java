package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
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
 * Centred new-version notice: version number, what is new, and two buttons reporting to their
 * callbacks (the callers close it). A tap outside the box does nothing.
 */
public class UpdateAppPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private CancelClick cancelClick;
    private ComitClick comitClick;
    private String versionNum;
    private String versionContent;
    private String cancel;
    private String ok;

    private TextView ver_tv;
    private TextView content_tv;
    private Button cancel_btn;
    private Button comit_btn;

    public UpdateAppPopup(Context context, String versionNum, String versionContent, String cancel, String ok,
                          CancelClick cancelClick, ComitClick comitClick) {
        super(context);
        this.context = context;
        this.versionNum = versionNum;
        this.versionContent = versionContent;
        this.cancel = cancel;
        this.ok = ok;
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_update_app, null);
        ver_tv = contentView.findViewById(R.id.ver_tv);
        content_tv = contentView.findViewById(R.id.content_tv);
        cancel_btn = contentView.findViewById(R.id.cancel_btn);
        comit_btn = contentView.findViewById(R.id.comit_btn);
        ver_tv.setText("发现新版本 V" + versionNum);
        content_tv.setText(versionContent);
        cancel_btn.setText(cancel);
        comit_btn.setText(ok);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        cancel_btn.setOnClickListener(this);
        comit_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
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

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
