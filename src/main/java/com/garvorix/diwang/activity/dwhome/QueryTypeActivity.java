/*
 * Lets the user pick a car type from a server-provided list and returns the choice to the calling
 * activity as a result. onCreate inflates and binds the views, then sets up the vertical list,
 * pull-to-refresh and item clicks. initData and each pull-down call getType, which posts to the
 * car-type endpoint and loads listType into the adapter. listType is the single list the adapter
 * shows, refilled in place on each successful load. Tapping a row sets the result to the chosen
 * item under "type" and finishes.
 */
package com.garvorix.diwang.activity.dwhome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.adapter.CarTypeAdapter;
import com.garvorix.diwang.activity.dwhome.entity.CarType;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class QueryTypeActivity extends BaseActivity {

    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.rv_type)
    RecyclerView rvType;

    @Bind(R.id.con_type)
    ConstraintLayout conType;
    @Bind(R.id.con_root)
    ConstraintLayout conRoot;
    @Bind(R.id.fresh_layout)
    SmartRefreshLayout freshLayout;
    /**
     * Created with no data, so the list is empty until getType succeeds.
     */
    private CarTypeAdapter carTypeAdapter = new CarTypeAdapter(null);

    /**
     * Becomes the adapter's data after the first load: setNewData is handed this same instance, so
     * clearing and refilling it changes what the adapter shows.
     */
    private List<CarType.ListBean> listType = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and binding happen here, after super.onCreate, rather than in the empty initView;
        // the bound fields are null until ButterKnife.bind returns.
        setContentView(R.layout.activity_query_type);
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        rvType.setLayoutManager(manager);
        rvType.setAdapter(carTypeAdapter);

        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request is asynchronous, so the list updates whenever the response arrives.
                getType();
                // Ends the refresh indicator 1000 ms later, whether or not the response has
                // arrived by then.
                freshLayout.finishRefresh(1000);
            }
        });

        // Only pull-down refresh is offered; the list loads in one request with no paging.
        freshLayout.setEnableLoadMore(false);

        carTypeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                CarType.ListBean item = carTypeAdapter.getData().get(i);
                // A null entry is ignored, so no result is set and the screen stays open.
                if(item == null){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("type",item);
                // -1 is the value of Activity.RESULT_OK; the caller receives the chosen
                // CarType.ListBean under the "type" extra of the result intent.
                setResult(-1,intent);
                finish();
            }
        });
    }

    @Override
    protected void initArgs(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        getType();
    }

    public void getType(){

        Map<String,Object> params = new HashMap<>();

        HttpUtils.okPost(this, Constants.URL_CHE_type, null, new HttpUtils.OnPostCall() {

            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("history-->",result);
                _ResponseVo _responseVo = JsonUtil.getObject(result, _ResponseVo.class);
                _ResponseHeadVo res_hd = _responseVo.getRes_hd();
                // res_code "1" marks success; any other code shows the server's msg text as a
                // toast and keeps the current list.
                if(res_hd.getRes_code().equals("1")){

                    CarType type = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(),CarType.class);

                    if(type == null){
                        return;
                    }

                    if(type != null){
                        // A null or empty list keeps the previous rows, so a refresh that returns
                        // nothing does not blank the screen.
                        if(type.getList() != null && type.getList().size()>0){
                            List<CarType.ListBean> list = type.getList();
                            // a refresh reloads the whole list, so drop the previous entries
                            listType.clear();
                            listType.addAll(list);
                            carTypeAdapter.setNewData(listType);
                        }
                    }

                }else{
                    ToastUtils.ToastMessage(QueryTypeActivity.this,res_hd.getMsg());
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request keeps the list and shows a fixed toast.
                ToastUtils.ToastMessage(QueryTypeActivity.this,"请求失败，请检查网络");
            }
        });

    }


    @OnClick(R.id.back)
    public void onClickedView(View v) {
        // Back closes the screen without calling setResult, so the caller gets Android's default
        // canceled result.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
