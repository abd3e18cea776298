package com.garvorix.diwang.view.popup;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvorix.diwang.R;
import com.garvorix.diwang.adapter.DymicShareAdapter;
import com.garvorix.diwang.model.response.DymicShareVo;

import java.util.List;

/**
 * Bottom publish menu: the given items (icon + name) in a grid of spanCount columns; a tap on an
 * item reports its position to the callback.
 */
public class DymicAddPuopup extends FullScreenPopup {

    public DymicAddPuopup(Context context, LiveCommentSendClick sendClick, List<DymicShareVo> shareVos, int spanCount) {
        super(context, R.layout.popup_dymic_add, Gravity.BOTTOM, true);
        showItems(contentView.findViewById(R.id.add_rv), shareVos, spanCount,
                (adapter, view, position) -> sendClick.onSendClick(this, view, position));
        contentView.findViewById(R.id.cancel_iv).setOnClickListener(v -> dismiss());
    }

    /** Shows items (icon + name) in rv, a grid of spanCount columns, reporting taps to onTap. */
    static void showItems(RecyclerView rv, List<DymicShareVo> items, int spanCount,
                          BaseQuickAdapter.OnRecyclerViewItemChildClickListener onTap) {
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount));
        DymicShareAdapter adapter = new DymicShareAdapter(items);
        adapter.setOnRecyclerViewItemChildClickListener(onTap);
        rv.setAdapter(adapter);
    }


    public interface LiveCommentSendClick {
        void onSendClick(DymicAddPuopup puopup, View view, int position);
    }
}
