/*
 * Binds each DymicVo to one feed row: a header with role avatar, user photo, age/sex and area
 * badges, city, town, time and view count, then collapsible text and counters, then a media area
 * chosen by content type ("1" video player, "2" one image or an image grid, "3" nothing). Row and
 * comment clicks open DymicDtlActivity; image taps open DymicImgDtlActivity with a shared-element
 * transition; the forward button opens DymicSharePopup. Transitions and the popup use the Activity
 * given to setActivity, so it should be set before rows are clicked. Video player callbacks are
 * passed on to the three listeners held by the adapter.
 */
package com.garvorix.diwang.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.linling.mylibrary.utils.CalendarUtil;
import com.linling.mylibrary.utils.MeasureUtil;
import com.linling.mylibrary.utils.StringUtils;
import com.linling.mylibrary.widget.showalltextview.ShowAllTextView;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.DymicDtlActivity;
import com.garvorix.diwang.activity.home.DymicImgDtlActivity;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.utils.BlurTransformation;
import com.garvorix.diwang.utils.FormatNum;
import com.garvorix.diwang.utils.UserUtil;
import com.garvorix.diwang.view.JcVideoPlayerDymic;
import com.garvorix.diwang.view.popup.DymicSharePopup;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

/**
 * Rows use item_my_dymic_rv_item and convert runs on every bind of a recycled row, so each view
 * whose state depends on the item is set or reset explicitly below.
 */
public class MyDymicPageRvAdapter extends BaseQuickAdapter<DymicVo> {


    private Activity activity;
    /**
     * Defaults to true, so the delete button and review label are shown unless the host calls
     * setMe(false).
     */
    private boolean isMe = true;


    /**
     * Holds the adapter position of the row whose detail page was last opened; public so the host
     * can read it after returning.
     */
    public int selDymPosi = 0;

    /**
     * Only video rows call this and the two listeners below, from the player callbacks set in
     * convert.
     */
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnShareItemClickListener onShareItemClickListener;

    public OnShareItemClickListener getOnShareItemClickListener() {
        return onShareItemClickListener;
    }

