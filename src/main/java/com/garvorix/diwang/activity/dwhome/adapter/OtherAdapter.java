/*
 * Binds each DwMfBean.ListBean into an item_other row: a name, a usage-and-price line, and a
 * circle-cropped icon loaded with Glide.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.entity.DwMfBean;

import java.util.List;

public class OtherAdapter extends BaseQuickAdapter<DwMfBean.ListBean> {

    @Bind(R.id.iv_send_msg)
    ImageView ivSendMsg;
    @Bind(R.id.tv_dx)
    TextView tvDx;
    @Bind(R.id.tv_msg_count)
    TextView tvMsgCount;
    @Bind(R.id.con_send_msg)
    ConstraintLayout conSendMsg;
    public OtherAdapter(List<DwMfBean.ListBean> list) {
        super(R.layout.item_other,list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DwMfBean.ListBean item) {
        helper.getAdapterPosition();
        // Chained setText calls fill two views; useCount 5 and dwPrice 0.1 give "已使用5次 0.1元/条".
        helper.setText(R.id.tv_dx,item.getDwName()).setText(R.id.tv_msg_count,"已使用"+item.getUseCount()+"次 "+item.getDwPrice()+"元/条");
        ImageView img = helper.getView(R.id.iv_send_msg);
        // Glide is given the application context, not the view's, and the CircleCrop transform
        // crops the loaded image to a circle before it goes into img.
        Glide.with(BaseApplication.getContext()).load(item.getDwIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);
    }
}
