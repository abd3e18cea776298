/*
 * Shows a two-column grid of stalls inside a pull-to-refresh layout, filled from a POST list
 * request. The list is reloaded from many triggers: onResume, unhiding, visibility-hint changes, a
 * RefresVo event, pull-to-refresh, and some run responses. Each load replaces shoplistvo. That
 * field is then read by the group-chat button (for its group id) and by the guide page intent. The
 * header buttons do four things: join the group chat, open the guide web page, request to start a
 * stall run, or show the rules popup. initView must bind the views before initAdatper touches
 * rvShop and srl. onDestroyView unregisters the EventBus and unbinds the views.
 */
package com.garvorix.diwang.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.person.ChatGroupActivity;
import com.garvorix.diwang.activity.home.shop.ChuTSaleGoodListActivity;
import com.garvorix.diwang.activity.home.shop.GuidWebActivity;
import com.garvorix.diwang.activity.home.shop.TanweiDtlActivity;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.ChuTanEnable;
import com.garvorix.diwang.model.response.ShopHeadVo;
import com.garvorix.diwang.model.response.ShopListVo;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.TimUtils;
import com.garvorix.diwang.utils.manager.FullyGridLayoutManager;
import com.garvorix.diwang.view.popup.BaiTanRulePopup;
import com.garvorix.diwang.view.popup.DialogPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 档位
 */
public class ShopFragment3 extends BaseFragment {


    @Bind(R.id.iv_bg1)
    ImageView           ivBg1;
    @Bind(R.id.iv_sj_im)
    ImageView           ivSjIm;
    @Bind(R.id.tv_im_count)
    TextView            tvImCount;
    @Bind(R.id.iv_mm_center)
    ImageView           ivMmCenter;
    @Bind(R.id.iv_tan)
    ImageView           ivTan;
    @Bind(R.id.iv_yindao)
    ImageView           ivYindao;
    @Bind(R.id.iv_bt)
    ImageView           ivBt;
    @Bind(R.id.iv_rule)
    ImageView           ivRule;
    @Bind(R.id.rv_shop)
    RecyclerView        rvShop;
    @Bind(R.id.tv_empty)
    TextView            tvEmpty;
    @Bind(R.id.con_head)
    ConstraintLayout    conHead;
    @Bind(R.id.srl)
    SmartRefreshLayout  srl;
    //分页加载数据暂不处理
    private int                   currPage = 1;
    /**
     * Holds the most recent successful list response and stays null until one arrives. The IM
     * button does nothing while it is null.
     */
    private ShopListVo          shoplistvo;
    /**
     * Created once with no data. initAdatper reattaches this same adapter on every call, so the
     * loaded data survives onResume.
     */
    private StallAdapter2 adapter  = new StallAdapter2(null);
    private List<ShopHeadVo>    mList    = new ArrayList<>();

    @Override
    protected void initArgs(Bundle bundle) {
    }

    @Override
    protected void initData() {

    }

