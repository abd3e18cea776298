/*
 * Hosts three child fragments in one frame and switches between them with three icon buttons. Each
 * child is created on first use and added under a fixed tag; after that it is only shown or
 * hidden, so it keeps its state while another page is visible. initView first looks the tags up,
 * so children the FragmentManager restored are reused rather than added a second time. Page 1 is
 * shown at start, but no icon is marked selected.
 */
package com.garvorix.diwang.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.linling.mylibrary.widget.TopIconText;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.utils.ActivityUtil;

public class ShopFragmentNewFragment extends BaseFragment implements View.OnClickListener{


    @Bind(R.id.mIconText1)
    TopIconText mIconText1;
    @Bind(R.id.mIconText2)
    TopIconText mIconText2;
    @Bind(R.id.mIconText3)
    TopIconText mIconText3;
    @Bind(R.id.top_cl)
    ConstraintLayout topCl;
    @Bind(R.id.home_content)
    FrameLayout homeContent;
    /**
     * Each child stays null until it is first shown or found by its tag.
     */
    private ShopFragment3 shopFragment2;
    private ReturnCashListFragment returnCashListFragment;
    private SqFragment sqFragment;
    private FragmentManager mFragmentManager;
    /**
     * Id of the last tapped icon. Because it starts at 0, the first tap on any icon switches, even
     * a tap on mIconText1 while page 1 is already showing.
     */
    private int selectId = 0;

    private int nowPage = 1;

    public  ShopFragmentNewFragment(){}

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_shop_fragment_new);
        ButterKnife.bind(this, mView);
        mFragmentManager = getChildFragmentManager();
        shopFragment2 = (ShopFragment3) mFragmentManager.findFragmentByTag("shopFragment2");
        sqFragment = (SqFragment) mFragmentManager.findFragmentByTag("sqFragment");
        returnCashListFragment = (ReturnCashListFragment) mFragmentManager.findFragmentByTag("returnCashListFragment");
        mIconText1.setOnClickListener(this);
        mIconText2.setOnClickListener(this);
        mIconText3.setOnClickListener(this);
        nowPage = 1;
        setIndexFragment(nowPage);

    }

    /**
     * 设置选中的 Fragment 页面
     * @param position
     */
    private void setIndexFragment(int position) {
        // Each call hides every existing child, then adds or shows only the one for position. For
        // position 2, sqFragment is created and added under tag "sqFragment" the first time and
        // only shown after that. Positions outside 1 to 3 leave everything hidden.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        //隐藏所有 Fragment
        hideFragments(transaction);
        switch (position) {
            case 1:
                if (shopFragment2 == null) {
                    shopFragment2 = new ShopFragment3();
                    transaction.add(R.id.home_content, shopFragment2, "shopFragment2");
                } else {
                    transaction.show(shopFragment2);
                }
                break;
            case 2:
                if (sqFragment == null) {
                    sqFragment = new SqFragment();
                    transaction.add(R.id.home_content, sqFragment, "sqFragment");
                } else {
                    transaction.show(sqFragment);
                }
                break;

            case 3:
                if (returnCashListFragment == null) {
                    returnCashListFragment = new ReturnCashListFragment();
                    transaction.add(R.id.home_content, returnCashListFragment, "returnCashListFragment");
                } else {
                    transaction.show(returnCashListFragment);
                }
                break;
            default:
                break;
        }
        //提交事务
        transaction.commitAllowingStateLoss();
    }
    /**
     * The null checks let this run before some children exist, as on the very first call.
     */
    private void hideFragments(FragmentTransaction transaction) {

        if (shopFragment2 != null) {
            transaction.hide(shopFragment2);
        }
        if (sqFragment != null) {
            transaction.hide(sqFragment);
        }
        if (returnCashListFragment != null) {
            transaction.hide(returnCashListFragment);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding sets the bound view fields to null through the generated binder, so they must not
     * be used after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除绑定
        ButterKnife.unbind(this);
    }

    /**
     * The order matters. The login check comes first, and a repeat tap on the selected icon is
     * ignored. All icons are then cleared before the tapped one is marked, so only one shows as
     * selected. mIconText2 maps to page 2 (sqFragment), and mIconText3 to page 3
     * (returnCashListFragment).
     */
    @Override
    public void onClick(View v) {

        if (ActivityUtil.getInstance().goLoginActivity(getActivity())) {
            return;
        }
        if(selectId == v.getId()){
            return;
        }
        cleanSelect();
        selectId = v.getId();
        v.setSelected(true);

        switch (v.getId()){
            case R.id.mIconText1:
                nowPage = 1;
                setIndexFragment(nowPage);
                break;
            case R.id.mIconText3:
                nowPage = 3;
                setIndexFragment(nowPage);
                break;
            case R.id.mIconText2:
                nowPage = 2;
                setIndexFragment(nowPage);
                break;
            default:
                break;
        }

    }

    private void cleanSelect() {
        mIconText1.setSelected(false);
        mIconText2.setSelected(false);
        mIconText3.setSelected(false);
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

}
