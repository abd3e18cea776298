/*
 * Shows a vertical list of image strings handed in through the "imgs" intent extra. Tapping one of
 * the images opens DymicImgDtlActivity with a shared-element transition. The adapter is built over
 * the same imgs list that initArgs fills, so list positions index straight into imgs. The back
 * icon finishes the screen.
 */
package com.garvorix.diwang.activity.returncash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.SharedElementCallback;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.DymicImgDtlActivity;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.response.DymicVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LicenseActivity extends BaseActivity {

    /**
     * Shared with the adapter, so whatever initArgs appends here is what the list renders.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_lice)
    RecyclerView rvLice;

    LiceneceAdapter adapter;

    @Override
    protected void initArgs(Intent intent) {
        // The "imgs" extra must be present; getStringArrayListExtra returns null when it is
        // absent, and addAll(null) throws NullPointerException.
        imgs.addAll(intent.getStringArrayListExtra("imgs"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_licenecse);
        // Binding has to follow setContentView so the views being looked up already exist.
        ButterKnife.bind(this);

        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLice.setLayoutManager(layoutmanager);
        adapter = new LiceneceAdapter(imgs);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            // makeSceneTransitionAnimation and the shared-element callback require API 21, hence
            // the Lollipop requirement on this handler.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the image child are handled; other child views registered for
                // item-child clicks are ignored.
                if (view.getId() == R.id.iv_zizhi) {
                    final ImageView dymic_img_iv = (ImageView) view.findViewById(R.id.iv_zizhi);
                    // 跳转到动态详情
                    DymicVo dymicVo = new DymicVo();
                    ArrayList<String> singleImg = new ArrayList<>();
                    // The tapped row's position picks its image out of imgs, and it is wrapped as
                    // a one-element list for the detail screen.
                    singleImg.add(imgs.get(position));
                    dymicVo.setImgList(singleImg);
                    Intent intent1 = new Intent(LicenseActivity.this, DymicImgDtlActivity.class);
                    intent1.putExtra("dymicVo", dymicVo);
                    // Index 0 because the detail screen receives a list holding just the single
                    // tapped image.
                    intent1.putExtra("position", 0);
                    intent1.putExtra("showZhuan", false);
                    // On exit, the transition name is mapped to the tapped cell's ImageView, so
                    // the animation starts from that exact image rather than whichever view first
                    // carried the name.
                    setExitSharedElementCallback(new SharedElementCallback() {
                        @Override
                        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                            super.onMapSharedElements(names, sharedElements);
                            sharedElements.put("dymic_img_share_trans", dymic_img_iv);
                        }
                    });
                    // The transition name passed here must be the same string used in the callback
                    // above, or the shared element would not be matched.
                    startActivity(intent1, ActivityOptions.makeSceneTransitionAnimation(LicenseActivity.this, dymic_img_iv, "dymic_img_share_trans").toBundle());
                }
            }
        });
        rvLice.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_back)
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
