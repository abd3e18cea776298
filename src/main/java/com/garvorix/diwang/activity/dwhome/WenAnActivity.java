/*
 * Shows one text entry chosen on an earlier screen, lets the user copy or reload it, and lists
 * other entries that open this same screen. The entry arrives as one of two parcelable extras, and
 * getId turns whichever is present into the id that both network requests send. Each onResume
 * fetches the text for that id into etContent and the related list into otherAdapter. Tapping a
 * list item starts this activity again with that item as "ffBean". Responses are parsed as
 * _ResponseVo and used only when the header code is "1".
 */
package com.garvorix.diwang.activity.dwhome;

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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.adapter.OtherAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwIndexBean;
import com.garvorix.diwang.activity.dwhome.entity.DwMfBean;
import com.garvorix.diwang.activity.dwhome.entity.WenAnBean;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.UserUtil;
import com.garvorix.diwang.view.StatusBarHeightView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class WenAnActivity extends BaseActivity {
    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    /**
     * Comes from the "mfBean" extra and supplies the title and id when no "ffBean" extra is
     * present.
     */
    private DwIndexBean.MfListBean mfBean;
    /**
     * -1 means no entry id is known, and both requests return early on it. getId never resets it,
     * so once set it keeps the last value it was given.
     */
    private int id = -1;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.dtl_len_tv)
    TextView dtlLenTv;
    @Bind(R.id.con_content)
    ConstraintLayout conContent;
    @Bind(R.id.iv_copy)
    ImageView ivCopy;
    @Bind(R.id.iv_jx)
    ImageView ivJx;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.tv_res)
    TextView tvRes;
    private WenAnBean wenAnBean;
    @Bind(R.id.rv_jx)
    RecyclerView rvJx;
    @Bind(R.id.rv_other)
    RecyclerView rvOther;
    @Bind(R.id.con_jx)
    ConstraintLayout conJx;
    /**
     * Comes from the "ffBean" extra. When both extras are present this one wins for the title and
     * the id, because it is applied second.
     */
    private DwMfBean.ListBean listBean;
    private String title2;

    @Override
    protected void initArgs(Intent intent) {
        mfBean = intent.getParcelableExtra("mfBean");
        listBean = intent.getParcelableExtra("ffBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wen_an);
        ButterKnife.bind(this);
        initRv();
    }

    /**
     * Depends on mfBean and listBean already being filled from the intent. otherAdapter is a field
     * initializer, so it exists before any lifecycle method runs even though it is declared
     * further down.
     */
    private void initRv() {
        if (mfBean != null)
            title.setText(mfBean.getDwName());
        if (listBean != null)
            title.setText(listBean.getDwName());
        tvRes.setText("其他人还在玩");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOther.setLayoutManager(manager);
        rvOther.setAdapter(otherAdapter);
        otherAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                DwMfBean.ListBean bean = otherAdapter.getData().get(i);
                // If an instance of this screen is already in the task, FLAG_ACTIVITY_CLEAR_TOP
                // goes back to it rather than stacking another copy above it.
                Intent intent = new Intent(WenAnActivity.this, WenAnActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ffBean", bean);
                startActivity(intent);
                // Called right after startActivity, this replaces the default transition for this
                // launch with the two given animations.
                overridePendingTransition(R.anim.dchlib_anim_empty, R.anim.dchlib_anim_alpha_out_long_time);
            }
        });
    }

    /**
     * Starts with no data. getOtherList fills it only when the reply holds a non-empty list, so an
     * empty reply leaves the earlier items on screen.
     */
    private OtherAdapter otherAdapter = new OtherAdapter(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getIndexList();
        getOtherList();
    }

    private void getIndexList() {
        // getId runs first so the request uses the id from whichever extra is present.
        getId();
        if (id == -1)
            return;
        Map<String, Object> maps = new HashMap<>();
        maps.put("dwListId", id);
        HttpUtils.okPost(this, Constants.URL_DWMF, maps, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dwmf/list.action  ", s);
                _ResponseVo responseVo = JsonUtil.getObject(s, _ResponseVo.class);
                // Only res_code "1" counts as success. Any other code, and every onError, leave
                // etContent unchanged.
                if (responseVo.getRes_hd().getRes_code().equals("1")) {
                    wenAnBean = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), WenAnBean.class);
                    if (wenAnBean == null)
                        return;
                    // A null or empty content keeps whatever etContent already showed instead of
                    // blanking it.
                    if (!TextUtils.isEmpty(wenAnBean.getContent())) {
                        etContent.setText(wenAnBean.getContent());
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Example: mfBean with id 5 and listBean with id 8 give id 8. With neither extra present, id
     * keeps its previous value, which is -1 on the first call.
     */
    private void getId() {
        if (mfBean != null)
            id = mfBean.getId();
        if (listBean != null)
            id = listBean.getId();
    }

    @OnClick({R.id.back, R.id.iv_copy, R.id.iv_jx, R.id.et_content})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_copy:
                // Copies only non-empty text. An empty field returns with no toast.
                if (TextUtils.isEmpty(etContent.getText().toString()))
                    return;
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", etContent.getText().toString()));
                ToastUtils.ToastMessage(this, "已复制到剪切板");
                break;
            case R.id.iv_jx:
                // Continues only when UserUtil.isFastClick returns true, and ignores the tap
                // otherwise. The reload requests the same id again and overwrites etContent,
                // including any text the user typed.
                if (!UserUtil.isFastClick())
                    return;
                getIndexList();
                break;
        }
    }

    /**
     * Holds the last successful reply from getOtherList and is replaced on each later success.
     */
    private DwMfBean dwMfBean;

    private void getOtherList() {
        getId();
        if (id == -1)
            return;
        Map<String, Object> maps = new HashMap<>();
        // dwType is fixed at "0" and is sent with the same dwListId as getIndexList.
        maps.put("dwType", "0");
        maps.put("dwListId", id);
        HttpUtils.okPost(this, Constants.URL_DW_INDEXLIST_TWO, maps, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("地网Index-->", s);
                _ResponseVo responseVo = JsonUtil.getObject(s, _ResponseVo.class);
                if (responseVo.getRes_hd().getRes_code().equals("1")) {
                    dwMfBean = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), DwMfBean.class);
                    if (dwMfBean == null)
                        return;
                    List<DwMfBean.ListBean> list = dwMfBean.getList();
                    // A null or empty list is skipped, so the adapter keeps the data it already
                    // had.
                    if (list != null && list.size() > 0) {
                        otherAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }
}
