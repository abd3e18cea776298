/*
 * Binds FondUserVo entries into fond_user_item2 rows. Each row shows an age/sex badge, a
 * circle-cropped avatar, the user name, a signature line and a follow image button. The row
 * container and the follow button report taps through the adapter's child-click callback. The
 * @Bind fields at the end are filled and cleared by FoudUserAdapter$$ViewBinder, while convert
 * fetches its views through the holder.
 */
package com.garvorix.diwang.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.StringUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.FondUserVo;

import java.util.List;

public class FoudUserAdapter extends BaseQuickAdapter<FondUserVo> {

    public FoudUserAdapter(List<FondUserVo> data) {
        super(R.layout.fond_user_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FondUserVo item) {

        helper.setOnClickListener(R.id.user_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.follow_btn, new OnItemChildClickListener());

        ImageView ageView = helper.getView(R.id.iv_sex);
        String url;
        // Sex "1" picks the male badge and any other value, blank or null included, picks female;
        // the file name ends with the age, e.g. age 20 gives 1-20.png.
        if (!StringUtils.isBlank(item.getUserSex()) && item.getUserSex().equals("1")) { //男
            url = "https://img.media-host.example/ageSex/male/1-" + item.getAge() + ".png";
           Glide.with(BaseApplication.getContext()).load(url).into(ageView);
        }else{
            url = "https://img.media-host.example/ageSex/female/2-" + item.getAge() + ".png";
            Glide.with(BaseApplication.getContext()).load(url).into(ageView);
        }
        ImageView imageView = helper.getView(R.id.user_photo_iv);
        // A fixed processing-style query string is appended to the avatar URL before Glide
        // circle-crops it, so getIcoImg() is expected to return a URL that has no query of its
        // own.
        Glide.with(BaseApplication.getContext()).load(item.getIcoImg() + "?x-oss-process=style/f240").apply(new RequestOptions().circleCrop()).into(imageView);

        // TextUtils.isEmpty treats null and "" alike, so both reach the signature view as "".
        String jianjie = TextUtils.isEmpty(item.getUserSign()) ? "" : item.getUserSign();
        // setText returns the holder, which is why the two calls can chain.
        helper.setText(R.id.user_name_tv, item.getUserName())
                .setText(R.id.tv_jianjie, jianjie);

        ImageButton followBtn = helper.getView(R.id.follow_btn);
        // isFollow is an int here: 1 shows the followed icon, and every other value, 0 included,
        // shows the follow icon. Setting an icon on every bind keeps recycled rows correct.
        if (item.getIsFollow() == 1) {              //已关注
            followBtn.setImageResource(R.mipmap.ic_had_gz_bt);
        } else {                                   //未关注
            followBtn.setImageResource(R.mipmap.ic_gz_bt);
        }
    }

    /**
     * These fields are filled by FoudUserAdapter$$ViewBinder.bind and nulled by its unbind.
     */
    @Bind(R.id.user_photo_iv)
    ImageView userPhotoIv;
    @Bind(R.id.user_name_tv)
    TextView userNameTv;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.tv_jianjie)
    TextView tvJianjie;
    @Bind(R.id.follow_btn)
    ImageButton followBtn;
    @Bind(R.id.user_cl)
    ConstraintLayout userCl;
}
