package com.garvorix.diwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.CalendarUtil;
import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.MsgContVo;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

public class MsgConteAdapter extends BaseQuickAdapter<MsgContVo> {

    public MsgConteAdapter(List<MsgContVo> data) {
        super(R.layout.msg_cont_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgContVo vo) {
        helper.getAdapterPosition();

        helper.setOnClickListener(R.id.msg_con_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.iv_lahei, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.iv_del, new OnItemChildClickListener());
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.sml_item);
        swipeMenuLayout.quickClose();

        helper.setText(R.id.msg_con_til_tv, vo.getTil());
        ImageView mImageHourse = helper.getView(R.id.msg_con_iv);
        if (vo.getMsgType() == 2) {
            swipeMenuLayout.setSwipeEnable(true);
            if (!StringUtils.isBlank(vo.getImImg())) {
                Glide.with(mContext).load(vo.getImImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mImageHourse);
            } else {
                if (vo.getType().equals(TIMConversationType.C2C)) {
                    Glide.with(mContext).load(R.mipmap.def_photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mImageHourse);
                } else if (vo.getType().equals(TIMConversationType.Group)) {
                    Glide.with(mContext).load(R.drawable.conversation_group).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mImageHourse);
                }

            }
        }
        TextView textView = helper.getView(R.id.msg_con_count_tv);
        if (vo.getCount() == 0) {
            textView.setVisibility(View.GONE);
            helper.setText(R.id.msg_con_con_tv, vo.getContent());
        } else if (vo.getCount() > 99) {
            helper.setText(R.id.msg_con_count_tv, "99+");
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.msg_con_con_tv, vo.getContent());
        } else {
            helper.setText(R.id.msg_con_count_tv, "" + vo.getCount());
            textView.setVisibility(View.VISIBLE);
            helper.setText(R.id.msg_con_con_tv, vo.getContent());
        }


        helper.setText(R.id.msg_con_time_tv, CalendarUtil.friendly_time(vo.getTime()));

    }
}
