package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvorix.diwang.R;
import com.garvorix.diwang.adapter.DymicShareAdapter;
import com.garvorix.diwang.model.response.DymicShareVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom share sheet for one shared thing (shareId, of kind shareType: "100" a post, "101" an
 * activity page); a tap on a share target reports its position to the callback.
 */
public class DymicSharePopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private LiveCommentSendClick sendClick;
    private String shareId;
    private String shareType;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private RecyclerView share_rv;
    private TextView cancel_tv;

    public DymicSharePopup(Context context, LiveCommentSendClick sendClick, String shareId, String shareType) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        this.shareId = shareId;
        this.shareType = shareType;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_dymic_share, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        share_rv = contentView.findViewById(R.id.share_rv);
        cancel_tv = contentView.findViewById(R.id.cancel_tv);
        List<DymicShareVo> shareVos = new ArrayList<>();
        String[] names = {"微信好友", "朋友圈"};
        for (String name : names) {
            DymicShareVo shareVo = new DymicShareVo();
            shareVo.setName(name);
            shareVo.setImg(R.mipmap.wallet_wx_bg);
            shareVos.add(shareVo);
        }
        share_rv.setLayoutManager(new GridLayoutManager(context, 4));
        DymicShareAdapter adapter = new DymicShareAdapter(shareVos);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                sendClick.onSendClick(DymicSharePopup.this, view, position);
            }
        });
        share_rv.setAdapter(adapter);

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
        }
    }


    public interface LiveCommentSendClick {
        void onSendClick(DymicSharePopup popup, View view, int position);
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }
}
