/*
 * Shows a vertical list of paid query items for the category given by the "type" extra, and opens
 * the matching query screen when an item is tapped. initArgs reads the type; initView binds the
 * views, sets up the list and picks the title. Each onResume posts the type to the index endpoint
 * and fills the adapter from the response. setTitle and getIndexList share the type string: when
 * it is empty the title falls back to a fixed text and no request is made. The item's numeric id
 * decides which of three activities receives it.
 */
package com.garvorix.diwang.activity.dwhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.adapter.PayAreaAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.StatusBarHeightView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class PayAreaActivity extends BaseActivity  {


    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.rv_pay)
    RecyclerView rvPay;
    /**
     * Starts with no data; rows appear only after a successful response hands a list to
     * setNewData.
     */
    private PayAreaAdapter payAreaAdapter = new PayAreaAdapter(null);

    private DwFfBean dwFfBean;
    /**
     * Empty by default; initArgs overwrites it with the extra, which is null when the extra is
     * absent, and both readers treat null like empty through TextUtils.isEmpty.
     */
    private String type = "";

    @Override
    protected void initArgs(Intent intent) {
        type = intent.getStringExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_area);
        ButterKnife.bind(this);
        initRv();
        setTitle();
    }



    private void setTitle() {
        // A null or empty type gets the generic title, and the same condition makes getIndexList
        // skip the request, so the list stays empty.
        if(TextUtils.isEmpty(type)){
            title.setText("付费区");
            return;
        }
        // Each known code from "1" to "4" selects a string resource; any other non-empty value,
        // such as "7", falls through to the fixed title while the request still goes out with
        // dwType "7".
        if(type.equals("1")){
            title.setText(R.string.business_query);
        }else if(type.equals("2")){
            title.setText(R.string.che_query);
        }else if(type.equals("3")){
            title.setText(R.string.pho_query);
        }else if(type.equals("4")){
            title.setText(R.string.pl_query);
        }else{
            title.setText("付费区");
        }
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPay.setLayoutManager(manager);
        rvPay.setAdapter(payAreaAdapter);
        payAreaAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // i is the adapter position, so the item is read from the adapter's current data,
                // which is the last list passed to setNewData.
                DwFfBean.ListBean item = payAreaAdapter.getData().get(i);
                Log.e("付费区 ", item.toString());

                int cat_id = item.getId();
                // Ids 15 to 19, 24 and 25 open CarQueryActivity, 26 opens PdfActivity, and any
                // other id opens CompanyCheckActivity; in all three cases the tapped item travels
                // as the "ffBean" extra.
                if(isCarQuery(cat_id)){
                    Intent intent = new Intent(PayAreaActivity.this, CarQueryActivity.class);
                    intent.putExtra("ffBean",item);
                    startActivity(intent);
                }else if(cat_id == 26){
                    Intent intent = new Intent(PayAreaActivity.this, PdfActivity.class);
                    intent.putExtra("ffBean",item);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(PayAreaActivity.this, CompanyCheckActivity.class);
                    intent.putExtra("ffBean",item);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than initData reloads the list each time the screen
        // returns to the foreground, for example after the user comes back from a query screen.
        getIndexList();
    }

    private void getIndexList() {
        if(TextUtils.isEmpty(type)){
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // The type string is sent as-is under the dwType parameter.
        params.put("dwType",type);

        HttpUtils.okPost(this, Constants.URL_DW_INDEXLIST, params, new HttpUtils.OnPostCall() {

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("地网Index-->",result);
                _ResponseVo _responseVo = JsonUtil.getObject(result, _ResponseVo.class);
                // Only res_code "1" is treated as success; any other code leaves the current list
                // untouched and shows the user nothing.
                if(_responseVo.getRes_hd().getRes_code().equals("1")){

                    dwFfBean = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(),DwFfBean.class);

                    if(dwFfBean == null){
                        return;
                    }

                    if(dwFfBean != null){
                        // A non-empty list replaces the adapter data, while an empty list keeps
                        // whatever rows were shown before.
                        if(dwFfBean.getList().size()>0){
                            List<DwFfBean.ListBean> list = dwFfBean.getList();
                            payAreaAdapter.setNewData(list);
                        }
                    }
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("地网Index-->", "load failed", e);
                // On failure the existing rows stay; the error is only logged and shown as a short
                // toast.
                Toast.makeText(PayAreaActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back)
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private boolean isCarQuery(int id) {
        // Membership test for the ids routed to CarQueryActivity; a new car query category needs
        // its id added here to reach that screen.
        return id == 15 || id == 16 || id == 17 || id == 18 || id == 19 || id == 24 || id == 25;
    }

}
