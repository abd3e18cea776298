/*
 * Binds each feed post (DymicVo) into one recycled row layout: role badge, avatar, time, follow
 * state, age/sex and area icons, location tags, text, counters and like state, then a media area
 * chosen by content type. Type "1" sets up an embedded JcVideoPlayerDymic sized from the video's
 * dimensions, type "2" shows one rounded image or a 2- or 3-column grid, and type "3" shows no
 * media. Clicks open detail activities with shared-element transitions; the index passed on is the
 * adapter position, reduced by one when hasHead marks a header row at the top. Player events are
 * forwarded to the three listeners set through this adapter's setters, and the static selImgIndex
 * carries the tapped grid cell from the click to the later exit-transition callback.
 */
package com.garvorix.diwang.adapter;

import android.app.ActivityOptions;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.CalendarUtil;
import com.linling.mylibrary.utils.MeasureUtil;
import com.linling.mylibrary.utils.StringUtils;
import com.linling.mylibrary.widget.showalltextview.ShowAllTextView;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.DymicDtlActivity;
import com.garvorix.diwang.activity.home.DymicImgDtlActivity;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.utils.BlurTransformation;
import com.garvorix.diwang.utils.FormatNum;
import com.garvorix.diwang.utils.PopupUtils;
import com.garvorix.diwang.utils.ServerPort;
import com.garvorix.diwang.utils.UserUtil;
import com.garvorix.diwang.view.JcVideoPlayerDymic;
import com.garvorix.diwang.view.popup.TextPopup2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every row, whatever its content type, is inflated from item_dymic_rv_item; convert only toggles
 * which sections of it are visible.
 */
public class DymicPageRvAdapter extends BaseQuickAdapter<DymicVo> {

    private int currPosi;
    private OnItemClickListener onItemClickListener;
    private OnShareItemClickListener onShareItemClickListener;
    private UpdateVoListener updateVoListener;
    /**
     * Index into getData() of the post last clicked, set by the row and image click handlers; it
     * is the adapter position minus one when hasHead is true, so with a header the third row
     * (position 2) gives 1.
     */
    public int selDymPosi = 0;
    /**
     * Static, so it is shared by all instances and still holds the last tapped grid cell index
     * when the exit shared-element callback runs after the image detail screen closes.
     */
    public static int selImgIndex ;
    /**
     * True when a header row sits ahead of the posts, which puts every adapter position one above
     * its data index.
     */
    public boolean hasHead = false;
    private List<JcVideoPlayerDymic> playerDymicsList = new ArrayList<JcVideoPlayerDymic>();
    /**
     * Role badge drawables; getUserRoles maps role string "1" to index 0 through "5" to index 4.
     */
    int[] imgArr = {R.mipmap.jin, R.mipmap.mu, R.mipmap.shui, R.mipmap.huo, R.mipmap.tu};

    /**
     * All rows share one item layout; the given list becomes the adapter's data, later read back
     * through getData().
     */
    public DymicPageRvAdapter(List<DymicVo> list) {
        super(R.layout.item_dymic_rv_item, list);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnShareItemClickListener getOnShareItemClickListener() {
        return onShareItemClickListener;
    }

    public void setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        this.onShareItemClickListener = onShareItemClickListener;
    }

    public UpdateVoListener getUpdateVoListener() {
        return updateVoListener;
    }

