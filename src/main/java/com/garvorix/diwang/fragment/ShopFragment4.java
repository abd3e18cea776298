/*
 * Shows a scrolling shop list whose header holds a two-column grid, an online-member count and
 * image buttons for a guide page, a group chat, setting up a stall and stall rules. Reloads go
 * through httpHeadList, which posts to the list endpoint, keeps the body in zanListVo and refills
 * the grid. It runs on the first data load, on each posted RefresVo, when the fragment is shown,
 * on pull-to-refresh, and after some stall-setup replies. The header and its listeners are built
 * in onResume, only while shop_rv has no adapter. Every click goes through onClick, and most cases
 * need a logged-in user first.
 */
package com.garvorix.diwang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.person.ChatGroupActivity;
import com.garvorix.diwang.activity.home.person.ShopCarActivity;
import com.garvorix.diwang.activity.home.shop.ChuTSaleGoodListActivity;
import com.garvorix.diwang.activity.home.shop.GuidWebActivity;
import com.garvorix.diwang.activity.home.shop.TanweiDtlActivity;
import com.garvorix.diwang.adapter.ShopTradAdapter;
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

public class ShopFragment4 extends BaseFragment implements View.OnClickListener {


    /**
     * Filled by ShopFragment4$$ViewBinder when initView calls ButterKnife.bind.
     */
    @Bind(R.id.shop_rv)
    RecyclerView shop_rv;
    @Bind(R.id.shop_ib)
    ImageButton shop_ib;
    @Bind(R.id.srl)
    SwipeRefreshLayout srl;


    /**
     * Header views. All stay null until initAdatper inflates head_shop_rv2, which onResume
     * triggers.
     */
    private ImageButton more_ib;
    private ImageView guide_iv, shop_pindao_iv;
    private RecyclerView shop_head_rv;
    private TextView online_tv;
    private ImageView baitan_iv, rule_iv;

    /**
     * Both adapters start with no data; the grid adapter gets its items from setNewData in
     * httpHeadList.
     */
    private ShopTradAdapter adapter = new ShopTradAdapter(null);
    private StallAdapter2 headAdapter = new StallAdapter2(null);
    private int pageSize = 10;
    private int currPage = 1;
    /**
     * Body of the last successful list response. It stays null until the first one arrives, which
     * is why the group-chat click checks it. goPinDao reads the group id from it, and the guide
     * screen receives the whole object.
     */
    private ShopListVo zanListVo;
    /**
     * Reassigned on each successful load and cleared at the start of the next.
     */
    private List<ShopHeadVo> headVoList = new ArrayList<>();

    /**
     * The register here is paired with the unregister in onDestroyView; EventBus throws if the
     * same subscriber registers twice.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_shop4);
        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
        shop_ib.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        httpHeadList(1);
        currPage = 1;
    }


    /**
     * Any RefresVo posted to the default EventBus reloads the grid. With no thread mode given, it
     * runs on the posting thread.
     */
    @Subscribe
    public void upDymicVo(RefresVo vo) {
        httpHeadList(1);
        currPage = 1;
    }

