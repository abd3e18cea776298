/*
 * Binds FanVo follower entries into item_fan rows. Each row shows a name, a friendly time built
 * from the creation date string, and a circle-cropped role badge resolved by
 * UserUtil.getUserRoles. It also shows a circle-cropped avatar, an age/sex badge, and a follow
 * button whose text and background depend on the mutual flag. The row container and the follow
 * button both report taps through the adapter's child-click callback, so the listener tells them
 * apart by view id.
 */
package com.garvorix.diwang.adapter;

import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.CalendarUtil;
import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.FanVo;
import com.garvorix.diwang.utils.UserUtil;

import java.util.List;

public class FanAdapter extends BaseQuickAdapter<FanVo> {

    public FanAdapter(List<FanVo> data) {
        super(R.layout.item_fan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FanVo item) {
        helper.getAdapterPosition();

        helper.setOnClickListener(R.id.msg_con_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.fan_dtl_follow_btn, new OnItemChildClickListener());
        helper.setText(R.id.fan_dtl_til_tv, item.getUserName());
        helper.setText(R.id.fan_dtl_time_tv, CalendarUtil.friendly_time(item.getCreate_date_str()));

        ImageView view = (ImageView) helper.getView(R.id.fan_dtl_pro_iv);
        Glide.with(BaseApplication.getContext()).load(UserUtil.getUserRoles(item.getUserRoles())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);

        ImageView fan_dtl_photo_iv = (ImageView) helper.getView(R.id.fan_dtl_photo_iv);
        Glide.with(BaseApplication.getContext()).load(item.getIcoImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(fan_dtl_photo_iv);

        ImageView dtl_age_sex_tv = (ImageView) helper.getView(R.id.dtl_age_sex_tv);
        // Only the exact string "1" picks the male badge folder, and blank, null or any other
        // value picks the female one. The age becomes the file name, e.g. age 25 gives 1-25.png or
        // 2-25.png.
        String url;
        if (!StringUtils.isBlank(item.getUserSex()) && item.getUserSex().equals("1")) {
            url = "https://img.media-host.example/ageSex/male/1-" + item.getAge() + ".png";

            Glide.with(BaseApplication.getContext()).load(url).into(dtl_age_sex_tv);
        } else {
            url = "https://img.media-host.example/ageSex/female/2-" + item.getAge() + ".png";
            Glide.with(BaseApplication.getContext()).load(url).into(dtl_age_sex_tv);
        }

        Button button = helper.getView(R.id.fan_dtl_follow_btn);

        // getIsHu() must not be null, because equals is called on it. "1" gives the mutual-follow
        // label with the nor background, and any other value gives the plain follow label with the
        // other background.
        if (item.getIsHu().equals("1")) {
            button.setText("互相关注");
            button.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_dtl_follow_nor_btn_bg));
        }else {
            button.setText("关注");
            button.setBackground(mContext.getResources().getDrawable(R.drawable.dymic_dtl_follow_btn_bg));
        }
    }
}
