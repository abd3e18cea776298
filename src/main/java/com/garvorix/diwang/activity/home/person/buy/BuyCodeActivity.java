/*
 * Shows a bought item's pickup code from a BuyMangeVo passed in the intent. initArgs reads the
 * object, and initView sets the layout and registers with EventBus. initData renders at once if
 * the object already has a code image URL; otherwise httpCodeData fetches the code first. A fetch
 * copies the code fields into the same object, renders, and posts a RefresVo for other
 * subscribers; a failed fetch renders without the code. onDestroy unregisters from EventBus.
 */
package com.garvorix.diwang.activity.home.person.buy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.StringUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.BuyMangeVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyCodeActivity extends BaseActivity {
    @Bind(R.id.pho_iv)
    ImageView pho_iv;
    @Bind(R.id.code_pho_iv)
    ImageView code_pho_iv;
    @Bind(R.id.good_name_tv)
    TextView good_name_tv;
    @Bind(R.id.user_name_tv)
    TextView user_name_tv;
    @Bind(R.id.time_tv)
    TextView time_tv;
    @Bind(R.id.phone_val_tv)
    TextView phone_val_tv;
    @Bind(R.id.code_val_tv)
    TextView code_val_tv;
    @Bind(R.id.code_iv)
    ImageView code_iv;
    /**
     * The single source for everything rendered; httpCodeData updates it in place before calling
     * initCodeData.
     */
    private BuyMangeVo mangeVo;

    @Override
    protected void initArgs(Intent intent) {
        mangeVo = (BuyMangeVo) intent.getSerializableExtra("BuyMangeVo");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_buy_code);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // A non-blank takeCodeUrl means the code was already issued, so no request is needed.
        if (!StringUtils.isBlank(mangeVo.getTakeCodeUrl())) {
            initCodeData();
        } else {
            httpCodeData();
        }
    }

    public void initCodeData() {
        // The y20 dimension becomes the corner radius, applied only to the goods image.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.y20);
        RoundedCorners roundedCorners = new RoundedCorners(dimensionPixelSize);
        // Loads use the application context, so they are tied to the app's lifecycle rather than
        // this activity's.
        Glide.with(BaseApplication.getContext())
                .load(mangeVo.getGoodImg()).apply(RequestOptions.bitmapTransform(roundedCorners))
                .into(pho_iv);
        Glide.with(BaseApplication.getContext())
                .load(mangeVo.getIcoImg()).into(code_pho_iv);
        Glide.with(BaseApplication.getContext())
                .load(mangeVo.getTakeCodeUrl()).into(code_iv);
        good_name_tv.setText(mangeVo.getGoodName());
        // The price is rendered larger after the yuan sign, e.g. price 9.9 gives
        // "¥<font><big>9.9</big></font>".
        user_name_tv.setText(Html.fromHtml("¥<font><big>" + mangeVo.getGoodPrice() + "</big></font>"));
        time_tv.setText(mangeVo.getOrderTimeStr());
        phone_val_tv.setText(mangeVo.getReceiveUserMobile());
        code_val_tv.setText(mangeVo.getTakeCode());
    }

    public void httpCodeData() {
        Map<String, Object> formParams = new HashMap<String, Object>();
        // The server looks up the code by order id sent as "id".
        formParams.put("id", mangeVo.getOrderId());
        HttpUtils.okPost(this, Constants.URL_buyGood_getQrCode, formParams, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                Log.d("MyGoodsFragment", data);
                _ResponseVo model = JsonUtil.getObject(data, _ResponseVo.class);
                _ResponseHeadVo head = model.getRes_hd();
                if (head.getRes_code().equals("1")) {
                    BuyMangeVo buyMangeVo = JsonUtil.getObjectFromObject(model.getRes_bd(), BuyMangeVo.class);
                    // Only the code URL, code text and order status come from the response; the
                    // other fields keep the values from the intent.
                    mangeVo.setTakeCodeUrl(buyMangeVo.getTakeCodeUrl());
                    mangeVo.setTakeCode(buyMangeVo.getTakeCode());
                    mangeVo.setOrderStatus(buyMangeVo.getOrderStatus());
                    initCodeData();
                    // Lets other registered screens refresh after a code is issued; this activity
                    // also receives it in its empty upDymicVo.
                    EventBus.getDefault().post(new RefresVo());
                } else {
                    ToastUtils.ToastMessage(BuyCodeActivity.this, head.getMsg());
                }
            }

            // A failed request shows the order details without a code and tells the user.
            @Override
            public void onError(Call call, Response response, Exception e) {
                // Renders goods, price, time and phone from the intent data even though the code
                // image and text may be empty.
                initCodeData();
                ToastUtils.ToastMessage(BuyCodeActivity.this, "请求失败，请检查网络");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.back, R.id.arr_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only back has an action; arr_iv clicks fall through the switch.
            case R.id.back:
                finish();
                break;
        }
    }

    @Subscribe
    public void upDymicVo(RefresVo vo) {

    }
}
