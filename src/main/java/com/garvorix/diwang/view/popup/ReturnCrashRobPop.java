/*
 * Full-screen popup, centered, with a close control and a commit image button. The commit button's
 * background depends on a status string from a YouHuiVo or a ReturnDetailBean.ListBean. The status
 * is read once, while the view is built, so later changes to those objects do not update the
 * button. Close dismisses the popup and then notifies the optional CancelClick. Commit notifies
 * ComitClick without dismissing.
 */
package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.returncash.bean.ReturnDetailBean;
import com.garvorix.diwang.activity.returncash.bean.YouHuiVo;

public class ReturnCrashRobPop extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private CancelClick cancelClick;
    private ComitClick comitClick;

    private ImageButton cha_iv;
    private YouHuiVo youHuiVo;
    private ReturnDetailBean.ListBean listBean;
    private ImageButton comit_ib;

    public ReturnCrashRobPop(Context context, CancelClick cancelClick, ComitClick comitClick, YouHuiVo youHuiVo, ReturnDetailBean.ListBean listBean) {
        super(context);
        this.context = context;
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        this.youHuiVo = youHuiVo;
        this.listBean = listBean;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_return_crash_rob, null);
        cha_iv = contentView.findViewById(R.id.cha_iv);
        comit_ib = contentView.findViewById(R.id.comit_ib);

        // A status of "0" selects crash_lingqu_bg, and any other value selects
        // return_crash_rob_comit_bg. If youHuiVo is null, this check is skipped and the background
        // is not changed here.
        if (youHuiVo != null) {
            if (youHuiVo.getIsReceive().equals("0")) {
                comit_ib.setBackgroundResource(R.mipmap.crash_lingqu_bg);
            } else {
                comit_ib.setBackgroundResource(R.mipmap.return_crash_rob_comit_bg);
            }
        }

        // This check runs after the youHuiVo check, so when both objects are non-null, listBean
        // decides the final background. For example, getIsReceive "0" with getIsStatus "1" ends
        // with return_crash_rob_comit_bg.
        if(listBean!=null){
            if (listBean.getIsStatus().equals("0")) {
                comit_ib.setBackgroundResource(R.mipmap.crash_lingqu_bg);
            } else {
                comit_ib.setBackgroundResource(R.mipmap.return_crash_rob_comit_bg);
            }
        }

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Touches outside the popup do not close it, so it closes through cha_iv or through code
        // that calls dismiss.
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        cha_iv.setOnClickListener(this);
        comit_ib.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
                                 @Override
                                 public void onDismiss() {

                                 }
                             }
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cha_iv:
                // dismiss runs before the callback, so the listener sees a popup that is already
                // closed. cancelClick may be null, and then the popup is only dismissed.
                dismiss();
                if (cancelClick != null) {
                    cancelClick.onCancelClick(this);
                }
                break;
            case R.id.comit_ib:
                // The popup stays open. The callback receives this instance and can dismiss it
                // once the commit has been handled.
                comitClick.onComitClick(this);
                break;
        }
    }


    public interface CancelClick {
        void onCancelClick(ReturnCrashRobPop popup);
    }

    public interface ComitClick {
        void onComitClick(ReturnCrashRobPop popup);
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // Unlike a bottom placement, Gravity.CENTER puts the content in the middle of the
            // window.
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
