/*
 * Displays a paged list of payment notices, ten items per page. Pull-to-refresh reloads from page
 * 1, and scrolling to the end requests the next page. initView sizes the refresh container and
 * sets up the adapter and listeners, and initData requests the first page. Each httpList response
 * either replaces the data (page 1) or appends to it, sets whether more pages may load, and
 * switches between the list and an empty-state layout. Tapping an item opens its bill detail
 * screen with the item's id and money type.
 */
package com.garvorix.diwang.activity.home.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.MeasureUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.shop.ZhangDanDtlActivity;
import com.garvorix.diwang.adapter.SysChageAdapter;
import com.garvorix.diwang.base.MySwipeBackActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.SysChageListVo;
import com.garvorix.diwang.model.response.SysChageVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SysChageListActivity extends MySwipeBackActivity {


    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.fan_rv)
    RecyclerView fan_rv;
    @Bind(R.id.fan_zanwu_cl)
    ConstraintLayout fan_zanwu_cl;
    @Bind(R.id.srl)
    SwipeRefreshLayout srl;

    private SysChageAdapter adapter;
    /**
     * Page size, sent as count on every request and passed to the adapter's load-more setup.
     */
    private int pageSize=10;
    /**
     * The page last requested, starting at 1. Load-more increments it before each request, and a
     * failed later page decrements it back.
     */
    private int currPage=1;

    @Override
    protected void initArgs(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sys_msg_list);
        ButterKnife.bind(this);
        initRvHigh();
        initAdapter();
    }

    @Override
    protected void initData() {
        httpList(currPage);
    }

    public void initRvHigh() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) srl.getLayoutParams();
        // The height fills the screen minus a fixed top area and the status bar. For example, a
        // 1920 px screen, a 150 px dimension and a 60 px status bar give 1710 px.
        layoutParams.height = getScrnHeight() - getResources().getDimensionPixelSize(R.dimen.y118) - MeasureUtil.getStatusBarHeight(this);
        srl.setLayoutParams(layoutParams);
    }


    private void initAdapter(){
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currPage=1;
                httpList(1);
            }
        });

        adapter=new SysChageAdapter(null);
        // openLoadMore(pageSize, true) turns on the load-more footer; a page-1 response turns it
        // on again after a refresh.
        adapter.openLoadMore(pageSize,true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currPage++;
                httpList(currPage);
            }
        });
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int i) {
                // The item is cast to SysChageVo, so every item in the adapter's data must be of
                // that type.
                SysChageVo vo= (SysChageVo) adapter.getData().get(i);
                if(view.getId()==R.id.msg_con_cl){
                    Intent intent=new Intent(SysChageListActivity.this,ZhangDanDtlActivity.class);
                    // The detail screen receives id as a String converted from the item's id
                    // value.
                    intent.putExtra("id",String.valueOf(vo.getId()));
                    intent.putExtra("moneyType",vo.getMoneyType());
                    startActivity(intent);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fan_rv.setLayoutManager(manager);
        fan_rv.setAdapter(adapter);
    }

    private void httpList(int page){
        // &count=每页请求个数&page=页码
        Map<String,Object> map=new HashMap<>();
        map.put("count",pageSize);
        map.put("page",page);
        HttpUtils.okPost(this, Constants.URL_countFind_rechargelist, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("SysMsgListActivity", s);
                _ResponseVo object = JsonUtil.getObject(s, _ResponseVo.class);
                _ResponseHeadVo res_hd=object.getRes_hd();
                if(res_hd.getRes_code().equals("1")){
                    SysChageListVo sysChageListVo=JsonUtil.getObjectFromObject(object.getRes_bd(),SysChageListVo.class);
                    // Page 1 resets the list: old data is cleared, the refresh spinner stops and
                    // load-more is re-enabled. This means a refresh drops every page loaded before
                    // it.
                    if(page==1){
                        adapter.getData().clear();
                        srl.setRefreshing(false);
                        adapter.openLoadMore(pageSize,true);
                    }else {
                        // The check uses the size before this page is appended. With a total count
                        // of 25 and 10 items shown, loading page 2 marks more pages as available;
                        // once 25 are shown, a further page marks none.
                        if(adapter.getData().size()<sysChageListVo.getCount()){
                            adapter.notifyDataChangedAfterLoadMore(true);
                        }else {
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }
                    // New items are appended in response order after any data already kept.
                    adapter.getData().addAll(sysChageListVo.getList());
                    adapter.notifyDataSetChanged();
                    // The empty-state layout replaces the list only when no items are held after
                    // this response.
                    if (adapter.getData().size() == 0) {
                        fan_zanwu_cl.setVisibility(View.VISIBLE);
                        fan_rv.setVisibility(View.GONE);
                    } else {
                        fan_zanwu_cl.setVisibility(View.GONE);
                        fan_rv.setVisibility(View.VISIBLE);
                    }

                }else {
                    // A failed result code stops the spinner and shows the server's message
                    // without touching the data.
                    srl.setRefreshing(false);
                    ToastUtils.ToastMessage(SysChageListActivity.this,res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                srl.setRefreshing(false);
                // A failed later page rolls currPage back, so the next load-more asks for the same
                // page again. Load-more is re-enabled after 3000 ms.
                if(page>1){
                    currPage--;
                    fan_rv.postDelayed(() -> adapter.notifyDataChangedAfterLoadMore(true), 3000);
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.back){
            finish();
        }
    }
}
