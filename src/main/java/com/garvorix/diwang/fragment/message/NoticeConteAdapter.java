/*
 * Binds one notice row into the shared conversation layout with its swipe menu turned off. Each
 * row gets a title, an icon resource, the content, an unread badge and a friendly time, and the
 * row is the child-click target.
 */
package com.garvorix.diwang.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.CalendarUtil;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.MsgContVo;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * Notice rows (system, payment) in the conversation row layout, without its swipe menu.
 */
public class NoticeConteAdapter extends BaseQuickAdapter<MsgContVo> {

    public NoticeConteAdapter(List<MsgContVo> data) {
        super(R.layout.msg_cont_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgContVo vo) {
        helper.setOnClickListener(R.id.msg_con_cl, new OnItemChildClickListener());
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.sml_item);
        // The layout is the swipeable conversation row, and disabling swipe here keeps notices
        // from exposing its menu.
        swipeMenuLayout.setSwipeEnable(false);
        helper.setText(R.id.msg_con_til_tv, vo.getTil());
        ImageView msg_con_iv = helper.getView(R.id.msg_con_iv);
        msg_con_iv.setImageResource(vo.getImg());
        helper.setText(R.id.msg_con_con_tv, vo.getContent());
        TextView textView = helper.getView(R.id.msg_con_count_tv);
        // Visibility is set in both branches so a recycled row does not keep the last badge. A
        // count of 0 hides it, 7 shows "7" and 150 shows "99+".
        if (vo.getCount() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.msg_con_count_tv, vo.getCount() > 99 ? "99+" : "" + vo.getCount());
        }
        helper.setText(R.id.msg_con_time_tv, CalendarUtil.friendly_time(vo.getTime()));
    }
}
