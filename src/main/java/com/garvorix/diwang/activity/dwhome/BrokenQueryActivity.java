/*
 * Inflates a layout with input fields, a result area and two lists, and binds them through
 * ButterKnife in initView. Beyond that it does nothing: initArgs and initData are empty, and
 * onCreate only defers to BaseActivity.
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

public class BrokenQueryActivity extends BaseActivity {

    @OnClick({R.id.back, R.id.iv_del, R.id.iv_jx})
    public void onClickedView(View view) {
        // The binder routes three ids here, but only back has a case; clicks on iv_del and iv_jx
        // match no case and do nothing.
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initArgs(Intent arg) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_broken_query);
        // bind must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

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
}
