/*
 * Shows the user's usage records in a pull-to-refresh list, opens a record's detail on tap, and
 * offers an edit mode for selecting and deleting records. onCreate builds the adapter and
 * listeners, and onResume then reloads the list from the server each time the screen comes back,
 * so the adapter must exist before the first onResume. Selection flows from the adapter's check
 * callback into ids, which the delete button posts to the server. After the delete response, the
 * list is reloaded and exitEditMode restores the normal view. isEidt, ids and listData are shared
 * by the click handler, the callbacks and the reload.
 */
package com.garvorix.diwang.activity.dwhome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.dwhome.adapter.UseRecordAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwUseRecordList;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.utils.ColorManager;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用记录
 */
public class UseHistoryActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.iv_no_data)
    ImageView ivNoData;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.fresh_layout)
    SmartRefreshLayout freshLayout;
    @Bind(R.id.iv_select)
    CheckBox ivSelect;
    @Bind(R.id.tv_del)
    TextView tvDel;
    @Bind(R.id.con_select_all)
    ConstraintLayout conSelectAll;
    /**
     * Edit-mode flag. The edit button flips it and a finished delete clears it, and it is passed
     * to the adapter on creation and on every toggle.
     */
    private UseRecordAdapter adapter;
    private boolean isEidt = false;
    /**
     * Ids of the currently checked records as strings; the adapter's check callback rebuilds the
     * whole list, and it is emptied whenever edit mode is toggled or left.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * The single list instance handed to the adapter; reloads clear and refill it rather than
     * replacing it.
     */
    private List<DwUseRecordList.ListBean> listData = new ArrayList<>();
    private DwUseRecordList.ListBean mListBean;

    @Override
    protected void onResume() {
        super.onResume();
        getUserHistoryList();
    }

    /**
     * 查询使用记录列表
     */
    private void getUserHistoryList() {
        // Cleared before the request, and the adapter is told so at once. Records from the
        // response are added to the same list.
        listData.clear();
        adapter.setNewData(listData);
        // Posted with no parameters, so this screen asks for no page or offset.
        HttpUtils.okPost(this, Constants.URL_DATA_USE_RECORD, null, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e(Constants.URL_DATA_USE_RECORD, json);
                _ResponseVo vo = JsonUtil.getObject(json, _ResponseVo.class);
                // Only a head code of "1" counts as success; any other code leaves the list empty
                // as cleared above, with no message.
                if (vo.getRes_hd().getRes_code().equals("1")) {
                    //成功
                    DwUseRecordList mList = JsonUtil.getObjectFromObject(vo.getRes_bd(), DwUseRecordList.class);
                    // A null body, or one whose list is null or empty, keeps the empty list
                    // already shown.
                    if (mList == null)
                        return;
                    List<DwUseRecordList.ListBean> list = mList.getList();
                    if (list != null && list.size() > 0) {
                        listData.addAll(list);
                        adapter.setNewData(listData);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a failed request the list stays empty from the clear above, and only a toast
                // is shown.
                ToastUtils.ToastMessage(UseHistoryActivity.this, "加载失败");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_history);
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvList.setLayoutManager(manager);

        // Created once with no data and the current edit flag (false at this point);
        // getUserHistoryList fills it later through setNewData.
        if (adapter == null) {
            adapter = new UseRecordAdapter(null, isEidt);
        }
        tvEdit.setText("管理");
        ids.clear();

        // The adapter reports the full set of checked records each time, and ids is rebuilt from
        // it; for example, checked records with ids 3 and 7 give ["3","7"]. The delete button
        // shows one background while ids has entries and the other when it is empty.
        adapter.setCheckListener(new UseRecordAdapter.CheckListener() {
            @Override
            public void getData(List<DwUseRecordList.ListBean> listData) {
                ids.clear();
                for (int i = 0; i < listData.size(); i++) {
                    DwUseRecordList.ListBean dataBean = listData.get(i);
                    ids.add(dataBean.getId() + "");
                }
                if (ids.size() > 0) {
                    tvDel.setBackground(ColorManager.getDrawableResource(R.drawable.ff407_17dp));
                } else {
                    tvDel.setBackground(ColorManager.getDrawableResource(R.drawable.ddd_17dp));
                }
            }
        });

        // Opens the detail screen for the tapped record, passing it as the "recordBean" extra that
        // UseRecordDetailActivity reads in initArgs.
        adapter.setOnRecyclerViewItemClickListener((view, position) -> {
            //item点击事件
            mListBean = (DwUseRecordList.ListBean) adapter.getData().get(position);
            if (mListBean == null) {
                return;
            }
            Intent intent = new Intent(this,UseRecordDetailActivity.class);
            intent.putExtra("recordBean",mListBean);
            startActivity(intent);
        });

        rvList.setAdapter(adapter);
        freshData();
        // Checking the box selects every row; unchecking hands the adapter its current edit mode
        // again through setIsEdit instead of calling a separate deselect.
        ivSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选中
                    adapter.selectAll();
                } else {
                    //取消
                    adapter.setIsEdit(isEidt);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initArgs(Intent bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Handles the back, delete and edit buttons, which the view binder routes here by id.
     */
    @OnClick({R.id.iv_back, R.id.tv_del, R.id.tv_edit})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Delete does nothing until at least one record is checked; otherwise it posts the
            // current ids.
            case R.id.tv_del:
                //删除
                if (ids == null || ids.size() == 0) {
                    return;
                }
                Log.e("删除的Id-->",ids.toString());
                delDetail(ids);
                break;
            // Edit toggles edit mode, but entering it is refused while the list is empty. The
            // delete background is reset first either way, because ids is cleared on every toggle.
            case R.id.tv_edit:
                //编辑
                tvDel.setBackground(ColorManager.getDrawableResource(R.drawable.ddd_17dp));
                if (!isEidt && (listData == null || listData.size() == 0)) {
                    return;
                }
                isEidt = !isEidt;
                ids.clear();

                if (isEidt) {
                    tvEdit.setText("完成");
                    // The y100 bottom padding is added while the select-all bar is shown and set
                    // back to 0 when the bar is hidden.
                    rlContent.setPadding(0, rlContent.getPaddingTop(), 0, (int) getResources().getDimensionPixelSize(R.dimen.y100));
                    conSelectAll.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText("管理");
                    rlContent.setPadding(0, rlContent.getPaddingTop(), 0, 0);
                    conSelectAll.setVisibility(View.GONE);
                }
                adapter.setIsEdit(isEidt);
                break;
            default:

        }

    }

    /**
     * 删除式情况
     *
     * @param ids
     */
    private void delDetail(ArrayList<String> ids) {
        // The ids list itself goes into the map under "ids"; how it is encoded is left to
        // HttpUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        HttpUtils.okPost(this, Constants.URL_DEL, map, new HttpUtils.OnPostCall() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("myList--> ", json);
                _ResponseVo resVp = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo head = resVp.getRes_hd();
                // On success, the list is reloaded from the server rather than pruned locally, and
                // edit mode is left. On a failure code, edit mode is left and the server's message
                // is shown.
                if (head.getRes_code().equals("1")) {
                    ToastUtils.ToastMessage(UseHistoryActivity.this, "删除成功");
                    //成功刷新页面
                    getUserHistoryList();
                    exitEditMode();
                    try {
                        JSONObject object = new JSONObject(json);
                        JSONObject body = object.getJSONObject("res_bd");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    exitEditMode();
                    ToastUtils.ToastMessage(UseHistoryActivity.this, head.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request still reloads the list and leaves edit mode, so the screen
                // returns to the server's current list with nothing selected.
                getUserHistoryList();
                exitEditMode();
            }
        });
    }

    /**
     * Returns the screen to normal mode whatever the delete outcome. isEidt is set false before
     * ivSelect is unchecked, because unchecking fires the checkbox listener, which calls
     * adapter.setIsEdit(isEidt). With the flag already false, that call agrees with the explicit
     * setIsEdit(false) below.
     */
    private void exitEditMode() {
        isEidt = false;
        ids.clear();
        tvEdit.setText("管理");
        tvDel.setBackground(ColorManager.getDrawableResource(R.drawable.ddd_17dp));
        rlContent.setPadding(0, rlContent.getPaddingTop(), 0, 0);
        ivSelect.setChecked(false);
        adapter.setIsEdit(false);
        conSelectAll.setVisibility(View.GONE);
    }

    /**
     * 重新刷新数据
     */
    private void freshData() {
        // Pull-to-refresh reloads the list and ends the refresh animation after a fixed 1000 ms
        // delay, not when the response arrives.
        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getUserHistoryList();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Load-more fetches nothing; it only ends the load-more indicator after 1000 ms, since
        // getUserHistoryList has no page to advance.
        freshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }
        });
    }
}
