/*
 * Hosts the home screen's two tabs as child fragments swapped inside home_content, plus a search
 * button and a publish popup menu. initView binds the views, shows the dynamic tab, wires the
 * click listeners and builds the popup, and onResume resets to the dynamic tab each time the
 * fragment resumes. Clicks on search, publish and the tab buttons all pass a login check first.
 * Tab clicks go to setIndexFragment, which hides both children and then shows or creates the
 * chosen one. The goods item in the popup asks the server whether the user may add goods before
 * opening the goods form.
 */
package com.garvorix.diwang.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.linling.mylibrary.widget.TopIconText;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.dymic.DymPubImageGridActivity;
import com.garvorix.diwang.activity.home.dymic.DymicPublishTextActivity;
import com.garvorix.diwang.activity.home.dymic.SearchListActivity;
import com.garvorix.diwang.activity.home.dymic.VideoRecordActivity;
import com.garvorix.diwang.activity.home.shop.GoodAddActivity;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.fragment.home.MuYDymicFragment;
import com.garvorix.diwang.fragment.home.found.TownShopFragment;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.VerifyGoodsVo;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.popup.DialogPopup;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class MuYangHomeFragment extends BaseFragment implements View.OnClickListener{
    @Bind(R.id.home_content)
    FrameLayout home_content;
    @Bind(R.id.mIconText2)
    TopIconText mIconText2;
    @Bind(R.id.mIconText3)
    TopIconText mIconText3;
    @Bind(R.id.search_ib)
    ImageButton search_ib;
    @Bind(R.id.go_loc_ib)
    ImageButton go_loc_ib;

    //动态
    private MuYDymicFragment dymicFragment;
    //发现
    private TownShopFragment foundFragment;
    private FragmentManager mFragmentManager;
    private View popView;
    private PopupWindow popupWindow;
    private View popView2;
    private PopupWindow popupWindow2;

    /**
     * Current tab: 1 is the dynamic tab and 2 is the found tab; onScreenPlay reads it and only
     * acts on 1.
     */
    private int nowPage = 1;
    /**
     * Read only when the dynamic fragment is first created, so changing it through the setter
     * affects the next creation, not a fragment already shown.
     */
    private int dymicNowPage = 0;//记录动态当前布局项

    @Override
    protected void initArgs(Bundle bundle) {
    }


    /**
     * Id of the last clicked tab view; 0 means none, so the first tab click after onResume is
     * never treated as a repeat.
     */
    private int selectId = 0;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind, which looks up the bound ids under mView.
        setContentView(R.layout.fragment_home_my);

        ButterKnife.bind(this, mView);
        //默认显示当前动态
        setIndexFragment(nowPage);

        mIconText2.setOnClickListener(this);
        mIconText3.setOnClickListener(this);
        search_ib.setOnClickListener(this);
        go_loc_ib.setOnClickListener(this);
        initPop();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // Search and publish are handled first and return early, so they never change tab
        // selection or selectId.
        switch (v.getId()){
            case R.id.search_ib:
                //去搜索
                if( ActivityUtil.getInstance().goLoginActivity(getActivity()) ){
                    return;
                }
                startActivity(new Intent(getContext(), SearchListActivity.class));
                return;
            case R.id.go_loc_ib:
                //打开发布菜单
                if( ActivityUtil.getInstance().goLoginActivity(getActivity()) ){
                    return;
                }
                openPop();
                return;
        }
        //判断是否要登录
        if (ActivityUtil.getInstance().goLoginActivity(getActivity())){
            return;
        }
        // A second tap on the already selected tab does nothing, so no fragment transaction is run
        // for it.
        if(selectId == v.getId()){
            return;
        }
        // Both tabs are unselected before the clicked one is marked, so at most one tab shows as
        // selected.
        cleanSelect();
        selectId = v.getId();
        v.setSelected(true);
        switch (v.getId()){
            case R.id.mIconText2://动态
                nowPage = 1;
                setIndexFragment(nowPage);
                break;
            case R.id.mIconText3://发现
                nowPage = 2;
                setIndexFragment(nowPage);
                break;
        }
    }

    private void initPop() {
        // The popup size set below overrides the WRAP_CONTENT given to the constructor, taking
        // pixel sizes from the x220 and y380 dimension resources.
        popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_help, null);
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.x220));
        popupWindow.setHeight(getResources().getDimensionPixelSize(R.dimen.y380));

        popupWindow.setAnimationStyle(R.style.popmenu_animation);
        popupWindow.setFocusable(true);

        TextView tv_ps = popView.findViewById(R.id.tv_ps);
        TextView tv_up = popView.findViewById(R.id.tv_up);
        TextView tv_up_txt = popView.findViewById(R.id.tv_up_txt);
        TextView tv_up_goods = popView.findViewById(R.id.tv_up_goods);

        // Each menu item dismisses the popup before acting; the first three open a publishing
        // screen directly.
        tv_ps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss(); // 关闭
                Intent intent = new Intent(getActivity(), VideoRecordActivity.class);
                startActivity(intent);
            }
        });

        tv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss(); // 关闭
                Intent intent = new Intent(getActivity(), DymPubImageGridActivity.class);
                startActivity(intent);
            }
        });

        tv_up_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss(); // 关闭
                Intent intent = new Intent(getActivity(), DymicPublishTextActivity.class);
                startActivity(intent);
            }
        });

        // The goods item does not open a screen itself; httpVerifyGoods decides from the server
        // reply.
        tv_up_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss(); // 关闭
                httpVerifyGoods();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void openPop() {
        // Drops the menu below go_loc_ib, shifted left by the x155 dimension; this showAsDropDown
        // overload with a gravity argument needs API 19, hence the KITKAT annotation.
        popupWindow.showAsDropDown(go_loc_ib, -getResources().getDimensionPixelSize(R.dimen.x155), 0, Gravity.CENTER);
    }

    private void httpVerifyGoods() {
        HashMap<String,Object> mParams = new HashMap<>();
        // Posts an empty parameter map to the goods verification URL.
        HttpUtils.okPost(getActivity(), Constants.URL_good_myVerifyGoods, mParams, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("MainActivity", result);
                _ResponseVo mResponseVo = JsonUtil.getObject(result, _ResponseVo.class);
                _ResponseHeadVo headVo = mResponseVo.getRes_hd();
                // A head code of "1" or "2" means the body is parsed; any other code shows the
                // head message as a toast.
                if(headVo.getRes_code().equals("1") || headVo.getRes_code().equals("2")){
                    VerifyGoodsVo goodsVo = JsonUtil.getObjectFromObject(mResponseVo.getRes_bd(), VerifyGoodsVo.class);
                    // Body code "1" or "2" shows a confirm dialog with the server message, and
                    // confirming opens GoodAddActivity with the returned openId; any other body
                    // code only toasts the message.
                    if(goodsVo.getCode().equals("1") || goodsVo.getCode().equals("2")){
                        DialogPopup mDialogPopup = new DialogPopup(getActivity(), goodsVo.getMsg(), "取消", "确定", new DialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(DialogPopup dialog) {

                            }
                        }, new DialogPopup.ComitClick() {
                            @Override
                            public void onComitClick(DialogPopup dialog) {
                                dialog.dismiss();
                               Intent intent = new Intent(getActivity(), GoodAddActivity.class);
                                intent.putExtra("openId", goodsVo.getOpenId());
                                startActivity(intent);
                            }
                        });
                        mDialogPopup.showReveal();
                    }else {
                        ToastUtils.ToastMessage(getActivity(), goodsVo.getMsg());
                    }
                }else{
                    ToastUtils.ToastMessage(getActivity(),headVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {


            }
        });
    }

    private void cleanSelect(){
        mIconText2.setSelected(false);
        mIconText3.setSelected(false);
    }

    //更改内容样式
    private void setIndexFragment(int index) {
        // Fragments are first looked up by tag so that children the fragment manager already
        // holds, for example after state restore, are reused instead of added a second time.
        mFragmentManager = getChildFragmentManager();
        if (dymicFragment == null) dymicFragment = (MuYDymicFragment) mFragmentManager.findFragmentByTag("dymic");
        if (foundFragment == null) foundFragment = (TownShopFragment) mFragmentManager.findFragmentByTag("found");
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Hiding both children before showing one leaves only the chosen tab visible; an index
        // other than 1 or 2 leaves both hidden.
        hideFragments(transaction);
        switch (index) {
            case 1:
                if (dymicFragment == null) {
                    // The static page setter runs before construction so the new dynamic fragment
                    // starts on dymicNowPage; later switches to this tab only show the existing
                    // instance.
                    MuYDymicFragment.setCurrPvPage(dymicNowPage);
                    dymicFragment = new MuYDymicFragment();
                    transaction.add(R.id.home_content, dymicFragment, "dymic");
                } else {
                    transaction.show(dymicFragment);
                }
                break;
            case 2:
                if (foundFragment == null) {
                    foundFragment = new TownShopFragment();
                    transaction.add(R.id.home_content, foundFragment, "found");
                } else {
                    transaction.show(foundFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets this run from onResume and click handlers even after state
        // is saved, at the cost of the change not being kept in saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     *
     * @param ft Fragment事务管理器
     */
    private void hideFragments(FragmentTransaction ft) {

        if (dymicFragment != null) {
            ft.hide(dymicFragment);
        }
        if (foundFragment != null) {
            ft.hide(foundFragment);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled: the dynamic child is told it is no longer visible to the user,
        // while becoming visible again is not passed on.
        if(hidden){
            if(null != dymicFragment){
                dymicFragment.setUserVisibleHint(false);
            }
        }
    }

    public int getDymicNowPage() {
        return dymicNowPage;
    }

    public void setDymicNowPage(int dymicNowPage) {
        // Takes effect only when setIndexFragment next creates the dynamic fragment.
        this.dymicNowPage = dymicNowPage;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume returns to the dynamic tab; selectId is reset so the next tab tap, even on
        // the dynamic tab, runs a transaction instead of being ignored.
        nowPage = 1;
        selectId = 0;
        setIndexFragment(nowPage);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns dymicFragment.onScreenPlay only when nowPage is 1 and that fragment exists.
     * Otherwise it returns false.
     */
    public boolean onScreenPlay(){
        if(nowPage == 1){
            if(dymicFragment != null){
                return dymicFragment.onScreenPlay();
            }
        }
        return false;
    }
}
