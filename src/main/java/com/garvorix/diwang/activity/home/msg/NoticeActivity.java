/*
 * Shows a two-row message summary: a system notice row and a payment notice row, each with its
 * latest title, time and unread count. initView sets up a vertical list with an empty adapter and
 * the row click handling. initData posts one request, and a successful response rebuilds the two
 * rows and hands them to the adapter. Tapping a row zeroes its shown count and opens the matching
 * list screen by row position, so the row order built in httpList must agree with the position
 * checks in the click handler.
 */
package com.garvorix.diwang.activity.home.msg;

import android.content.Intent;
import android.os.Bundle;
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
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.fragment.message.NoticeConteAdapter;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.MsgContVo;
import com.garvorix.diwang.model.response.MsgSysOutVo;
import com.garvorix.diwang.model.response.MsgSysVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NoticeActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageButton ivBack;
    @Bind(R.id.rv_notice)
    RecyclerView rvNotice;

    /**
     * The adapter starts with no data; rows appear only after a successful httpList response.
     */
    private NoticeConteAdapter adapter;
    /**
     * Rebuilt on each successful response: it is cleared, then filled with exactly two rows in a
     * fixed order.
     */
    private List<MsgContVo> msgConVos=new ArrayList<>();

    @Override
    protected void initArgs(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        adapter=new NoticeConteAdapter(null);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNotice.setLayoutManager(manager);
        rvNotice.setAdapter(adapter);

        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int i) {
                // Only clicks on the row container are handled; other child views have no effect
                // here.
                if(view.getId()==R.id.msg_con_cl){
                    //设置相应的：消息已经读了，把未读消息数置为0
                    adapter.getData().get(i).setCount(0L);
                    // Only the clicked row is redrawn, so its count shows zero at once.
                    adapter.notifyItemChanged(i);

                    // Position 0 is the system notice row and position 1 is the payment row,
                    // matching the order they are added in httpList. Any other position only
                    // clears the count.
                    if(i==0){
                        //系统通知
                        Intent intent=new Intent(NoticeActivity.this, SysMsgListActivity.class);
                        startActivity(intent);
                    }else if(i==1){
                        Intent intent=new Intent(NoticeActivity.this, SysChageListActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        httpList();
    }


    @OnClick(R.id.iv_back)
    public void onClickedView(View view) {
        if(view.getId()==R.id.iv_back){
            finish();
        }
    }


    private void httpList(){
        // The summary request carries no parameters.
        HashMap<String,Object> map=new HashMap<>();
        HttpUtils.okPost(this, Constants.URL_COUNTFIND_LIST, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("MsgFragment", s);
                _ResponseVo object = JsonUtil.getObject(s, _ResponseVo.class);
                _ResponseHeadVo res_hd=object.getRes_hd();
                // Only res_code "1" counts as success. Any other code shows the server's message
                // and leaves the current rows as they are.
                if(res_hd.getRes_code().equals("1")){
                    msgConVos.clear();
                    MsgSysOutVo msgSysOutVo=JsonUtil.getObjectFromObject(object.getRes_bd(),MsgSysOutVo.class);
                    MsgSysVo msgSysVo=msgSysOutVo.getCountFind();

                    //系统消息
                    MsgContVo msgContVo=new MsgContVo();
                    // Each row's icon, title label and type code are fixed here; only its content,
                    // count and time come from the response.
                    msgContVo.setImg(R.mipmap.msg_sys_ntfy);
                    msgContVo.setContent(msgSysVo.getSysNoticeTitle());
                    msgContVo.setTil("系统通知");
                    msgContVo.setMsgType(1);
                    msgContVo.setCount(msgSysVo.getSysNoticeCount());
                    msgContVo.setTime(msgSysVo.getSysNoticeDate());
                    msgConVos.add(msgContVo);

                    MsgContVo msgContVo1=new MsgContVo();
                    msgContVo1.setImg(R.mipmap.msg_charg_ntfy);
                    msgContVo1.setContent(msgSysVo.getRechargeTitle());
                    msgContVo1.setTil("支付通知");
                    msgContVo1.setMsgType(3);
                    msgContVo1.setCount(msgSysVo.getRechargeCount());
                    msgContVo1.setTime(msgSysVo.getRechargeDate());
                    msgConVos.add(msgContVo1);

                    adapter.setNewData(msgConVos);

                }else {
                    ToastUtils.ToastMessage(NoticeActivity.this,res_hd.getMsg());
                }
            }
            // On a request failure nothing happens: no message is shown and the list keeps what it
            // had.
            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

}