    public void setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        this.onShareItemClickListener = onShareItemClickListener;
    }

    private UpdateVoListener updateVoListener;

    public UpdateVoListener getUpdateVoListener() {
        return updateVoListener;
    }

    public void setUpdateVoListener(UpdateVoListener updateVoListener) {
        this.updateVoListener = updateVoListener;
    }


    /**
     * The layout id is fixed; the list is handed to BaseQuickAdapter, which getData reads later in
     * the click handlers.
     */
    public MyDymicPageRvAdapter(List<DymicVo> data) {
        super(R.layout.item_my_dymic_rv_item, data);
    }

    private int currPosi;

    @Override
    protected void convert(BaseViewHolder helper, DymicVo item) {
        // Captured once per bind; the click closures below index getData() with this value and
        // pass it to the detail page.
        final int position = helper.getAdapterPosition();

        // Routes these child views to BaseQuickAdapter's child-click handling; the forward button
        // also gets its own listener further down.
        helper.setOnClickListener(R.id.zhuan_iv, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.zan_iv, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.photo_iv, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.del_iv, new OnItemChildClickListener());

        ConstraintLayout dymic_item_cl = helper.getView(R.id.dymic_item_cl);

        ImageButton comm_iv = helper.getView(R.id.comm_iv);

        ImageView del_iv = helper.getView(R.id.del_iv);
        TextView shenhe_stu_tv = helper.getView(R.id.shenhe_stu_tv);

        // Reset first because the row may be recycled; they are shown again only for the owner's
        // posts with a non-blank isShow.
        del_iv.setVisibility(View.GONE);
        shenhe_stu_tv.setVisibility(View.INVISIBLE);
        if (isMe && !StringUtils.isBlank(item.getIsShow())) {

            del_iv.setVisibility(View.VISIBLE);

            // "0" shows the delete button with no label, "1" an orange pending label, "2" a red
            // rejected label; any other value leaves the label hidden.
            switch (item.getIsShow()) {
                case "0":
                    break;
                case "1"://待审核
                    shenhe_stu_tv.setTextColor(mContext.getResources().getColor(android.R.color.holo_orange_dark));
                    shenhe_stu_tv.setText("审核中");
                    shenhe_stu_tv.setVisibility(View.VISIBLE);
                    break;
                case "2"://被拒绝
                    shenhe_stu_tv.setTextColor(mContext.getResources().getColor(android.R.color.holo_red_dark));
                    shenhe_stu_tv.setText("审核拒绝");
                    shenhe_stu_tv.setVisibility(View.VISIBLE);
                    break;
            }
        }


        /*
         *设置头像
         */
        ImageView pro_iv = helper.getView(R.id.pro_iv);
        // The avatar is a local drawable picked by getUserRoles from the role code,
        // circle-cropped.
        Glide.with(BaseApplication.getContext())
                .load(getUserRoles(item.getUserRoles()))
                .apply(bitmapTransform(new CircleCrop()))
                .into(pro_iv);

        helper.setText(R.id.til_tv, item.getUserName());

        ImageView photo_iv = helper.getView(R.id.photo_iv);
        Glide.with(BaseApplication.getContext()).load(item.getIcoImg()).apply(bitmapTransform(new CircleCrop())).into(photo_iv);


        /*
         *设置发布时间
         */
        if (!StringUtils.isBlank(item.getCreateDateStr())) {
            // friendly_time turns the stored date string into display text; a blank date writes an
            // empty string so a recycled row does not keep the previous time.
            helper.setText(R.id.dymic_item_time_tv, CalendarUtil.friendly_time(item.getCreateDateStr()));
        } else {
            helper.setText(R.id.dymic_item_time_tv, "");
        }

        /*
         *设置观看数（浏览量）
         */
        helper.setText(R.id.win_tv, "浏览" + FormatNum.formatNum("" + item.getWinCount(), false) + "次");

        /*
         *设置年龄性别
         */
        ImageView age_sex_iv = helper.getView(R.id.age_sex_tv);
        String age_sex_url = "";
        // Sex "1" picks the male badge set; any other value, blank included, picks the female set,
        // with the age appended to the file name.
        if (!StringUtils.isBlank(item.getUserSex()) && item.getUserSex().equals("1")) {
            age_sex_url = "https://images.example/ageSex/male/1-" + item.getAge() + ".png";
            Glide.with(BaseApplication.getContext()).load(age_sex_url).into(age_sex_iv);
        } else {
            age_sex_url = "https://images.example/ageSex/female/2-" + item.getAge() + ".png";
            Glide.with(BaseApplication.getContext()).load(age_sex_url).into(age_sex_iv);
        }

        /*
         *设置地区（本地,非本地...）
         */
        ImageView area_tv = helper.getView(R.id.area_tv);
        String area_url = "";
        // realAreaId 1 selects the local badge; every other value selects the non-local one.
        if (item.getRealAreaId() == 1) {
            area_url = "https://images.example/ageSex/areaId/local.png";
        } else {
            area_url = "https://images.example/ageSex/areaId/noLocal.png";
        }
        Glide.with(BaseApplication.getContext()).load(area_url).into(area_tv);


        /*
         *设置城市
         */
        TextView city_tv = helper.getView(R.id.city_tv);
        // A blank city hides the view entirely (GONE) so it takes no space in the layout.
        if (!StringUtils.isBlank(item.getCity())) {
            city_tv.setText(item.getCity());
            city_tv.setVisibility(View.VISIBLE);
        } else {
            city_tv.setText("");
            city_tv.setVisibility(View.GONE);
        }

        /*
         *设置所在镇
         */
        TextView town_tv = helper.getView(R.id.town_tv);
        if (!StringUtils.isBlank(item.getTownName())) {
            // The town is wrapped in # on both sides, e.g. "Lakeside" is shown as "#Lakeside#".
            town_tv.setText(String.format("#%s#", item.getTownName()));
            town_tv.setVisibility(View.VISIBLE);
        } else {
            town_tv.setText("");
            town_tv.setVisibility(View.GONE);
        }

        /*
         *设置距离
         */
        helper.setText(R.id.distance_tv, item.getUserFrom());

        /*
         *设置动态文字内容，需要收起的效果
         */
        ShowAllTextView content_tv = helper.getView(R.id.content_tv);
        // Collapsed text is limited to 3 lines; setMaxShowLines is called before setMyText.
        content_tv.setMaxShowLines(3);
        content_tv.setMyText(item.getActionContent());

        /*
         *设置各种数量值
         */
        helper.setText(R.id.zhuan_tv, FormatNum.formatNum("" + item.getZhuanCount(), false));
        // Counts are passed to FormatNum as strings, the same way as the view count above.
        helper.setText(R.id.comm_tv, FormatNum.formatNum("" + item.getCommCount(), false));
        helper.setText(R.id.zan_tv, FormatNum.formatNum("" + item.getZanCount(), false));


        /*
         *设置点赞按钮
         */
        ImageButton zan_iv = helper.getView(R.id.zan_iv);
        UserUtil.setZanLp(mContext, zan_iv, item);
        // isZan 1 shows the liked drawable as background with a translucent image; any other value
        // shows the plain like icon.
        if (item.getIsZan() == 1) {
            zan_iv.setImageResource(R.color.translucent_background);
            zan_iv.setBackgroundResource(R.drawable.zan_00026);
        } else {
            zan_iv.setImageResource(R.mipmap.like);
            zan_iv.setBackgroundResource(R.color.translucent_background);
        }

        /*
         *设置播放器（视图，书属性值）
         */
        JcVideoPlayerDymic jc_player = helper.getView(R.id.jc_player);

        //设置适配器中各种View的点击事件。
        View.OnClickListener onClickListener = new View.OnClickListener() {
            // makeSceneTransitionAnimation needs API 21, hence the annotation.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // Repeated taps within the debounce window are dropped before anything is recorded
                // or started.
                if (BaseActivity.isFastClick()) {
                    return;
                }
                selDymPosi = position; //记录要跳转到的项.
                Intent intent = new Intent(mContext, DymicDtlActivity.class);

                // The item is taken from getData() at the bind-time position and cast to
                // Serializable for the extra.
                intent.putExtra("dymicVo", (Serializable) getData().get(position));
                intent.putExtra("position", position);

                // Video posts animate the player into the detail page as a shared element named
                // "dymic_vdo_share_trans"; other types start without a transition.
                if (item.getContentType().equals("1")) {
                    mContext.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, jc_player, "dymic_vdo_share_trans").toBundle());
                } else {
                    mContext.startActivity(intent);
                }


            }
        };
        // The whole row and the comment button share one listener, so both open the same detail
        // page.
        dymic_item_cl.setOnClickListener(onClickListener);
        comm_iv.setOnClickListener(onClickListener);

        /*
         *设置转发按钮
         */
        ImageView zhuan_iv = helper.getView(R.id.zhuan_iv);

        zhuan_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the item id and a fixed "100" code; its send callback only
                // dismisses the popup.
                DymicSharePopup dymicSharePopup = new DymicSharePopup(activity, new DymicSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(DymicSharePopup popup, View v, int p) {
                        popup.dismiss();
                    }
                }, String.valueOf(item.getId()), "100");
                dymicSharePopup.showReveal();
            }
        });

        ConstraintLayout jc_player_cl = helper.getView(R.id.jc_player_cl);
        ConstraintLayout dymic_item_img_cl = helper.getView(R.id.dymic_item_img_cl);
        ConstraintLayout vider_image_cl = helper.getView(R.id.vider_image_cl);
        // All three media containers are hidden first; the matching case below reveals only what
        // its type needs.
        jc_player_cl.setVisibility(View.GONE);
        dymic_item_img_cl.setVisibility(View.GONE);
        vider_image_cl.setVisibility(View.GONE);

        switch (item.getContentType()) {
            case "1":
                // Only when both sizes are 0 are defaults applied: 750 high by 720 wide, which
                // then counts as portrait below.
                if (item.getVideoHeight() == 0 && item.getVideoWidth() == 0) { //视频宽高缺失时使用默认值.
                    item.setVideoHeight(750);
                    item.setVideoWidth(720);
                }
                int demoHeight = item.getVideoHeight();
                int demoWidth = item.getVideoWidth();
                int videoShowHeight = 0;
                // Portrait more than 10px taller uses 3/5 of screen height (750x720: 30 > 10, so
                // on a 1920-high screen 1152); within 10px it counts as square and uses screen
                // width; otherwise 16:9 of screen width (1080 wide gives 607).
                if (demoHeight != 0 && demoHeight > demoWidth) {//长视频
                    if (demoHeight - demoWidth > 10) { //排除正方形情况.
                        videoShowHeight = MeasureUtil.getScreenSize(mContext).y * 3 / 5;
                    } else {
                        videoShowHeight = MeasureUtil.getScreenSize(mContext).x; //正方形情况按照屏幕宽度
                    }
                } else { //正常视频（横向多）
                    videoShowHeight = (int) ((float) (MeasureUtil.getScreenSize(mContext).x) * 9f / 16f);
                }

                /*
                 *设置视频播放器动态设置高度(适配屏幕高），及视频来源.
                 */
                ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) jc_player.getLayoutParams();
                // A height of 0 (possible when only the width was 0-free) leaves the existing
                // layout params, including any height from a recycled row.
                if (item.getVideoHeight() > 0) {
                    linearParams.height = videoShowHeight;
                    jc_player.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                }
                jc_player.setVideoWidthHeight(item.getVideoWidth(), item.getVideoHeight());

                jc_player_cl.setVisibility(View.VISIBLE);
                vider_image_cl.setVisibility(View.VISIBLE);

                // TOOL_BAR_EXIST is a static field, so this setting applies to every player, not
                // just this row.
                JcVideoPlayerDymic.TOOL_BAR_EXIST = true;
                jc_player.setUp(item.getVideoUrl(),
                        0, "");

                jc_player.setDymicVo(item);
                jc_player.setCurrPosi(position);

                // These three forwarders call the adapter's listeners with no null check, so they
                // must be set before a video row fires them.
                jc_player.setOnItemClickListener(new DymicPageRvAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(JcVideoPlayerDymic jcVdo, View view, DymicVo vo, int posi) {
                        onItemClickListener.onItemClick(jcVdo, view, vo, posi);
                    }
                });
                jc_player.setOnShareItemClickListener(new DymicPageRvAdapter.OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(JcVideoPlayerDymic jcVdo, View view, DymicVo vo, int posi) {
                        onShareItemClickListener.onShareItemClick(jcVdo, view, vo, posi);
                    }
                });
                jc_player.setUpdateVoListener(new DymicPageRvAdapter.UpdateVoListener() {
                    @Override
                    public void onVoUpdate(DymicVo clickVo, int currPosi) {
                        updateVoListener.onVoUpdate(clickVo, currPosi);
                    }
                });
                // On delete the player presses its own back button, then notifyDataSetChanged
                // rebinds every row.
                jc_player.setOnDelCall(new JcVideoPlayerDymic.OnDelCall() {
                    @Override
                    public void onDel() {
                        jc_player.backButton.performClick();
                        notifyDataSetChanged(); //全部更新
                    }
                });

                // Called after setUp and all setters so the player sees this row's url, item,
                // position and listeners.
                jc_player.initData(jc_player);//初始化数据.

                /*
                 *设置视频重播布局内容
                 */
                if (item.isReplay()) {
                    jc_player.startButton.setVisibility(View.GONE);
                    jc_player.bottomContainer.setVisibility(View.GONE);
                    jc_player.replay_cl.setVisibility(View.VISIBLE);

                } else {

                    jc_player.startButton.setVisibility(View.VISIBLE);
                    jc_player.replay_cl.setVisibility(View.GONE);
                }


                // The corner radius comes from dimen y3; the blur runs first and the rounding
                // second in MultiTransformation.
                RoundedCorners roundedCorners = new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.y3));
                MultiTransformation multi1 = new MultiTransformation(new BlurTransformation(25, 8),
                        roundedCorners);
                jc_player.top_shade_iv.setVisibility(View.GONE);
                jc_player.replay_cl.setBackgroundResource(R.drawable.player_replay_cl_corner_bg);
                jc_player.thumb_bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                // The same cover loads three times: plain into the thumbnail and top thumb,
                // blurred and rounded into thumb_bg with a gray placeholder.
                Glide.with(mContext)
                        .load(item.getCoverUrl()) //封面图
                        .into(jc_player.thumbImageView);
                Glide.with(mContext)
                        .load(item.getCoverUrl()) //封面图
                        .into(jc_player.top_thumb);
                Glide.with(mContext)
                        .load(item.getCoverUrl()) //封面图
                        .apply(
                        bitmapTransform(multi1)
                                .placeholder(R.color.bg_gray)
                )
                        .into(jc_player.thumb_bg);

                break;
            case "2":
                /*
                 *设置图片
                 */
                dymic_item_img_cl.setVisibility(View.VISIBLE);
                vider_image_cl.setVisibility(View.VISIBLE);
                RecyclerView dymic_item_img_rv = helper.getView(R.id.dymic_item_img_rv);
                ImageView dymic_item_img_iv = helper.getView(R.id.dymic_item_img_iv);
                dymic_item_img_rv.setVisibility(View.GONE);
                dymic_item_img_iv.setVisibility(View.GONE);
                List<String> imgList = item.getImgList();
                // imgList must be non-null; an empty list leaves both image views hidden while the
                // container is still shown.
                int imgListSize = imgList.size();
                //使用RV, 动态加载图片
                if (imgListSize > 1) { //多张图片

                    final GridLayoutManager gridManager;
                    // Exactly 4 images get a 2-column grid (2 by 2); 2, 3 or 5 or more get 3
                    // columns.
                    if (imgListSize == 4) {
                        // Vertical scrolling is turned off so the grid does not scroll inside the
                        // scrolling feed.
                        gridManager = new GridLayoutManager(mContext, 2) {
                            @Override
                            public boolean canScrollVertically() {
                                //禁止RV垂直滑动
                                return false;
                            }
                        };
                    } else {
                        gridManager = new GridLayoutManager(mContext, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                //禁止RV垂直滑动
                                return false;
                            }
                        };
                    }

                    dymic_item_img_rv.setLayoutManager(gridManager);
                    DymicImgAdapter gridAdapter = new DymicImgAdapter(item.getImgList());
                    gridAdapter.setOnRecyclerViewItemChildClickListener(new OnRecyclerViewItemChildClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int posi) {
                            ImageView dymic_img_iv = view.findViewById(R.id.dymic_img_iv);
                            Intent intent = new Intent(mContext, DymicImgDtlActivity.class);
                            intent.putExtra("dymicVo", item);
                            intent.putExtra("position", posi);
                            // The index is stored in a static field; the exit callback reads that
                            // field when elements are mapped, not the tapped posi, so it targets
                            // whatever index the field holds at that time.
                            DymicPageRvAdapter.selImgIndex = posi;

                            activity.setExitSharedElementCallback(new SharedElementCallback() {
                                @Override
                                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                                    super.onMapSharedElements(names, sharedElements);
                                    //找到移动后视图的控件
                                    View cell = gridManager.findViewByPosition(DymicPageRvAdapter.selImgIndex);
                                    ImageView iView = cell == null ? null : (ImageView) cell.findViewById(R.id.dymic_img_iv);
                                    if (iView != null) {
                                        sharedElements.put("dymic_img_share_trans", iView);
                                    }
                                }
                            });

                            // The tapped cell's image is the shared element, with the same name
                            // the exit callback maps.
                            mContext.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(
                                    activity, dymic_img_iv, "dymic_img_share_trans"
                            ).toBundle());
                        }
                    });
                    dymic_item_img_rv.setAdapter(gridAdapter);
                    dymic_item_img_rv.setVisibility(View.VISIBLE);
                } else if (imgListSize == 1) { //只有一张的单独处理.

                    // The corner radius comes from dimen y20; the image url gets a fixed query
                    // suffix before loading.
                    int padding = mContext.getResources().getDimensionPixelSize(R.dimen.y20);
                    RoundedCorners item_corners = new RoundedCorners(padding);

                    Glide.with(BaseApplication.getContext())
                            .load(imgList.get(0) + "?x-oss-process=style/f360")
                            .apply(bitmapTransform(item_corners)
                                    .skipMemoryCache(false)
                                    .dontAnimate()) //不需要动画
                            .into(dymic_item_img_iv);
                    dymic_item_img_iv.setVisibility(View.VISIBLE);

                    dymic_item_img_iv.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, DymicImgDtlActivity.class);
                            intent.putExtra("dymicVo", item);
                            intent.putExtra("position", 0);
                            // With one image the exit callback always maps the same single view,
                            // so no index lookup is needed.
                            activity.setExitSharedElementCallback(new SharedElementCallback() {
                                @Override
                                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                                    super.onMapSharedElements(names, sharedElements);
                                    sharedElements.put("dymic_img_share_trans", dymic_item_img_iv);
                                }
                            });

                            mContext.startActivity(intent,
                                    ActivityOptions.makeSceneTransitionAnimation(activity, dymic_item_img_iv,
                                            "dymic_img_share_trans")
                                            .toBundle());

                        }
                    });
                }

                break;

            // Type "3" shows no media: all three containers stay hidden from the reset above.
            case "3":
                break;
        }


    }


    /**
     * Order matters: getUserRoles maps role codes "1" to "5" to indexes 0 to 4.
     */
    int[] imgArr = {R.mipmap.jin, R.mipmap.mu, R.mipmap.shui, R.mipmap.huo, R.mipmap.tu};


    /**
     * Blank or unrecognised codes fall back to imgArr[0]; e.g. "3" returns imgArr[2] and "9"
     * returns imgArr[0].
     */
    public int getUserRoles(String usedrRoles) {
        int returnResouce = imgArr[0];
        if (StringUtils.isBlank(usedrRoles)) return imgArr[0];

        switch (usedrRoles) {
            case "1":
                returnResouce = imgArr[0];
                break;
            case "2":
                returnResouce = imgArr[1];
                break;
            case "3":
                returnResouce = imgArr[2];
                break;
            case "4":
                returnResouce = imgArr[3];
                break;
            case "5":
                returnResouce = imgArr[4];
                break;

        }
        return returnResouce;
    }


    /**
     * Video rows call this through the player with the item and the row position.
     */
    public interface UpdateVoListener {
        void onVoUpdate(DymicVo clickVo, int currPosi); //动态更新参数
    }

    /**
     * Called from the player's share callback with the player, the clicked view, the item and the
     * row position.
     */
    public interface OnShareItemClickListener {
        void onShareItemClick(JcVideoPlayerDymic jcVdo, View view, DymicVo vo, int posi);
    }

    /**
     * Called from the player's item-click callback with the player, the clicked view, the item and
     * the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(JcVideoPlayerDymic jcVdo, View view, DymicVo vo, int posi);
    }

    public boolean isMe() {
        return isMe;
    }

    /**
     * Set before binding; rows already bound keep their delete/label state until they rebind.
     */
    public void setMe(boolean me) {
        isMe = me;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Used for shared-element transitions, exit callbacks and the share popup, so it must be set
     * before those handlers run.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }


}
