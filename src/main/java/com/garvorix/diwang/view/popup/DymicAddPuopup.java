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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvorix.diwang.R;
import com.garvorix.diwang.adapter.DymicShareAdapter;
import com.garvorix.diwang.model.response.DymicShareVo;

import java.util.List;

/**
 * Bottom publish menu: the given items (icon + name) in a grid of spanCount columns; a tap on an
 * item reports its position to the callback.
 */
public class DymicAddPuopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private LiveCommentSendClick sendClick;
    private List<DymicShareVo> shareVos;
    private int spanCount;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private RecyclerView add_rv;
    private ImageView cancel_iv;

    public DymicAddPuopup(Context context, LiveCommentSendClick sendClick, List<DymicShareVo> shareVos, int spanCount) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        this.shareVos = shareVos;
        this.spanCount = spanCount;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_dymic_add, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        add_rv = contentView.findViewById(R.id.add_rv);
        cancel_iv = contentView.findViewById(R.id.cancel_iv);
        add_rv.setLayoutManager(new GridLayoutManager(context, spanCount));
        DymicShareAdapter adapter = new DymicShareAdapter(shareVos);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                sendClick.onSendClick(DymicAddPuopup.this, view, position);
            }
        });
        add_rv.setAdapter(adapter);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        cancel_iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
            case R.id.cancel_iv:
                dismiss();
                break;
        }
    }


    public interface LiveCommentSendClick {
        void onSendClick(DymicAddPuopup puopup, View view, int position);
    }

    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }
}
