/*
 * Screen for composing a message. It inflates its layout and binds the editor, code input, lists
 * and containers, but sets no adapters, listeners or requests beyond closing on the back button.
 * initArgs and initData are left empty, so the screen shows only what the layout defines.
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

public class MsgSendActivity extends BaseActivity {
    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.dtl_len_tv)
    TextView dtlLenTv;
    @Bind(R.id.con_content)
    ConstraintLayout conContent;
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
    protected void initArgs(Intent bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg_send);
        // Binding has to follow setContentView, because the fields are looked up in the layout
        // inflated just before.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
