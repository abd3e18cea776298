/*
 * Lists items fetched from the server and opens a detail screen for the tapped one. initView
 * inflates and binds the layout, and initRv then attaches a vertical layout manager and the
 * adapter. onResume calls getIndexList each time the screen comes into view; getIndexList posts
 * the request and hands a non-empty list to the adapter. The item click listener reads the same
 * adapter data that getIndexList replaces, and it picks the next activity by the item's id.
 */
package com.garvorix.diwang.activity.dwhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.garvorix.diwang.activity.dwhome.adapter.FreeAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwMfBean;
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

public class FreeAreaActivity extends BaseActivity {


    /**
     * Created with null data, so the list shows nothing until the first successful getIndexList
     * calls setNewData.
     */
    private FreeAdapter freeAdapter = new FreeAdapter(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initArgs(Intent arg) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_free_area);
        ButterKnife.bind(this);

        initRv();
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFree.setLayoutManager(manager);
        rvFree.setAdapter(freeAdapter);

        freeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current data, which is the list from the most
                // recent successful load.
                DwMfBean.ListBean item = freeAdapter.getData().get(position);
                if (item == null) {
                    return;
                }
                // Only an item with id 1 opens RemoveLogoActivity under the extra key "mfBean2".
                // An item with id 2, or any other id, opens WenAnActivity under "ffBean", so each
                // target must read its own key.
                if (item.getId() == 1) {
                    Intent intent = new Intent(FreeAreaActivity.this, RemoveLogoActivity.class);
                    intent.putExtra("mfBean2", item);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(FreeAreaActivity.this, WenAnActivity.class);
                    intent.putExtra("ffBean", item);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume reloads the list after returning from a detail screen, not
        // only on first display.
        getIndexList();
    }

    private DwMfBean dwMfBean;

    private void getIndexList() {
        Map<String, Object> map = new HashMap<>();
        map.put("dwType", "0");
        HttpUtils.okPost(FreeAreaActivity.this, Constants.URL_DW_INDEXLIST, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String jsonString, Call call, Response response) {
                Log.e("地网Index-->", jsonString);
                _ResponseVo responseVo = JsonUtil.getObject(jsonString, _ResponseVo.class);
                // The body is parsed only when the header's res_code equals "1"; any other code
                // ends the callback with no message and no change to the list.
                if (responseVo.getRes_hd().getRes_code().equals("1")) {
                    dwMfBean = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), DwMfBean.class);
                    if (dwMfBean == null) {
                        return;
                    }
                    List<DwMfBean.ListBean> list = dwMfBean.getList();

                    // A null or empty list is ignored, so rows from an earlier load stay on screen
                    // instead of being cleared.
                    if (list != null && list.size() > 0) {
                        freeAdapter.setNewData(list);
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Toast.makeText(FreeAreaActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });

    }


    @OnClick({R.id.back})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }

        }
    }


    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.rv_free)
    RecyclerView rvFree;
}
