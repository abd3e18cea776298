package com.garvorix.diwang.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.returncash.bean.YouHuiVo;

import java.util.List;

public class ReturnCashHisAdapter extends BaseQuickAdapter<YouHuiVo.ListBean> {

    public ReturnCashHisAdapter(List<YouHuiVo.ListBean> data) {
        super(R.layout.item_return_cash_his,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YouHuiVo.ListBean item) {
        int position = helper.getAdapterPosition();
        helper.setOnClickListener(R.id.msg_con_cl, new OnItemChildClickListener());

        // Masks the name to its first and last character, so "Alice" shows as "A***e" and a
        // one-letter "A" as "A***A". An empty name shows as empty; a null one throws at
        // length().
        int len = item.getUserName().length();
        String nick = len == 0 ? "" : item.getUserName().substring(0, 1) + "***" + item.getUserName().substring(len - 1, len);

        helper.setText(R.id.ban_con, nick);
        helper.setText(R.id.price_tv, "已返金额￥" + item.getCashMoney());
        helper.setText(R.id.ban_time_tv, item.getGiveDateStr() + "");

        ImageView head = helper.getView(R.id.ban_iv);
        Glide.with(BaseApplication.getContext()).load(item.getIcoImg()).apply(new RequestOptions().circleCrop()).into(head);

        ImageView cuo = helper.getView(R.id.custom_iv);
        // Only "1" and "2" load an icon. Any other value clears the badge, so a recycled row
        // shows none. A null value throws, since a string switch calls hashCode().
        switch (item.getIsOld()){
            case "1":
                Glide.with(BaseApplication.getContext()).load(R.mipmap.crash_new_custom).into(cuo);//新老用户
                break;
            case "2":
                Glide.with(BaseApplication.getContext()).load(R.mipmap.crash_old_custom).into(cuo);
                break;
            default:
                Glide.with(BaseApplication.getContext()).clear(cuo);
                cuo.setImageDrawable(null);
                break;
        }

    }
}
