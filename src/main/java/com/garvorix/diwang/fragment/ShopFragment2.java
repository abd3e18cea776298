/*
 * Shows a two-column grid of stall entries from the list endpoint, and switches to an empty layout
 * when nothing comes back. Page 1 is requested again on initData, on a RefresVo event, when the
 * fragment is unhidden, when its visibility hint changes, and on pull-to-refresh. The image
 * buttons come in pairs, and each pair checks login then asks the goRun endpoint, opens the guide
 * web page, or shows the rule popup. zanListVo holds the last successful list response and is
 * shared with goPinDao and httpGuideUrl. initView binds the views and registers with EventBus
 * before setting up the adapter, and onDestroyView undoes both.
 */
package com.garvorix.diwang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.garvorix.diwang.view.popup.BaiTanRulePopup;
import com.garvorix.diwang.view.popup.DialogPopup;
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

public class ShopFragment2 extends BaseFragment{

    /**
     * The bound fields are package-private so that ShopFragment2$$ViewBinder, in the same package,
     * can assign and clear them directly.
     */
    @Bind(R.id.iv_rule)
    ImageView ivRule;
    @Bind(R.id.iv_baitan)
    ImageView ivBaitan;

    @Bind(R.id.shop_rv)
    RecyclerView shopRv;
    @Bind(R.id.srl)
    SwipeRefreshLayout srl;
    // 数据适配器
    private StallAdapter adapter;
    // 每次请求的数据量
    private int pageSize = 10;
    // 默认显示第一页
    private int currPage = 1;

    /**
     * Null until the first successful list response, then replaced by each one; read by goPinDao
     * and passed as an extra to the guide page.
     */
    private ShopListVo zanListVo;

    @Bind(R.id.con_zanwu_cl)
    ConstraintLayout conZanwuCl;
    @Bind(R.id.iv_guide)
    ImageView ivGuide;
    @Bind(R.id.iv_rule2)
    ImageView ivRule2;
    @Bind(R.id.iv_baitan2)
    ImageView ivBaitan2;
    @Bind(R.id.tv_bt_num2)
    TextView tvBtNum2;
    @Bind(R.id.iv_guide2)
    ImageView ivGuide2;
    private List<ShopHeadVo> mList = new ArrayList<>();