    //刷新摊位列表
    @Subscribe
    public void upDymicVo(RefresVo vo) {
        // Any RefresVo posted on the default EventBus reloads the list. The subscription lasts
        // from initView to onDestroyView.
        httpHeadList(1);
        currPage = 1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to shown reloads the list; hiding does nothing.
        if (!hidden) {
            httpHeadList(1);
            currPage = 1;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs for both true and false hints and can run before the view is bound. The rvShop null
        // check in the list callback covers that early case.
        httpHeadList(1);
        currPage = 1;
    }

    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    protected void initView(Bundle bundle) {
        // The layout must be set before binding, since ButterKnife resolves the ids against mView.
        // initAdatper then needs rvShop and srl already bound.
        setContentView(R.layout.fragment_shop_fragment34);
        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
        initAdatper();
    }

    public void initAdatper() {
        // initAdatper runs again on every onResume. Clearing first stops the scroll listeners from
        // stacking up.
        rvShop.clearOnScrollListeners();
        rvShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only when no child is laid out, or when the first
                // attached child's top edge is at or below the list's top. A pull mid-list
                // therefore scrolls instead of refreshing.
                srl.setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
        // Load-more is switched off, so the load-more listener below, which only shows a
        // no-more-data toast, is not triggered from here.
        srl.setEnableLoadMore(false);
        freshData();

        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the con_shop child react. That row's ShopHeadVo is passed to
                // TanweiDtlActivity under the key "ShopHeadVo".
                if (view.getId() == R.id.con_shop) {
                    ShopHeadVo shopVo = (ShopHeadVo) ShopFragment3.this.adapter.getData().get(position);
                    Intent mIntent = new Intent(getActivity(), TanweiDtlActivity.class);
                    mIntent.putExtra("ShopHeadVo", shopVo);
                    startActivity(mIntent);
                }
            }
        });
        // The grid has two columns. Vertical scrolling is forced on, while nested scrolling is
        // disabled on the list.
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setSmoothScrollbarEnabled(true);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        rvShop.setLayoutManager(manager);
        rvShop.setAdapter(adapter);
    }

    private void freshData() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets to page 1 and reloads. finishRefresh(1000) ends the spinner after a fixed
                // delay, whether or not the request has returned.
                currPage = 1;
                httpHeadList(currPage);
                refreshlayout.finishRefresh(1000);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                ToastUtils.ToastMessage(getActivity(), "没有更多数据了");
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @OnClick({R.id.iv_sj_im, R.id.iv_yindao, R.id.iv_bt, R.id.iv_rule})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.iv_sj_im:
                // goLoginActivity returning true means the user was sent to log in, so the click
                // stops here.
                if (ActivityUtil.getInstance().goLoginActivity(getActivity())) {
                    return;
                }
                // Joining needs the group id from a loaded list response, so the tap does nothing
                // before the first successful load.
                if (null != shoplistvo) {
                    goPinDao();
                }
                break;
            case R.id.iv_yindao:
                httpGuideUrl();
                break;
            case R.id.iv_bt: //摆摊
                // Starting a run requires login; after the login check, httpGoRun asks the server
                // whether the user may start.
                if (ActivityUtil.getInstance().goLoginActivity(getActivity())) {
                    return;
                }
                httpGoRun();
                break;
            case R.id.iv_rule:
                // The popup's send callback only dismisses it.
                BaiTanRulePopup popupWindow = new BaiTanRulePopup(getActivity(),
                        new BaiTanRulePopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(BaiTanRulePopup popupWindow, View view, int position) {
                                popupWindow.dismiss();
                            }
                        });
                popupWindow.showReveal();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running initAdatper reattaches the listeners, layout manager and adapter before the
        // reload.
        initAdatper();
        httpHeadList(1);
    }

    //加入行会频道
    public void goPinDao() {
        // Applies to join shoplistvo's group with an empty message, then opens the chat on
        // success.
        TIMGroupManager.getInstance().applyJoinGroup(shoplistvo.getGroupId(), "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                if (i == 6014) {
                    //未登录
                    TimUtils.timReLogin(getContext(), new TimUtils.LoginCallBack() {
                        @Override
                        public void onSuccess() {
                            goPinDao();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }

            }

            @Override
            public void onSuccess() {

                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(shoplistvo.getGroupId());
                // The chat opens as a group conversation keyed by the same group id. isQuit true
                // is passed on to ChatGroupActivity.
                chatInfo.setType(TIMConversationType.Group);
                Intent mIntent = new Intent(getActivity(), ChatGroupActivity.class);
                mIntent.putExtra("chat_info_vo", chatInfo);
                mIntent.putExtra("isQuit", true);
                startActivity(mIntent);
            }

        });
    }

    /*****************************************************************************************************************
     *******************************************************  http制作  ************************************************
     ****************************************************************************************************************/
    private void httpHeadList(int pages) {
        // The request body is always an empty map, so the same list comes back regardless of the
        // page argument.
        HashMap<String, Object> map = new HashMap<>();
        mList.clear();
        HttpUtils.okPost(this.getActivity(), Constants.URL_buyAndSellGood_list, map, new HttpUtils.OnPostCall() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response, Call call, Response okResponse) {
                Log.e("ShopFragment-->", response);
                _ResponseVo Vo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = Vo.getRes_hd();
                // Only header code "1" counts as success. Any other code shows the header message
                // as a toast.
                if (res_hd.getRes_code().equals("1")) { //业务逻辑成功
                    // shoplistvo is replaced before the view check. A response that arrives after
                    // the view is destroyed still updates the data used by the buttons.
                    shoplistvo = JsonUtil.getObjectFromObject(Vo.getRes_bd(), ShopListVo.class);
                    // Fields are nulled by unbind, so a null rvShop means the view is gone and no
                    // UI update is attempted.
                    if (rvShop == null) {
                        return;
                    }


                    // A non-empty list shows the grid and one button image. Otherwise the empty
                    // text and the other image are shown, and the adapter keeps its previous data.
                    if (shoplistvo != null &&  shoplistvo.getList().size()> 0) {
                        rvShop.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                        ivBt.setImageResource(R.mipmap.ic_cktw);
                        adapter.setNewData(shoplistvo.getList());
                    } else {
                        ivBt.setImageResource(R.mipmap.ic_bt_muy);
                        rvShop.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    if (shoplistvo != null) {
                        // The online count is set whenever a response body parsed, even when the
                        // list is empty.
                        tvImCount.setText(shoplistvo.getOnlineMemberNum()+"人在线");
                    }
                } else {
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    private void httpGoRun() {
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.okPost(this.getActivity(), Constants.URL_buyAndSellGood_goRun, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, Response okResponse) {
                Log.d("ShopFragment", response);
                _ResponseVo Vo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = Vo.getRes_hd();
                // With header code "1", the body's own code decides the result. Code 1 offers the
                // buy-a-stall dialog, code 2 toasts the header message and reloads the list, and
                // any other code toasts the body message.
                if (res_hd.getRes_code().equals("1")) { //业务逻辑成功
                    ChuTanEnable chuTanEnable = JsonUtil.getObjectFromObject(Vo.getRes_bd(), ChuTanEnable.class);
                    if (chuTanEnable.getCode() == 1) {
                        // The cancel callback does not dismiss the dialog; only confirming
                        // dismisses it and opens ChuTSaleGoodListActivity.
                        DialogPopup dialogPopup = new DialogPopup(getContext(), "参与摆摊需先购买摊位", "取消", "去购买",
                                new DialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(DialogPopup popupWindow) {

                                    }
                                }, new DialogPopup.ComitClick() {
                            @Override
                            public void onComitClick(DialogPopup popupWindow) {
                                popupWindow.dismiss();
                                Intent intent = new Intent(getActivity(), ChuTSaleGoodListActivity.class);
                                startActivity(intent);
                            }
                        });
                        dialogPopup.showReveal();
                    } else if (chuTanEnable.getCode() == 2) {
                        ToastShow(res_hd.getMsg());
                        httpHeadList(1);
                    } else {
                        ToastShow(chuTanEnable.getMsg());
                    }
                } else if (res_hd.getRes_code().equals("2")) {
                    ToastShow(res_hd.getMsg());
                    httpHeadList(1);
                } else {
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    private void httpGuideUrl() {
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.okPost(this.getActivity(), Constants.URL_countFind_guideUrl, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, Response okResponse) {
                Log.e("guide-->", response);
                _ResponseVo Vo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = Vo.getRes_hd();
                if (res_hd.getRes_code().equals("1")) { //业务逻辑成功
                    try {
                        // Res_bd is turned back into a JSON string so that guideUrl can be read.
                        // If that key is missing, JSONException is caught and logged, and no page
                        // opens.
                        JSONObject object = new JSONObject(JsonUtil.getJsonString(Vo.getRes_bd()));
                        String guideUrl = object.getString("guideUrl");
                        Intent mIntent = new Intent(getContext(), GuidWebActivity.class);
                        // The current list response, possibly null, goes along with the URL, the
                        // title and a "share" marker for the web page.
                        mIntent.putExtra("zanListVo", shoplistvo);
                        mIntent.putExtra("title", "新手引导");
                        mIntent.putExtra("url", guideUrl);
                        mIntent.putExtra("right", "share");
                        startActivity(mIntent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned view is bound again here, in addition to the binding in initView.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the registration in initView. Unbinding nulls all bound fields,
        // which the pending request callbacks check before touching the UI.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }


}
