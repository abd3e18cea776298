/*
 * Hosts a three-tab screen whose tabs switch among like, comment and fan list fragments in one
 * container. initView inflates the layout and binds the views, and initData then builds the tabs
 * and shows page 0. Both tab selection and that first display go through setIndexFragment. It
 * hides every fragment it already knows about, then either shows the requested one or creates and
 * adds it under a fixed tag, so switching back reuses the existing instance.
 */
package com.garvorix.diwang.activity.home.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.fragment.message.CommonListFragment;
import com.garvorix.diwang.fragment.message.FanListFragment;
import com.garvorix.diwang.fragment.message.ZanListFragment;

public class HuDongActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.my_tab)
    XTabLayout my_tab;
    @Bind(R.id.rl_head)
    ConstraintLayout rlHead;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.my_content)
    ConstraintLayout myContent;

    /**
     * Index of the page currently shown: 0, 1 or 2, in the same order as the tab labels.
     */
    private int nowPage = 0;
    /**
     * These three are filled lazily by setIndexFragment, either from the fragment manager by tag
     * or as a new instance; null means that page has not been added yet.
     */
    private ZanListFragment zanListFragment;
    private CommonListFragment commonListFragment;
    private FanListFragment fanListFragment;
    private FragmentManager mFragmentManager;

    @Override
    protected void initArgs(Intent intent) {
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hu_dong);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTab();
        nowPage = 0;
        my_tab.getTabAt(nowPage).select();
        // setIndexFragment is called directly after selecting tab 0, so page 0 is shown whether or
        // not the select call reaches onTabSelected. A repeated call only hides all fragments and
        // shows the same one again.
        setIndexFragment(nowPage);

    }


    @OnClick(R.id.iv_back)
    public void clickedView(View view) {
        // Only the back button is wired to this handler; any other id is ignored.
        if(view.getId()==R.id.iv_back){
            finish();
        }
    }


    public void initTab() {
        // The order of these labels fixes the tab indexes 0, 1 and 2 used by nowPage and
        // setIndexFragment.
        String[] tabText = new String[]{"赞", "评论","粉丝"};
        for (String mTab : tabText) {
            my_tab.addTab(my_tab.newTab().setText(mTab));
        }
        my_tab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                String text = tab.getText().toString();
                // The switch matches on the label text, so a label changed in tabText must be
                // changed here too; text that matches no case leaves the page unchanged.
                switch (text) {
                    case "赞":
                        nowPage = 0;
                        setIndexFragment(0);
                        break;
                    case "评论":
                        nowPage = 1;
                        setIndexFragment(1);
                        break;
                    case "粉丝":
                        nowPage = 2;
                        setIndexFragment(2);
                        break;
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        my_tab.getTabAt(0).select();
    }


    private void setIndexFragment(int page) {
        mFragmentManager = getSupportFragmentManager();
        // Fragments the manager already holds under these tags, for example after the activity is
        // recreated, are picked up first so they are reused rather than added a second time.
        if (zanListFragment == null) zanListFragment = (ZanListFragment) mFragmentManager.findFragmentByTag("zan");
        if (commonListFragment == null) commonListFragment = (CommonListFragment) mFragmentManager.findFragmentByTag("common");
        if (fanListFragment == null) fanListFragment = (FanListFragment) mFragmentManager.findFragmentByTag("fan");
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // Hiding everything first leaves only the requested page visible. For example, the first
        // switch from page 0 to page 1 hides the like list and adds a new comment list tagged
        // "common"; switching back hides both and shows the existing like list.
        hideFragments(ft);
        switch (page) {
            case 0:
                if (zanListFragment == null) {
                    zanListFragment = new ZanListFragment();
                    ft.add(R.id.my_content, zanListFragment, "zan");
                } else {
                    ft.show(zanListFragment);
                }
                break;
            case 1:
                if (commonListFragment == null) {
                    commonListFragment = new CommonListFragment();
                    ft.add(R.id.my_content, commonListFragment, "common");
                } else {
                    ft.show(commonListFragment);
                }
                break;
            case 2:
                if (fanListFragment == null) {
                    fanListFragment = new FanListFragment();
                    ft.add(R.id.my_content, fanListFragment, "fan");
                } else {
                    ft.show(fanListFragment);
                }
                break;
        }
        // commitAllowingStateLoss commits the switch even after the activity's state has been
        // saved, at the cost that this change may be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Only fragments that already exist are hidden; null ones are skipped.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (null != zanListFragment) {
            ft.hide(zanListFragment);
        }

        if (null != commonListFragment) {
            ft.hide(commonListFragment);
        }

        if (null != fanListFragment) {
            ft.hide(fanListFragment);
        }
    }

}
