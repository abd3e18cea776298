/*
 * Callback for the share popup when a post is forwarded: it closes the popup, adds one to the
 * post's forward count and rebinds that row so its counter text updates.
 */
package com.garvorix.diwang.adapter;

import android.view.View;

import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.view.popup.DymicSharePopup;

class ZhuanSendClickListener implements DymicSharePopup.LiveCommentSendClick {
    private final DymicPageRvAdapter adapter;
    private final DymicVo dymicVo;
    /**
     * Adapter position of the row to rebind, fixed when the listener is created.
     */
    private final int position;

    ZhuanSendClickListener(DymicPageRvAdapter adapter, DymicVo dymicVo, int position) {
        this.adapter = adapter;
        this.dymicVo = dymicVo;
        this.position = position;
    }

    @Override
    public void onSendClick(DymicSharePopup dymicsharepopup, View view, int i)
    {
        dymicsharepopup.dismiss();
        // The chosen entry index i is not read; any choice counts as one forward, e.g. 12 becomes
        // 13.
        dymicVo.setZhuanCount(dymicVo.getZhuanCount() + 1);
        adapter.notifyItemChanged(position);
    }
}
