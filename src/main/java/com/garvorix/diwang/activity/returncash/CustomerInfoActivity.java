/*
 * Shows the details of one shop passed in the "bean" extra. onCreate binds the views, fills in the
 * shop name and enables JavaScript in the WebView. Each onResume posts the shopId to the
 * shop-detail endpoint and starts the banner's autoplay; onStop stops it. A success response fills
 * the shop and license image lists, loads the service-item HTML and rebuilds the banner, whose
 * pages open a full-screen image viewer. Tapping the license row passes the license list to
 * LicenseActivity.
 */
package com.garvorix.diwang.activity.returncash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.GoodsImgDtlActivity;
import com.garvorix.diwang.activity.returncash.bean.ShopDetailEntity;
import com.garvorix.diwang.activity.returncash.bean.UserCashBackList;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.utils.HttpUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class CustomerInfoActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner_1)
    XBanner banner1;
    @Bind(R.id.web_info)
    WebView webInfo;
    @Bind(R.id.tv_title7)
    TextView tvTitle7;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_title7_cl)
    ConstraintLayout tvTitle7Cl;
    private UserCashBackList.ListBean bean;
    private ShopDetailEntity.ShopDetailBean shopDetail;
    /**
     * Both lists are cleared before each detail request and refilled from its response, so a
     * repeated onResume does not duplicate images.
     */
    private ArrayList<String> shopImgList = new ArrayList<>();
    private ArrayList<String> mLicenseImgList = new ArrayList<>();


    @Override
    protected void initArgs(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_info);
        ButterKnife.bind(this);


        // The launching intent must carry a "bean" parcelable; getShopName is called on it
        // directly, and getShopDetail uses it on every resume.
        bean = getIntent().getParcelableExtra("bean");

        // A null or empty shop name shows as blank text.
        if (TextUtils.isEmpty(bean.getShopName())) {
            tvShopName.setText("");
        } else {
            tvShopName.setText(bean.getShopName());
        }

        WebSettings settings = webInfo.getSettings();
        // Enabled for the server-supplied HTML that getShopDetail loads into this WebView.
        settings.setJavaScriptEnabled(true);


    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @OnClick({R.id.iv_back, R.id.tv_title7_cl})
    public void onClickedView(View view) {

        switch (view.getId()) {

            case R.id.iv_back:

                finish();
                break;
            case R.id.tv_title7_cl:

                Intent intent = new Intent(this, LicenseActivity.class);

                // The list is filled only by a successful detail response; a tap before that
                // passes an empty list.
                intent.putStringArrayListExtra("imgs", mLicenseImgList);
                startActivity(intent);
                break;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        getShopDetail();
        banner1.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner1.stopAutoPlay();
    }

    private void getShopDetail() {
        shopImgList.clear();
        mLicenseImgList.clear();
        Map<String, Object> params = new HashMap<>();

        params.put("shopId", bean.getShopId());

        HttpUtils.okPost(this, "/userCashBack/shopDetail.json", params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String responseStr, Call call, Response response) {
                Log.e("getShopList", responseStr);

                _ResponseVo vo = JsonUtil.getObject(responseStr, _ResponseVo.class);

                _ResponseHeadVo hd = vo.getRes_hd();

                if (hd.getRes_code().equals("1")) {

                    // A null entity or detail returns early, leaving both lists empty and the
                    // banner as it was.
                    ShopDetailEntity detailEntity = JsonUtil.getObjectFromObject(vo.getRes_bd(), ShopDetailEntity.class);
                    if (detailEntity == null || detailEntity.getShopDetail() == null)
                        return;
                    shopDetail = detailEntity.getShopDetail();
                    shopImgList.addAll(shopDetail.getShopImgList());
                    mLicenseImgList.addAll(shopDetail.getLicenseImgList());

                    // A null base URL and the text/html type with utf-8 make the WebView render
                    // the service-item string itself as a page.
                    webInfo.loadDataWithBaseURL(null, detailEntity.getShopDetail().getShopServiceItem(),
                            "text/html", "utf-8", null);

                    initBanner();

                } else {
                    ToastUtils.ToastMessage(CustomerInfoActivity.this, hd.getMsg());
                }


            }


            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }


    @Override
    protected void initData() {
    }

    //生成图片背景
    public void initBanner() {
        // The images are supplied with no tip texts.
        banner1.setData(shopImgList, null);
        banner1.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object item, final View view, final int position) {
                // Each banner page loads its list URL with an x-oss-process style parameter
                // appended; the viewer later receives the plain URLs.
                Glide.with(BaseApplication.getContext()).load(shopImgList.get(position) +
                        "?x-oss-process=style/f400").apply(new RequestOptions().centerCrop()).into((ImageView) view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {

                        Intent intent = new Intent(CustomerInfoActivity.this, GoodsImgDtlActivity.class);


                        DymicVo vo = new DymicVo();
                        vo.setImgList(shopImgList);
                        intent.putExtra("dymicVo", vo);
                        // The position lets the viewer open on the image that was tapped, within
                        // the full shop list.
                        intent.putExtra("position", position);
                        // The whole banner is the shared element under the transition name that
                        // the image viewer also uses.
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(CustomerInfoActivity.this, banner1, "dymic_img_share_trans").toBundle());

                    }
                });
            }
        });
        banner1.setPageTransformer(Transformer.Default);


        banner1.setPageChangeDuration(1000);

        banner1.setPageChangeDuration(1000);

        banner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float x, int y) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });


    }
}
