/*
 * Hosts the discovery screen: a search bar, four icon tabs and a pager of three child pages
 * (recommended users, TownShopFragment, LouPanFragment). initData first fills tilVoList with one
 * title entry for each name in tilStrArr and then builds the pager, whose scroll listener marks
 * the entry at the current position as selected. Through onClickedView the icon tabs switch pages
 * without animation, except the recruitment icon, which opens a separate activity and returns the
 * pager to the users page. The search texts open the search screen unless the login check handles
 * the tap.
 */
package com.garvorix.diwang.fragment.home.found;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.linling.mylibrary.widget.TopIconText;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.dymic.SearchListActivity;
import com.garvorix.diwang.activity.recruit.RecuitMainActivity;
import com.garvorix.diwang.adapter.FoundFragAdapter;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model.response.DymicTilVo;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FoundFragment extends BaseFragment {
    @Bind(R.id.dymic_vp)
    CustomViewPager dymic_vp;
    private FoundFragAdapter fragAdapter;
    private ArrayList<Fragment> fragmentslist;
    private List<DymicTilVo> tilVoList = new ArrayList<>();
    /**
     * Four titles for three pager pages; pager positions 0 to 2 index the first three entries of
     * tilVoList.
     */
    private String[] tilStrArr = {"用户", "乡镇", "招聘","楼盘"};
    @Bind(R.id.search_tv)
    TextView searchTv;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.con_search)
    ConstraintLayout conSearch;
    @Bind(R.id.con_title)
    ConstraintLayout conTitle;
    @Bind(R.id.mIconYh)
    TopIconText mIconYh;
    @Bind(R.id.mIconXz)
    TopIconText mIconXz;
    @Bind(R.id.mIconZp)
    TopIconText mIconZp;
    @Bind(R.id.mIconLp)
    TopIconText mIconLp;

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_found);
        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // initTil must run before initConPv, since the page listener indexes tilVoList by
        // position.
        initTil();
        initConPv();
    }

    /**
     * 初始化 瓦片
     */
    public void initTil() {
        for (int i = 0; i < tilStrArr.length; i++) {
            DymicTilVo typeVo = new DymicTilVo();
            typeVo.setTil(tilStrArr[i]);
            typeVo.setCurrPage(1);
            if (i == 0) {
                typeVo.setSelected(true);
            } else {
                typeVo.setSelected(false);
            }
            tilVoList.add(typeVo);
        }
    }

    private void initConPv() {
        // The order of this list fixes the pager positions that onClickedView uses: 0 for the user
        // list, 1 for TownShopFragment and 2 for LouPanFragment.
        fragmentslist = new ArrayList<>();
        FondUserFragment fondUserFragment = new FondUserFragment();
        fragmentslist.add(fondUserFragment);
        TownShopFragment townShopFragment = new TownShopFragment();
        fragmentslist.add(townShopFragment);
        LouPanFragment louPanFragment= new LouPanFragment();
        fragmentslist.add(louPanFragment);
        fragAdapter = new FoundFragAdapter(getChildFragmentManager(), fragmentslist);
        dymic_vp.setAdapter(fragAdapter);
        dymic_vp.setCurrentItem(0);
        dymic_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Clears every entry, then selects the one at position, which is the page at the
                // left edge while scrolling. A swipe from page 0 to 1 reports 0 during the drag
                // and 1 once it settles.
                int size = tilVoList.size();
                for (int j = 0; j < size; j++) {
                    tilVoList.get(j).setSelected(false);
                }
                tilVoList.get(position).setSelected(true);
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    @OnClick({R.id.tv_search, R.id.mIconYh,R.id.mIconXz,R.id.mIconZp,R.id.mIconLp,R.id.search_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.tv_search://跳转到搜索界面
            case R.id.search_tv://跳转到搜索界面
                // A true result from goLoginActivity ends the tap here; only false opens
                // SearchListActivity.
                if (ActivityUtil.getInstance().goLoginActivity(getActivity())) {
                } else {
                    startActivity(new Intent(getContext(), SearchListActivity.class));
                }
                break;
            case R.id.mIconYh:
                cleanSelect();
                view.setSelected(true);
                // The false argument jumps to the page without a smooth scroll.
                dymic_vp.setCurrentItem(0,false);

                break;
            case R.id.mIconXz:
                cleanSelect();
                view.setSelected(true);
                dymic_vp.setCurrentItem(1,false);
                break;
            case R.id.mIconZp:
                cleanSelect();
                // The recruitment icon has no pager page, so the users icon is highlighted and
                // page 0 is shown before RecuitMainActivity starts.
                mIconYh.setSelected(true);
                dymic_vp.setCurrentItem(0,false);
                startActivity(new Intent(getContext(),RecuitMainActivity.class));
                break;
            case R.id.mIconLp:
                cleanSelect();
                view.setSelected(true);
                dymic_vp.setCurrentItem(2,false);
                break;
        }
    }


    /**
     * Unselects all four icon tabs so that only the one set afterwards stays highlighted.
     */
    private void cleanSelect(){
        mIconYh.setSelected(false);
        mIconXz.setSelected(false);
        mIconZp.setSelected(false);
        mIconLp.setSelected(false);
    }

    @Subscribe
    public void upDymicVo(RefresVo dymicVo) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds again on the view returned by the base class; onDestroyView unbinds, which sets
        // every bound field to null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
