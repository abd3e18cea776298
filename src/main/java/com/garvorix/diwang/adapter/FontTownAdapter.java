/*
 * Binds TownVo entries into fond_town_item2 cards. Each card shows a rounded-corner cover image,
 * the title, a fans-and-actions count line and a description. It then shows either a follow button
 * or a new-actions count, depending on whether the town is followed. The card and the follow
 * button report taps through the adapter's child-click callback. The @Bind fields at the end are
 * filled and cleared by FontTownAdapter$$ViewBinder, while convert fetches its views through the
 * holder.
 */
package com.garvorix.diwang.adapter;

import android.annotation.SuppressLint;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.model.response.TownVo;
import com.garvorix.diwang.view.transform.CornerTransform;

import java.util.List;

public class FontTownAdapter extends BaseQuickAdapter<TownVo> {

    public FontTownAdapter(List<TownVo> data) {
        super(R.layout.fond_town_item2, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TownVo item) {
        helper.getAdapterPosition();

        helper.setOnClickListener(R.id.town_cl, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.town_foll_ib, new OnItemChildClickListener());

        ImageView view = helper.getView(R.id.town_photo_iv);
        // The corner radius is the y20 dimension converted to pixels. It is handed to
        // CornerTransform together with the per-corner flags set on the next lines.
        int y = mContext.getResources().getDimensionPixelSize(R.dimen.y20);

        CornerTransform transform = new CornerTransform(mContext, y);
        transform.setExceptCorner(false, true, false, true);
        // A fixed processing-style query string is appended to the image URL, so getTownImg() is
        // expected to return a URL that has no query of its own.
        Glide.with(BaseApplication.getContext()).load(item.getTownImg()+"?x-oss-process=style/f240").apply(new RequestOptions().transform(transform)).into(view);

        helper.setText(R.id.town_name, item.getTownTitle());
        // Joins the two counts into one line, e.g. 12 fans and 3 actions give "粉丝12   动态3".
        helper.setText(R.id.fan_tv, "粉丝" + item.getCountFans() + "   动态" + item.getActionCount());
        helper.setText(R.id.town_job, item.getFollowDesc());

        ImageButton foll_ib = helper.getView(R.id.town_foll_ib);
        TextView fan_num = helper.getView(R.id.tv_fans_num);
        // Both views are hidden first, and the branch below then makes exactly one of them
        // visible.
        foll_ib.setVisibility(View.GONE);
        fan_num.setVisibility(View.GONE);

        // getIsFollow() is a String here and must not be null. Only "1" counts as followed and
        // shows the action count with the new-posts suffix, e.g. 3 gives "3新动态"; any other value
        // shows the follow icon instead.
        if (item.getIsFollow().equals("1")) {    //已关注
            foll_ib.setVisibility(View.GONE);
            fan_num.setVisibility(View.VISIBLE);
            fan_num.setText(item.getActionCount()+"新动态");
        }else {                                   //未关注
            fan_num.setVisibility(View.GONE);
            foll_ib.setVisibility(View.VISIBLE);
            foll_ib.setImageResource(R.mipmap.ic_gz_bt);
        }
    }

    /**
     * These fields are filled by FontTownAdapter$$ViewBinder.bind and nulled by its unbind.
     */
    @Bind(R.id.town_photo_iv)
    ImageView townPhotoIv;
    @Bind(R.id.town_name)
    TextView townName;
    @Bind(R.id.fan_tv)
    TextView fanTv;
    @Bind(R.id.town_job)
    TextView townJob;
    @Bind(R.id.tv_fans_num)
    TextView tvFansNum;
    @Bind(R.id.follow_btn)
    ImageButton followBtn;
    @Bind(R.id.user_cl)
    ConstraintLayout userCl;
}
