/*
 * Screen with entry fields, counters and two lists whose only behaviour so far is closing itself
 * from the back button. initView inflates the layout and binds the views. initArgs and initData
 * are empty, and onCreate only defers to the base class.
 */
package com.garvorix.diwang.activity.dwhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.view.StatusBarHeightView;

public class NetCallActivity extends BaseActivity {

    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_jx_url)
    EditText tvJxUrl;
    @Bind(R.id.tv_phone_num)
    EditText tvPhoneNum;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.tv_code)
    EditText tvCode;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_del)
    ImageView ivDel;
    @Bind(R.id.iv_jx)
    ImageView ivJx;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.tv_res)
    TextView tvRes;
    @Bind(R.id.rv_jx)
    RecyclerView rvJx;
    @Bind(R.id.rv_other)
    RecyclerView rvOther;
    @Bind(R.id.con_jx)
    ConstraintLayout conJx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initArgs(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_net_call);
        // Binding must follow setContentView, because the binder looks up ids in the content view
        // just set; before this line every @Bind field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back)
    public void onClickedView(View v) {
        // Only the back id is handled, and the binder attaches this method to no other view, so
        // any other id reaching here does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