    /**
     * A fragment hidden with show/hide gets no onResume, so returning to it reloads here instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Shows the spinner before loading. The list response or a network error hides it
            // again.
            srl.setRefreshing(true);
            httpHeadList(1);
            currPage = 1;
        }
    }

    /**
     * Runs on every visibility change, whether becoming visible or not, and each time shows the
     * spinner and reloads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        srl.setRefreshing(true);
        httpHeadList(1);
        currPage = 1;
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * Builds the header once per view. It inflates the header with no parent and wires four image
     * views to onClick. It then sets up the grid and hooks pull-to-refresh to a page-1 reload.
     * Finally it attaches the header and a vertical layout to shop_rv. Setting the adapter last is
     * what makes later onResume calls skip this method.
     */
    public void initAdatper() {
        View headView = LayoutInflater.from(getActivity())
                .inflate(R.layout.head_shop_rv2, null, false);
        more_ib = headView.findViewById(R.id.more_ib);
        guide_iv = headView.findViewById(R.id.iv_yindao);
        shop_pindao_iv = headView.findViewById(R.id.iv_sj_im);
        online_tv = headView.findViewById(R.id.tv_im_count);
        shop_head_rv = headView.findViewById(R.id.rv_shop2);
        baitan_iv = headView.findViewById(R.id.iv_bt);
        rule_iv = headView.findViewById(R.id.iv_rule);
        guide_iv.setOnClickListener(this);
        shop_pindao_iv.setOnClickListener(this);
        baitan_iv.setOnClickListener(this);
        rule_iv.setOnClickListener(this);

        initHeadAdapter();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currPage = 1;
                httpHeadList(currPage);
            }
        });

        adapter.addHeaderView(headView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shop_rv.setLayoutManager(layoutManager);
        shop_rv.setAdapter(adapter);
    }

    public void initHeadAdapter() {
        // Only the child view shop_head_item_cl opens the detail screen. position indexes
        // headAdapter's current data, so tapping the third cell passes item 2 as the ShopHeadVo
        // extra.
        headAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.shop_head_item_cl:
                        ShopHeadVo vo = (ShopHeadVo) headAdapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), TanweiDtlActivity.class);
                        intent.putExtra("ShopHeadVo", vo);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Two columns: grid items fill left then right, so 12 entries take 6 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        shop_head_rv.setLayoutManager(gridLayoutManager);
        shop_head_rv.setAdapter(headAdapter);
    }


    /**
     * Asks the IM SDK to join the group whose id came with the last list response, and opens the
     * group chat on success. zanListVo must be set first, as onClick checks.
     */
    public void goPinDao() {
        TIMGroupManager.getInstance().applyJoinGroup(zanListVo.getGroupId(), "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                if (code == 6014) {
                    //重新登录后再加入群组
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
                // The chat screen gets a group-type ChatInfo with the same group id, plus isQuit
                // set to true.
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

    /**
     * Posts an empty map to fetch the guide page address, then opens it in GuidWebActivity with a
     * share action and the last list body.
     */
    private void httpGuideUrl() {
        HashMap<String, Object> params = new HashMap<>();
        HttpUtils.okPost(getActivity(), Constants.URL_countFind_guideUrl, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.d("ShopFragment", json);
                _ResponseVo res_vo = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo res_hd = res_vo.getRes_hd();
                // Result code "1" means success here; any other code shows the server's message as
                // a toast.
                if (res_hd.getRes_code().equals("1")) {
                    try {
                        // A body without a guideUrl key throws JSONException, which is only
                        // printed, so no screen opens.
                        JSONObject jsonObject = new JSONObject(JsonUtil.getJsonString(res_vo.getRes_bd()));
                        String url = jsonObject.getString("guideUrl");
                        Intent intent = new Intent(getContext(), GuidWebActivity.class);
                        intent.putExtra("zanListVo", zanListVo);
                        intent.putExtra("title", "新手引导");
                        intent.putExtra("url", url);
                        intent.putExtra("right", "share");
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                srl.setRefreshing(false);
            }
        });
    }

    /**
     * On result code "1" this stores the body, rebuilds the grid and sets the online count. Any
     * other code, or a network error, only stops the spinner; other codes also show the server
     * message.
     */
    private void httpHeadList(int currPage) {
        // Clearing this list does not affect the grid on screen, because the adapter holds its own
        // copy from setNewData.
        headVoList.clear();
        HashMap<String, Object> params = new HashMap<>();
        HttpUtils.okPost(getActivity(), Constants.URL_buyAndSellGood_list, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.d("ShopFragment", json);
                _ResponseVo res_vo = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo res_hd = res_vo.getRes_hd();
                if (res_hd.getRes_code().equals("1")) {
                    srl.setRefreshing(false);
                    zanListVo = JsonUtil.getObjectFromObject(res_vo.getRes_bd(), ShopListVo.class);
                    // An empty list leaves the grid empty.
                    List<ShopHeadVo> list = new ArrayList<>();
                    if (!zanListVo.getList().isEmpty()) {
                        ShopHeadVo vo1 = zanListVo.getList().get(0);
                        for (int i = 0; i < 12; i++) {
                            list.add(vo1);
                        }
                    }
                    headVoList = list;
                    // The adapter gets a fresh copy, so the clear() at the start of the next load
                    // leaves the shown data intact.
                    headAdapter.setNewData(new ArrayList<>(headVoList));
                    // Appends a fixed suffix to the server count; 25 becomes "25人在线".
                    online_tv.setText(zanListVo.getOnlineMemberNum() + "人在线");
                } else {
                    srl.setRefreshing(false);
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                srl.setRefreshing(false);
            }
        });
    }

    /**
     * Asks the server whether the user may set up a stall and acts on the reply. Body code 1
     * offers a dialog that leads to ChuTSaleGoodListActivity. Body code 2, or header code "2",
     * shows the header message and reloads the grid. Any other body code shows the body message,
     * and any other header code shows the header message.
     */
    private void httpGoRun() {

        HashMap<String, Object> params = new HashMap<>();
        HttpUtils.okPost(getActivity(), Constants.URL_buyAndSellGood_goRun, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.d("ShopFragment", json);
                _ResponseVo res_vo = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo res_hd = res_vo.getRes_hd();
                if (res_hd.getRes_code().equals("1")) {
                    ChuTanEnable chuTanEnable = JsonUtil.getObjectFromObject(res_vo.getRes_bd(), ChuTanEnable.class);
                    if (chuTanEnable.getCode() == 1) {
                        DialogPopup dialogPopup = new DialogPopup(getContext(), "参与摆摊需先购买摊位", "取消", "去购买", new DialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(DialogPopup dialogPopup) {

                            }
                        }, new DialogPopup.ComitClick() {
                            @Override
                            public void onComitClick(DialogPopup dialogPopup) {
                                dialogPopup.dismiss();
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

    /**
     * Handles clicks from shop_ib and the four header images. In the shop_ib, group-chat and stall
     * cases, a true result from goLoginActivity ends the click with nothing else done. The guide
     * and rule cases skip that check.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_yindao:
                httpGuideUrl();
                break;
            case R.id.shop_ib:
                if (ActivityUtil.getInstance().goLoginActivity(getActivity())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ShopCarActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_sj_im:
                if (ActivityUtil.getInstance().goLoginActivity(getActivity())) {
                    return;
                }
                // Without a loaded list there is no group id, so the click does nothing.
                if (zanListVo != null)
                    goPinDao();
                break;
            case R.id.iv_bt:
                if (ActivityUtil.getInstance().goLoginActivity(getActivity())) {
                    return;
                }

                httpGoRun();
                break;
            case R.id.iv_rule:
                // The popup's send callback only closes it.
                BaiTanRulePopup rulePopup = new BaiTanRulePopup(getActivity(), new BaiTanRulePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(BaiTanRulePopup view, View showComment, int currCount) {
                        view.dismiss();
                    }
                });
                rulePopup.showReveal();
                break;
        }
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per created view; the header is inflated and the listeners set then.
        if (shop_rv.getAdapter() == null) {
            initAdatper();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Ends the EventBus registration made in initView, so RefresVo events stop reaching a fragment
     * whose view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
