/*
 * Shows the detail of one history record. The record comes from the launching intent, its id is
 * posted to the record-detail endpoint, and the returned JieXiBean items fill a vertical list
 * through JieXiAdapter. The request in initData reads the history field that initArgs fills, so
 * with no record no request is made. Every response path switches between the list and the
 * empty-state image and text. Tapping an item's detail child copies its value to the clipboard
 * when the item's type is "1".
 */
package com.garvorix.diwang.activity.dwhome;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.adapter.JieXiAdapter;
import com.garvorix.diwang.activity.dwhome.entity.HistoryBean;
import com.garvorix.diwang.activity.dwhome.entity.JieXiBean;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.StatusBarHeightView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class HisDetailActivity extends BaseActivity {
    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.tv_res)
    TextView tvRes;
    @Bind(R.id.rv_jx)
    RecyclerView rvJx;
    @Bind(R.id.con_jx)
    ConstraintLayout conJx;
    @Bind(R.id.iv_no_data)
    ImageView ivNoData;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.bottom_line)
    View bottomLine;
    /**
     * Created with null data, so the list starts empty until getHistoryDetil hands it a list
     * through setNewData.
     */
    private JieXiAdapter jieXiAdapter = new JieXiAdapter(null);
    /**
     * Buffer that getHistoryDetil clears before each request and fills from a successful response
     * before passing it to the adapter.
     */
    List<JieXiBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Stays null when the intent has no "history" extra, which makes getHistoryDetil return
     * without a request.
     */
    private HistoryBean.ListBean history;

    @Override
    protected void initArgs(Intent bundle) {
        // The key "history" must match the one the launching code used with putExtra.
        history = bundle.getParcelableExtra("history");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_his_detail);
        // Must come after setContentView, because the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvJx.setLayoutManager(layoutManager);
        rvJx.setAdapter(jieXiAdapter);

        // position indexes the adapter's current data, which is the list given in the last
        // setNewData call.
        jieXiAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            JieXiBean.DataBean item = jieXiAdapter.getData().get(position);
            if (item == null){
                return;
            }
            switch (view.getId()) {
                case R.id.tv_details: {
                    String typeStr = item.getTypeStr();
                    // Items with an empty value are ignored, so nothing blank is copied.
                    if (TextUtils.isEmpty(item.getValueStr())){
                        return;
                    }
                    // Only type "1" copies to the clipboard and shows the toast; a tap on any
                    // other type does nothing.
                    if (typeStr.equals("1")) {
                        //创建一个ClipboardManager对象
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        //创建一个ClipData对象 如要复制的文本
                        ClipData clipData = ClipData.newPlainText("Label", item.getValueStr());
                        //添加ClipData对象到ClipboardManager中
                        cmb.setPrimaryClip(clipData);

                        ToastUtils.ToastMessage(this, "已复制到剪切板");
                    }
                }
                break;

            }
        });


    }

    @OnClick(R.id.back)
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
        }
    }

    @Override
    protected void initData() {
        getHistoryDetil();
    }

    /**
     * Resets the buffer, posts the record id, then shows either the returned items or the empty
     * state, depending on the response.
     */
    public void getHistoryDetil() {
        dataBeanList.clear();
        // Returning here leaves every view at the visibility the layout gives it.
        if (history==null){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", history.getId());
        HttpUtils.okPost(this, Constants.URL_HISTORY_RECORD_DETAIL, params, new HttpUtils.OnPostCall() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("history-->", result);
                // The reply is wrapped in a head and a body, and a head code of "1" counts as
                // success.
                _ResponseVo obj = JsonUtil.getObject(result, _ResponseVo.class);
                _ResponseHeadVo res_hd = obj.getRes_hd();
                if (res_hd.getRes_code().equals("1")) {
                    // The body is converted into JieXiBean. If that yields null, the method
                    // returns and the views stay unchanged.
                    JieXiBean jieXiBean = JsonUtil.getObjectFromObject(obj.getRes_bd(), JieXiBean.class);
                    if (jieXiBean == null) return;
                    // A missing or empty list shows the empty state and hides the list and the
                    // bottom line.
                    if (jieXiBean.getData() == null || jieXiBean.getData().size() <= 0) {
                        bottomLine.setVisibility(View.GONE);
                        rvJx.setVisibility(View.GONE);
                        ivNoData.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.VISIBLE);
                        return;
                    }
                    rvJx.setVisibility(View.VISIBLE);
                    ivNoData.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.VISIBLE);
                    List<JieXiBean.DataBean> data = jieXiBean.getData();
                    // The buffer was cleared before the request, so it holds only this reply. For
                    // example, three returned items give the adapter exactly three rows.
                    dataBeanList.addAll(data);
                    jieXiAdapter.setNewData(dataBeanList);
                } else {
                    // A non-"1" code shows the server's message and the empty state. bottomLine
                    // keeps its current visibility.
                    ToastUtils.ToastMessage(HisDetailActivity.this, res_hd.getMsg());
                    rvJx.setVisibility(View.GONE);
                    ivNoData.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request shows the same empty state as a non-"1" code, but without any
                // message.
                rvJx.setVisibility(View.GONE);
                ivNoData.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
