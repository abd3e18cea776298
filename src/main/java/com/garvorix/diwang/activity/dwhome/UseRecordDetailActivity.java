/*
 * Shows one usage record. The name comes from the record passed in by the list screen, and the
 * icon, count and time come from a detail request to the server. initArgs reads the record from
 * the Intent, onCreate inflates and binds the layout, and onResume shows the name and issues the
 * request, so the record must already be stored when onResume runs. Each resume repeats the
 * request and overwrites the same views.
 */
package com.garvorix.diwang.activity.dwhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.linling.mylibrary.utils.CalendarUtil;
import com.linling.mylibrary.utils.JsonUtil;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.adapter.UseRecordDetail;
import com.garvorix.diwang.activity.dwhome.entity.DwUseRecordList;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 使用记录详情
 */
public class UseRecordDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.pho_iv)
    ImageView phoIv;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.count_tv)
    TextView countTv;
    @Bind(R.id.zd_dtl_rv)
    RecyclerView zdDtlRv;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_status2)
    TextView tvStatus2;
    @Bind(R.id.msg_con_cl)
    ConstraintLayout msgConCl;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_time2)
    TextView tvTime2;
    @Bind(R.id.tv_danhao)
    TextView tvDanhao;
    @Bind(R.id.tv_danhao2)
    TextView tvDanhao2;
    @Bind(R.id.tv_shanghu)
    TextView tvShanghu;
    @Bind(R.id.tv_shanghu2)
    TextView tvShanghu2;
    /**
     * The record from the "recordBean" extra; only its id and name are used here.
     */
    private DwUseRecordList.ListBean mListBean;

    @Override
    protected void initArgs(Intent bundle) {
        // Reads the Parcelable that the list screen put under "recordBean"; the result is null if
        // the extra is absent.
        mListBean = bundle.getParcelableExtra("recordBean");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_record_detail);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty name leaves tvName with its layout text.
        if (!TextUtils.isEmpty(mListBean.getDwName())) {
            tvName.setText(mListBean.getDwName());
        }
        getRecordDetail();
    }

    /**
     * 获取详情
     */
    private void getRecordDetail() {
        if (mListBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The id is sent as a string; for example, an id of 42 gives "42".
        params.put("id", String.format("%s", mListBean.getId()));
        HttpUtils.okPost(this, Constants.URL_DATA_USE_RECORD_DETAIL, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e(Constants.URL_DATA_USE_RECORD_DETAIL, json);
                _ResponseVo vo = JsonUtil.getObject(json, _ResponseVo.class);
                // Only a head code of "1" fills the views. Other codes, and a body without
                // dwUserRecord, leave them unchanged with no message.
                if (vo.getRes_hd().getRes_code().equals("1")) {
                    //成功
                    UseRecordDetail detail = JsonUtil.getObjectFromObject(vo.getRes_bd(), UseRecordDetail.class);
                    UseRecordDetail.DwUserRecordBean dwUserRecord = detail.getDwUserRecord();
                    if (dwUserRecord == null) {
                        return;
                    }
                    //组装数据
                    if (!TextUtils.isEmpty(dwUserRecord.getDwDataIcon())) {
                        // Loaded with the application context and cropped to a circle; an empty
                        // icon URL keeps the layout's image.
                        Glide.with(BaseApplication.getContext()).load(dwUserRecord.getDwDataIcon()).
                                apply(RequestOptions.bitmapTransform(new CircleCrop())).into(phoIv);
                    }

                    if (!TextUtils.isEmpty(dwUserRecord.getNum())) {
                        // A num of "5" shows as "+5(次)"; an empty num leaves countTv unchanged.
                        countTv.setText(String.format("+%s(次)", dwUserRecord.getNum()));
                    }

                    // A createDate of 0 or less is treated as unset, and tvTime2 keeps its layout
                    // text; otherwise CalendarUtil formats the long value.
                    if (dwUserRecord.getCreateDate() > 0) {
                        String s2 = CalendarUtil.long2String(dwUserRecord.getCreateDate());
                        tvTime2.setText(s2);
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.back)
    public void onclickedView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
        }
    }
}