    public void setUpdateVoListener(UpdateVoListener updateVoListener) {
        this.updateVoListener = updateVoListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DymicVo dymicVo) {
        // Adapter position at bind time; the click closures below capture this value, so it stays
        // as it was until the row is bound again.
        final int position = helper.getAdapterPosition();
        // Registering these two views as child clicks sends their taps to the item-child listener
        // set on the adapter, not to a handler here.
        helper.setOnClickListener(R.id.zan_iv, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.photo_iv, new OnItemChildClickListener());
        ConstraintLayout dymic_item_cl = helper.getView(R.id.dymic_item_cl);
        final ImageButton comm_iv = helper.getView(R.id.comm_iv);
        // The first row gets no top margin and all others get the y20 dimension; both branches set
        // it because a recycled row may carry the other value.
        if (position == 0) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) dymic_item_cl.getLayoutParams();
            lp.topMargin = 0;
            dymic_item_cl.setLayoutParams(lp);
        } else {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) dymic_item_cl.getLayoutParams();
            lp.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
            dymic_item_cl.setLayoutParams(lp);
        }

        //用户角色
        ImageView pro_iv = helper.getView(R.id.pro_iv);
        // Blank or unknown role strings fall back to the first badge in getUserRoles.
        Glide.with(mContext).load(getUserRoles(dymicVo.getUserRoles())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(pro_iv);
        //用户名字
        helper.setText(R.id.til_tv, dymicVo.getUserName());
        //photo 照片
        ImageView photo_iv = helper.getView(R.id.photo_iv);
        Glide.with(mContext).load(dymicVo.getIcoImg()).
                apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.dymic_pho_place)
                        .placeholder(R.mipmap.dymic_pho_place))
                .into(photo_iv);
        //时间
        if (!StringUtils.isBlank(dymicVo.getCreateDateStr())) {
            helper.setText(R.id.dymic_item_time_tv, CalendarUtil.friendly_time(dymicVo.getCreateDateStr()));
        } else {
            helper.setText(R.id.dymic_item_time_tv, "");
        }
        ImageView win_iv = helper.getView(R.id.win_iv);
        // Fewer than 50 views uses the viewing_capacity icon, so 49 keeps it and 50 switches to
        // viewing.
        if (dymicVo.getWinCount() < 50) {
            win_iv.setBackground(mContext.getResources().getDrawable(R.mipmap.viewing_capacity));
        } else {
            win_iv.setBackground(mContext.getResources().getDrawable(R.mipmap.viewing));
        }
        //关注
        ImageButton dymic_item_gz = helper.getView(R.id.dymic_item_gz);
        // Only the exact string "1" shows the followed icon; empty, null and any other value show
        // the follow button.
        if (TextUtils.isEmpty(dymicVo.getIsFollow())) {
            dymic_item_gz.setImageResource(R.mipmap.ic_gz_bt);
        } else if (dymicVo.getIsFollow().equals("1")) {
            dymic_item_gz.setImageResource(R.mipmap.ic_had_gz_bt);
        } else {
            dymic_item_gz.setImageResource(R.mipmap.ic_gz_bt);
        }
        //性别年龄
        ImageView age_sex_tv = helper.getView(R.id.age_sex_tv);
        // Sex "1" picks the male image set and anything else, blank included, picks the female
        // set; the age goes into the file name, so a male aged 25 loads the image named 1-25.png.
        if (!StringUtils.isBlank(dymicVo.getUserSex()) && dymicVo.getUserSex().equals("1")) {
            String sex_age_url = "https://img.example/ageSex/male/1-" + dymicVo.getAge() + ".png";
            Glide.with(mContext).load(sex_age_url).into(age_sex_tv);
        } else {
            String sex_age_url = "https://img.example/ageSex/female/2-" + dymicVo.getAge() + ".png";
            Glide.with(mContext).load(sex_age_url).into(age_sex_tv);
        }
        //关联了城市
        //realAreaId
        ImageView area_tv = helper.getView(R.id.area_tv);
        String areaIdUrl = "";
        // Area id 1 selects the local icon; any other id selects the non-local one.
        if (dymicVo.getRealAreaId() == 1) {
            areaIdUrl = "https://img.example/ageSex/areaId/local.png";
        } else {
            areaIdUrl = "https://img.example/ageSex/areaId/noLocal.png";
        }
        Glide.with(mContext).load(areaIdUrl).into(area_tv);
        TextView city_tv = helper.getView(R.id.city_tv);
        TextView town_tv = helper.getView(R.id.town_tv);
        // City and town labels use GONE when blank so they take no space; the town name is wrapped
        // in # marks, e.g. "#Center#".
        if (!StringUtils.isBlank(dymicVo.getCity())) {
            city_tv.setText(dymicVo.getCity());
            city_tv.setVisibility(View.VISIBLE);
        } else {
            city_tv.setText("");
            city_tv.setVisibility(View.GONE);
        }
        if (!StringUtils.isBlank(dymicVo.getTownName())) {
            town_tv.setText("#" + dymicVo.getTownName() + "#");
            town_tv.setVisibility(View.VISIBLE);
        } else {
            town_tv.setText("");
            town_tv.setVisibility(View.GONE);
        }
        //更多：收藏、举报
        ImageButton dymic_item_more_iv = helper.getView(R.id.dymic_item_more_iv);
        // After the login check this opens a two-entry popup: entry 0 saves the post as a
        // collection by its content type and id, entry 1 opens the report popup for this post.
        dymic_item_more_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true result from the login check ends the click here, so the popup is not
                // shown.
                if (ActivityUtil.getInstance().goLoginActivity(ActivityUtil.getCurrActivity())) {
                    return;
                }
                String[] values = new String[]{"收藏", "举报"};
                TextPopup2 popup2 = new TextPopup2(ActivityUtil.getCurrActivity(), new TextPopup2.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(TextPopup2 mTextPopup, View v, int position) {
                        mTextPopup.dismiss();
                        if (position == 0) {
                            ServerPort.httpSavecollect(ActivityUtil.getCurrActivity(), dymicVo.getContentType(), dymicVo.getId(), null);
                        } else if (position == 1) {
                            PopupUtils.showJuBao(ActivityUtil.getCurrActivity(), dymicVo);
                        }
                    }
                }, values);
                popup2.showReveal();
            }
        });
        //距离
        helper.setText(R.id.distance_tv, dymicVo.getUserFrom());
        //内容
        ShowAllTextView content_tv = helper.getView(R.id.content_tv);
        // Collapsed content is limited to three lines.
        content_tv.setMaxShowLines(3);
        content_tv.setMyText(dymicVo.getActionContent());
        //转发
        helper.setText(R.id.zhuan_tv, FormatNum.formatNum("" + dymicVo.getZhuanCount(), false));
        //评论
        helper.setText(R.id.comm_tv, FormatNum.formatNum("" + dymicVo.getCommCount(), false));
        //点赞
        helper.setText(R.id.zan_tv, FormatNum.formatNum("" + dymicVo.getZanCount(), false));
        //点赞处理
        ImageButton zan_iv = helper.getView(R.id.zan_iv);
        // UserUtil adjusts the like button for this post first; a liked post (isZan 1) then shows
        // the zan drawable as background behind a translucent image, any other value shows the
        // plain like icon on a translucent background.
        UserUtil.setZanLp(mContext, zan_iv, dymicVo);
        if (dymicVo.getIsZan() == 1) {
            zan_iv.setImageResource(R.color.translucent_background);
            zan_iv.setBackgroundResource(R.drawable.zan_00026);
        } else {
            zan_iv.setImageResource(R.mipmap.like);
            zan_iv.setBackgroundResource(R.color.translucent_background);
        }
        final JcVideoPlayerDymic jc_player = helper.getView(R.id.jc_player);
        //跳转到动态详情
        View.OnClickListener dymicDel = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseActivity.isFastClick()) {
                    return;
                }

                // With a header, adapter position 3 maps to data index 2.
                if (hasHead) {
                    selDymPosi = position - 1;
                } else {
                    selDymPosi = position;
                }
                final Intent intent = new Intent(mContext, DymicDtlActivity.class);
                // The post is read from getData() at the computed index, not from the captured
                // dymicVo, so the index must line up with the data list.
                intent.putExtra("dymicVo", (Serializable) getData().get(selDymPosi));
                intent.putExtra("position", selDymPosi);
                // Video posts animate the player view into the detail screen under the name
                // dymic_vdo_share_trans; other types start it with no transition.
                if (dymicVo.getContentType().equals("1")) {
                    mContext.startActivity(intent, ActivityOptions.
                            makeSceneTransitionAnimation(ActivityUtil.getCurrActivity(),
                                    jc_player,
                                    "dymic_vdo_share_trans").toBundle());
                } else {
                    mContext.startActivity(intent);
                }


            }
        };
        dymic_item_cl.setOnClickListener(dymicDel);
        comm_iv.setOnClickListener(dymicDel);

        ImageView zhuan_iv = helper.getView(R.id.zhuan_iv);
        zhuan_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityUtil.getInstance().goLoginActivity(ActivityUtil.getCurrActivity())) {
                    return;
                }

            }
        });
        // All three media containers are hidden first and the switch turns on only those its type
        // needs, since a recycled row may still show the previous post's media.
        ConstraintLayout jc_player_cl = helper.getView(R.id.jc_player_cl);
        ConstraintLayout dymic_item_img_cl = helper.getView(R.id.dymic_item_img_cl);
        ConstraintLayout vider_image_cl = helper.getView(R.id.vider_image_cl);
        jc_player_cl.setVisibility(View.GONE);
        dymic_item_img_cl.setVisibility(View.GONE);
        vider_image_cl.setVisibility(View.GONE);
        // Content type "1" is video and "2" is images; "3" and any other value leave every media
        // container hidden.
        switch (dymicVo.getContentType()) {
            case "1":
                //视频
                int modelVideoHeight = dymicVo.getVideoHeight();
                int modelVideoWidth = dymicVo.getVideoWidth();
                int videoHeight = 0;
                // Portrait video with a known height: more than 10 taller than wide gets three
                // fifths of the screen's y, nearly square gets the screen's x; anything else gets
                // a 16:9 box of the screen's x. With x 1080 and y 1920, a 720x1280 video gives
                // 1152 and a 1280x720 one gives 607.
                if (modelVideoHeight != 0 && modelVideoHeight > modelVideoWidth) {
                    int wh = modelVideoHeight - modelVideoWidth;
                    if (wh > 10) {
                        videoHeight = MeasureUtil.getScreenSize(mContext).y * 3 / 5;
                    } else {
                        videoHeight = MeasureUtil.getScreenSize(mContext).x;
                    }
                } else {
                    videoHeight = (int) (MeasureUtil.getScreenSize(mContext).x * 9.0f / 16.0f);
                }
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) jc_player.getLayoutParams();
                // The computed height is applied only when the post reports a positive video
                // height; otherwise the player keeps its current layout height.
                if (dymicVo.getVideoHeight() > 0) {
                    lp.height = videoHeight;
                    jc_player.setLayoutParams(lp);
                }
                jc_player.setVideoWidthHeight(dymicVo.getVideoWidth(), dymicVo.getVideoHeight());
                jc_player_cl.setVisibility(View.VISIBLE);
                vider_image_cl.setVisibility(View.VISIBLE);
                // Static flag on the player class, set for every bound video row.
                JcVideoPlayerDymic.TOOL_BAR_EXIST = true;
                jc_player.setUp(dymicVo.getVideoUrl()
                        , 0, "");

                jc_player.setDymicVo(dymicVo);

                jc_player.setCurrPosi(position);
                // The player's three callbacks forward to the listeners stored through this
                // adapter's setters, so those must be set before a player can fire them.
                jc_player.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(JcVideoPlayerDymic jc_player, View view, DymicVo dymicVo, int position) {
                        onItemClickListener.onItemClick(jc_player, view, dymicVo, position);
                    }
                });
                jc_player.setOnShareItemClickListener(new OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(JcVideoPlayerDymic jc_player, View view, DymicVo dymicVo, int position) {
                        onShareItemClickListener.onShareItemClick(jc_player, view, dymicVo, position);
                    }
                });

                jc_player.setUpdateVoListener(new UpdateVoListener() {
                    @Override
                    public void onVoUpdate(DymicVo dymicVo, int position) {
                        updateVoListener.onVoUpdate(dymicVo, position);
                    }
                });

                // On delete the player's back button is clicked first, then the whole list is
                // rebound.
                jc_player.setOnDelCall(new JcVideoPlayerDymic.OnDelCall() {
                    @Override
                    public void onDel() {
                        jc_player.backButton.performClick();
                        notifyDataSetChanged();
                    }
                });

                // initData receives the player itself, after all of the setup calls above.
                jc_player.initData(jc_player);

                // A post flagged for replay shows the replay panel in place of the start button
                // and hides the bottom controls; otherwise the start button returns and the replay
                // panel is hidden, leaving the bottom controls as they are.
                if (dymicVo.isReplay()) {
                    jc_player.startButton.setVisibility(View.GONE);
                    jc_player.bottomContainer.setVisibility(View.GONE);
                    jc_player.replay_cl.setVisibility(View.VISIBLE);
                } else {
                    jc_player.startButton.setVisibility(View.VISIBLE);
                    jc_player.replay_cl.setVisibility(View.GONE);
                }

                // MultiTransformation applies the blur first, then the rounded y3 corners.
                int mCornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.y3);//图片圆角角度
                MultiTransformation multi = new MultiTransformation(
                        new BlurTransformation(25, 8),
                        new RoundedCorners(mCornerRadius));
                jc_player.top_shade_iv.setVisibility(View.GONE);
                jc_player.replay_cl.setBackgroundResource(R.drawable.player_replay_cl_corner_bg);
                jc_player.thumb_bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                // The cover is loaded three times: plain into the thumbnail and the top thumbnail,
                // and blurred with rounded corners into thumb_bg over a gray placeholder.
                Glide.with(mContext).load(dymicVo.getCoverUrl()).
                        into(jc_player.thumbImageView);
                Glide.with(mContext).load(dymicVo.getCoverUrl()).
                        into(jc_player.top_thumb);

                RequestOptions requestOptions = RequestOptions.bitmapTransform(multi)
                        .placeholder(R.color.bg_gray);

                Glide.with(mContext).load(dymicVo.getCoverUrl()).
                        apply(requestOptions)
                        .into(jc_player.thumb_bg);

                break;
            case "2":
                //图片
                RecyclerView dymic_item_img_rv = helper.getView(R.id.dymic_item_img_rv);
                ImageView dymic_item_img_iv = helper.getView(R.id.dymic_item_img_iv);
                dymic_item_img_cl.setVisibility(View.VISIBLE);
                vider_image_cl.setVisibility(View.VISIBLE);
                // Image posts reset the player's video size to 0x0; grid and single image start
                // hidden, so a post with zero images shows neither.
                jc_player.setVideoWidthHeight(0, 0);
                dymic_item_img_rv.setVisibility(View.GONE);
                dymic_item_img_iv.setVisibility(View.GONE);
                List<String> imgList = dymicVo.getImgList();
                int imgNum = imgList.size();

                if (imgNum > 1) {//图片多张显示
                    GridLayoutManager gridManager = null;
                    // Four images use a 2-column grid (2x2); any other count above one uses 3
                    // columns, e.g. 5 images fill rows of 3 and 2.
                    if (imgNum == 4) {
                        gridManager = new GridLayoutManager(mContext, 2);
                    } else {
                        gridManager = new GridLayoutManager(mContext, 3);
                    }
                    dymic_item_img_rv.setLayoutManager(gridManager);
                    // Final copy so the exit callback can look up grid cells after convert has
                    // returned.
                    final GridLayoutManager finalGridManager = gridManager;
                    DymicImgAdapter dymicImgAdapter = new DymicImgAdapter(dymicVo.getImgList());
                    dymicImgAdapter.setOnRecyclerViewItemChildClickListener(new OnRecyclerViewItemChildClickListener() {
                        @RequiresApi(api = 21)
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, final View view, final int selImgIndex) {
                            if (ActivityUtil.getInstance().goLoginActivity(ActivityUtil.getCurrActivity())) {
                                return;
                            }
                            final ImageView dymic_img_iv = view.findViewById(R.id.dymic_img_iv);
                            selDymPosi = hasHead ? position - 1 : position;
                            final Intent intent = new Intent(mContext, DymicImgDtlActivity.class);
                            intent.putExtra("dymicVo", dymicVo);
                            intent.putExtra("position", selImgIndex);
                            // Copied to the static field because the exit callback below reads
                            // that field when it runs, not this parameter.
                            DymicPageRvAdapter.selImgIndex = selImgIndex;
                            ActivityUtil.getCurrActivity().setExitSharedElementCallback(new SharedElementCallback() {
                                @Override
                                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                                    super.onMapSharedElements(names, sharedElements);
                                    // If the cell at that index isn't laid out, findViewByPosition
                                    // gives null and the default mapping is kept.
                                    View view = finalGridManager.findViewByPosition(DymicPageRvAdapter.selImgIndex);
                                    if (view == null) {
                                        return;
                                    }
                                    ImageView img = view.findViewById(R.id.dymic_img_iv);
                                    if (img != null) {
                                        sharedElements.put("dymic_img_share_trans", img);
                                    }
                                }
                            });
                            // The tapped cell's image is the shared element, under the same name
                            // the exit callback maps on return.
                            mContext.startActivity(intent, ActivityOptions.
                                    makeSceneTransitionAnimation(ActivityUtil.getCurrActivity(),
                                            dymic_img_iv,
                                            "dymic_img_share_trans").toBundle());


                        }
                    });


                    dymic_item_img_rv.setAdapter(dymicImgAdapter);
                    dymic_item_img_rv.setVisibility(View.VISIBLE);
                } else if (imgNum == 1) { //单独显示图片
                    int imgCornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.y10);//图片圆角角度
                    RoundedCorners roundedCorners = new RoundedCorners(imgCornerRadius);
                    // The first URL gets a fixed query suffix before loading, with y10 rounded
                    // corners, a light gray placeholder and no fade-in animation.
                    Glide.with(mContext).load(imgList.get(0) + "?x-oss-process=style/f360")
                            .apply(RequestOptions.bitmapTransform(roundedCorners).placeholder(R.color.bg_gray_f6)
                                    .skipMemoryCache(false)
                                    .dontAnimate()).into(dymic_item_img_iv);
                    dymic_item_img_iv.setVisibility(View.VISIBLE);
                    dymic_item_img_iv.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = 21)
                        @Override
                        public void onClick(View view) {
                            if (ActivityUtil.getInstance().goLoginActivity(ActivityUtil.getCurrActivity())) {
                                return;
                            }

                            selDymPosi = hasHead ? position - 1 : position;
                            final Intent intent = new Intent(mContext, DymicImgDtlActivity.class);
                            intent.putExtra("dymicVo", dymicVo);
                            intent.putExtra("position", 0);
                            // With only one image, that single view is always mapped back as the
                            // shared element.
                            ActivityUtil.getCurrActivity().setExitSharedElementCallback(new SharedElementCallback() {
                                @Override
                                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                                    super.onMapSharedElements(names, sharedElements);
                                    sharedElements.put("dymic_img_share_trans", dymic_item_img_iv);
                                }
                            });

                            mContext.startActivity(intent, ActivityOptions.
                                    makeSceneTransitionAnimation(ActivityUtil.getCurrActivity(),
                                            dymic_item_img_iv,
                                            "dymic_img_share_trans").toBundle());


                        }
                    });
                }
                break;
            case "3":
                // Type "3" shows no media and only resets the player's video size to 0x0.
                jc_player.setVideoWidthHeight(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Returns imgArr[role - 1] for role strings "1" to "5"; blank, null or any other value gives
     * imgArr[0], e.g. "4" gives the huo badge and "9" gives jin.
     */
    public int getUserRoles(String userRole) {
        int res = imgArr[0];
        if (StringUtils.isBlank(userRole)) {
            return res;
        }
        switch (userRole) {
            case "1":
                res = imgArr[0];
                break;
            case "2":
                res = imgArr[1];
                break;
            case "3":
                res = imgArr[2];
                break;
            case "4":
                res = imgArr[3];
                break;
            case "5":
                res = imgArr[4];
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Receives item clicks forwarded from a video row's player, with the player, the clicked view,
     * the post and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(JcVideoPlayerDymic jc_player, View view, DymicVo dymicVo, int position);
    }

    public interface OnShareItemClickListener {
        void onShareItemClick(JcVideoPlayerDymic jc_player, View view, DymicVo dymicVo, int position);
    }

    /**
     * Called when a video row's player reports an updated post; the adapter passes it on unchanged
     * with its position.
     */
    public interface UpdateVoListener {
        void onVoUpdate(DymicVo dymicVo, int position);
    }

    public boolean isHasHead() {
        return hasHead;
    }

    /**
     * Changing this rebinds nothing; the offset is read when a click happens, so it also applies
     * to later clicks on rows already bound.
     */
    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }
}
