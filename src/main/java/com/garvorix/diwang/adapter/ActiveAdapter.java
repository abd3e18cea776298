/*
 * Binds each ActiveVo to an item_active row showing its title, content text, image and a status
 * badge. Taps on the row container are forwarded as item-child clicks.
 */
package com.garvorix.diwang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.ActiveVo;

import java.util.List;

public class ActiveAdapter extends BaseQuickAdapter<ActiveVo> {

    public ActiveAdapter(List<ActiveVo> data) {
        super(R.layout.item_active, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveVo item) {
        helper.getAdapterPosition();
        // Forwards a tap on msg_con_cl to the adapter's item-child click listener, so the hosting
        // screen decides what happens.
        helper.setOnClickListener(R.id.msg_con_cl,new OnItemChildClickListener());
        helper.setText(R.id.ban_con,item.getBanTitle());
        helper.setText(R.id.ban_time_tv,item.getBanContent());

        ImageView iv= (ImageView) helper.getView(R.id.ban_iv);
        Glide.with(BaseApplication.getContext()).load(item.getAppImgUrl())
                .into(iv);
        TextView statu= (TextView) helper.getView(R.id.ban_statu_tv);
        // Only "1" counts as running, and every other value shows the expired text. Both branches
        // set text and background, so a recycled row never keeps the other state.
        if (item.getIsRun().equals("1")){
            statu.setText("进行中");
            statu.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_dtl_follow_btn_bg));
        }else {
            statu.setText("已过期");
            statu.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_dtl_follow_nor_btn_bg));
        }
    }
}