    @Override
    protected void initArgs(Bundle bundle) {


    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_shop_sn);
        // Binding has to come before initAdatper, because that method uses shopRv and srl, which
        // are null until bound.
        ButterKnife.bind(this, mView);
        // Paired with unregister in onDestroyView; RefresVo posts reach upDymicVo while
        // registered.
        EventBus.getDefault().register(this);
        initAdatper();
    }

    /**
     * Each pair of ids, such as iv_baitan and iv_baitan2, runs the same branch.
     */
    @OnClick({R.id.iv_baitan, R.id.iv_guide, R.id.iv_rule, R.id.iv_baitan2, R.id.iv_guide2,R.id.iv_rule2})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_baitan:
            case R.id.iv_baitan2:
                // When goLoginActivity returns true, the click ends here and no goRun request is
                // sent.
                if(ActivityUtil.getInstance().goLoginActivity(getActivity()))return;
                httpGoRun();
                break;
            case R.id.iv_guide:
            case R.id.iv_guide2:
                httpGuideUrl();
                break;
            case R.id.iv_rule:
            case R.id.iv_rule2:
                // The popup's only callback dismisses it.
                new BaiTanRulePopup(getActivity(), new BaiTanRulePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(BaiTanRulePopup popup, View view, int position) {
                        popup.dismiss();
                    }
                }).showReveal();
                break;
        }
    }

    @Override
    protected void initData() {
        httpHeadList(1);
        // Resetting to 1 means the next load-more asks for page 2. For example, after two
        // load-mores currPage is 3; a reload sets it to 1, and the next load-more makes it 2.
        currPage = 1;
    }

    @Subscribe
    public void upDymicVo(RefresVo vo) {
        httpHeadList(1);
        currPage = 1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes shown, not when it is hidden.
        if(!hidden){
            srl.setRefreshing(true);
            httpHeadList(1);
            currPage = 1;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs for both true and false, so the spinner starts and page 1 reloads on either change.
        srl.setRefreshing(true);
        httpHeadList(1);
        currPage = 1;
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    public void initAdatper() {
        shopRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        this.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh always restarts from page 1.
            @Override
            public void onRefresh() {
                currPage = 1;
                httpHeadList(currPage);


            }
        });

        adapter = new StallAdapter(null);
        adapter.openLoadMore(pageSize, true);


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // currPage is raised before the request, so the page asked for is one past the
                // last one.
                currPage++;
                httpHeadList(currPage);

            }
        });
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.con_shop:
                        // The outer field is named explicitly because the callback's adapter
                        // parameter hides it; i indexes that adapter's data list.
                        ShopHeadVo vo = (ShopHeadVo) ShopFragment2.this.adapter.getData().get(i);
                        Intent intent =new Intent(getActivity(), TanweiDtlActivity.class);
                        // The ShopHeadVo object is put into the intent as an extra, so it must be
                        // Serializable or Parcelable.
                        intent.putExtra("ShopHeadVo",vo);
                        startActivity(intent);
                        break;
                }
            }
        });

        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setAutoMeasureEnabled(false);
        shopRv.setHasFixedSize(false);
        shopRv.setLayoutManager(manager);

        shopRv.setAdapter(adapter);


    }
    public void goPinDao() {
        // Needs zanListVo set by a successful list response, because the group id is read from it.
        // The join request sends an empty reason string.
        TIMGroupManager.getInstance().applyJoinGroup(zanListVo.getGroupId(), "", new TIMCallBack() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // 6014 时重新登录 IM 后再次加群
                if (errorCode == 6014) {
                    // After a successful re-login, goPinDao runs again with the same group id;
                    // other error codes are not handled.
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
                // Opens the group chat for the group just joined, passing isQuit as true.
                ChatInfo info = new ChatInfo();
                info.setId(zanListVo.getGroupId());
                info.setType(TIMConversationType.Group);
                Intent intent = new Intent(getActivity(), ChatGroupActivity.class);
                intent.putExtra("chat_info_vo", info);
                intent.putExtra("isQuit", true);
                startActivity(intent);
            }
        });
    }
    private void httpGuideUrl() {
        HashMap<String, Object> map = new HashMap<>();
        // The request body has no parameters, since the map stays empty.
        HttpUtils.okPost(getActivity(), Constants.URL_countFind_guideUrl, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, okhttp3.Call call, okhttp3.Response response2) {
                Log.e("guide-->", response);
                _ResponseVo vo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo hd = vo.getRes_hd();
                // Res_code "1" means success; any other code shows the server's message as a
                // toast.
                if (hd.getRes_code().equals("1")) {

                    try {
                        // Res_bd is turned back into a JSON string and parsed to read guideUrl; if
                        // that key is missing, getString throws, the trace is printed, and no page
                        // opens.
                        JSONObject object = new JSONObject(JsonUtil.getJsonString(vo.getRes_bd()));
                        String guideUrl = object.getString("guideUrl");
                        Intent intent = new Intent(getContext(), GuidWebActivity.class);
                        // zanListVo may still be null here if no list response has succeeded yet.
                        intent.putExtra("zanListVo", zanListVo);
                        intent.putExtra("title", "新手引导");
                        intent.putExtra("url", guideUrl);
                        intent.putExtra("right", "share");
                        startActivity(intent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.ToastMessage(getActivity(),
                            hd.getMsg());
                }
            }

            @Override
            public void onError(okhttp3.Call call, okhttp3.Response response2, Exception e) {
                srl.setRefreshing(false);
            }
        });
    }


    private void httpHeadList(int page) {
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.okPost(getActivity(), Constants.URL_buyAndSellGood_list, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, okhttp3.Call call, okhttp3.Response response2) {
                Log.e("ShopFragment-->", response);
                _ResponseVo vo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo hd = vo.getRes_hd();
                if (hd.getRes_code().equals("1")) {
                    srl.setRefreshing(false);
                    zanListVo = JsonUtil.getObjectFromObject(vo.getRes_bd(), ShopListVo.class);
                    // A non-empty list shows the grid, hides the empty layout, and sets the
                    // ic_bt_ck image. For example, a list of size 0 hides srl, shows conZanwuCl,
                    // and sets the ic_baitan image.
                    if (zanListVo != null && zanListVo.getList().size() > 0 ) {
                        srl.setVisibility(View.VISIBLE);
                        conZanwuCl.setVisibility(View.GONE);
                        ivBaitan.setImageResource(R.mipmap.ic_bt_ck);
                        // setNewData replaces the adapter's whole data set with the returned list.
                        adapter.setNewData(zanListVo.getList());
                    } else {
                        srl.setVisibility(View.GONE);
                        conZanwuCl.setVisibility(View.VISIBLE);
                        ivBaitan.setImageResource(R.mipmap.ic_baitan);
                    }

                } else {
                    ToastUtils.ToastMessage(getActivity(),
                            hd.getMsg());
                }
            }

            @Override
            public void onError(okhttp3.Call call, okhttp3.Response response2, Exception e) {
                srl.setRefreshing(false);
            }
        });
    }

    private void httpGoRun() {
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.okPost(getActivity(), Constants.URL_buyAndSellGood_goRun, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.d("ShopFragment", response);
                _ResponseVo vo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo hd = vo.getRes_hd();
                // Branches on two levels: res_code, then the body's code. Body code 1 offers a
                // dialog that leads to ChuTSaleGoodListActivity, code 2 shows the head message and
                // reloads, and other codes show the body message.
                if (hd.getRes_code().equals("1")) {
                    ChuTanEnable chuTanEnable = JsonUtil.getObjectFromObject(vo.getRes_bd(), ChuTanEnable.class);
                    if (chuTanEnable.getCode() == 1) {
                        new DialogPopup(getContext(), "参与摆摊需先购买摊位", "取消", "去购买", new DialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(DialogPopup popup) {
                            }
                        }, new DialogPopup.ComitClick() {
                            @Override
                            public void onComitClick(DialogPopup popup) {
                                popup.dismiss();
                                Intent intent = new Intent(getActivity(), ChuTSaleGoodListActivity.class);
                                startActivity(intent);
                            }
                        }).showReveal();

                    } else if (chuTanEnable.getCode() == 2) {
                        ToastShow(hd.getMsg());
                        // The reload refreshes the grid and the ivBaitan image after the state
                        // change.
                        httpHeadList(1);
                    }else {
                        ToastShow(chuTanEnable.getMsg());
                    }

                } else if (hd.getRes_code().equals("2")) {
                    ToastShow(hd.getMsg());
                    // Res_code "2" also shows the message and reloads page 1, without reading the
                    // body.
                    httpHeadList(1);
                } else {
                    ToastUtils.ToastMessage(getActivity(), hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response2, Exception e) {

            }
        });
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
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops RefresVo events from reaching a fragment whose views are gone.
        // Unbinding then sets the bound fields to null through the binder's unbind.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class, before that view is handed back
        // to the framework.
        ButterKnife.bind(this,view);
        return view;
    }

}
