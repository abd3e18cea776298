/*
 * Lets the user enter an amount, choose a payment method and start a payment. initArgs reads an
 * optional preset amount. initView binds the views, shows the default method, and installs a
 * watcher that limits the amount to two decimals and switches the submit button's look.
 * onViewClicked handles back, the method popup and submit; submit converts the amount to cents and
 * either opens AliPayActivity with a built URL or calls httpWxpay, which asks the server for a URL
 * and opens WxPayActivity. payTypeWall is written by the popup callback and read on submit.
 */
package com.garvorix.diwang.activity.home.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.StringUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.TixianDrawVo;
import com.garvorix.diwang.model.response.TixianVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.popup.PayWayPopup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class WalletNumActivity extends BaseActivity {
    @Bind(R.id.back_tv)
    TextView back_tv;
    @Bind(R.id.zffs_iv)
    ImageView zffs_iv;
    @Bind(R.id.zffs_tv)
    TextView zffs_tv;
    @Bind(R.id.qian_til_tv)
    TextView qian_til_tv;
    @Bind(R.id.qian_et)
    EditText qian_et;
    @Bind(R.id.comit_tv)
    TextView comit_tv;
    @Bind(R.id.con_sel)
    ConstraintLayout conSel;
    TixianVo tixianVo;
    TixianDrawVo drawVo;
    /**
     * Preset amount from the launching intent; it is null when the extra is absent.
     */
    private String money;
    /**
     * 1 selects the 支付宝 path and 2 the 微信 path; the default of 2 makes 微信 the first method shown.
     */
    private int payTypeWall = 2;//支付方式
    private int payNum = 0;
    @Override
    protected void initArgs(Intent intent) {
        money=intent.getStringExtra("money");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet_num);
        ButterKnife.bind(this);


        // Only 1 and 2 change the icon and label; any other value leaves the layout's defaults.
        if (payTypeWall == 1) {
            zffs_iv.setBackgroundResource(R.mipmap.wallet_zfb_bg);
            zffs_tv.setText("支付宝");
        } else if (payTypeWall == 2) {
            zffs_iv.setBackgroundResource(R.mipmap.wallet_wx_bg);
            zffs_tv.setText("微信");
        }
        qian_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts input to two decimals, e.g. "12.345": the dot is at 2, 6-1-2 = 3 > 2, so
                // the text becomes subSequence(0, 5) = "12.34". setText fires the watcher again,
                // but the shorter text passes.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        qian_et.setText(s);
                        qian_et.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    qian_et.setText(s);
                    qian_et.setSelection(2);
                }
                // A leading zero may only be followed by a dot: "05" is reset to "0", while "0.5"
                // is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        qian_et.setText(s.subSequence(0, 1));
                        qian_et.setSelection(1);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Blank input and the zero spellings reachable under the rules above get the
                // inactive background; the same test blocks submit in onViewClicked.
                String money = qian_et.getText().toString();
                if (StringUtils.isBlank(money) || money.equals("0.0") || money.equals("0.") || money.equals("0") || money.equals("0.00")) {
                    comit_tv.setBackgroundResource(R.drawable.shop_car_comit_nor_btn_bg);
                } else {
                    comit_tv.setBackgroundResource(R.drawable.shop_car_comit_btn_bg);
                }
            }
        });
        // Set after the watcher is added, so a preset amount also goes through the decimal
        // trimming and the button styling.
        if(!TextUtils.isEmpty(money)){
            qian_et.setText(money);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Target of all four listeners installed by the ViewBinder; payway_ib and con_sel share one
     * case.
     */
    @OnClick({R.id.back_tv, R.id.payway_ib, R.id.comit_tv, R.id.con_sel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.payway_ib:
            case R.id.con_sel:
                // Every popup button dismisses the popup, but only que_btn stores the chosen type
                // and updates the icon and label.
                new PayWayPopup(WalletNumActivity.this, new PayWayPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(PayWayPopup popup, View v, int payType) {
                        popup.dismiss();
                        if (v.getId() == R.id.que_btn) {
                            popup.dismiss();
                            payTypeWall = payType;
                            if (payType == 1) {
                                zffs_iv.setBackgroundResource(R.mipmap.wallet_zfb_bg);
                                zffs_tv.setText("支付宝");
                            } else if (payType == 2) {
                                zffs_iv.setBackgroundResource(R.mipmap.wallet_wx_bg);
                                zffs_tv.setText("微信");
                            }
                        }
                    }
                }).showReveal();
                break;
            case R.id.comit_tv:
                // This local shadows the money field, so submit always uses what is in the text
                // box, not the preset.
                String money = qian_et.getText().toString();
                if (StringUtils.isBlank(money) || money.equals("0.0") || money.equals("0.") || money.equals("0") || money.equals("0.00")) {
                    ToastShow("余额不能为空");
                    return;
                }
                float sn = Float.valueOf(money) ;
                if (payTypeWall == 1) {
                    String accessToken = (String) SPUtils.get(WalletNumActivity.this, "accessToken", "");
                    // Amount in cents, rounded: "12.5" gives 1250, "1.05" gives 105.
                    int ji = Math.round(sn * 100);
                    String alpay = "https://xcx.paysite.example/aliPay/pay.action?accessToken=" + accessToken + "&amount=" + ji + "&payType=1";
                    Intent intent = new Intent(WalletNumActivity.this, AliPayActivity.class);
                    intent.putExtra("title", "支付宝支付");
                    // The URL is also kept in preferences under "alpay", besides being passed as
                    // the intent extra.
                    SPUtils.put(WalletNumActivity.this, "alpay", alpay);
                    intent.putExtra("url", alpay);
                    startActivity(intent);
                } else if (payTypeWall == 2) {
                    //微信
                    httpWxpay();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Re-reads the text box and converts it to cents as submit does, then posts userId and amount
     * to the WeChat pay endpoint. On res_code "1" the body is serialised back to JSON text with
     * Gson and parsed as a JSONObject to read mwebUrl. If mwebUrl is missing, getString throws,
     * the exception is caught and printed, and no screen opens.
     */
    public void httpWxpay() {
        String linling_userId = (String) SPUtils.get(this, "linling_userId", "");
        float sn = Float.valueOf(qian_et.getText().toString());
        int amount = Math.round(sn * 100);
        Map<String, Object> formParams = new HashMap<String, Object>();
        formParams.put("userId", linling_userId);
        formParams.put("amount", amount);
        HttpUtils.okPost(this, Constants.URL_WEIXINPAY_TRADEH5API, formParams, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                Log.d("WalletNumActivity", data);
                _ResponseVo model = JsonUtil.getObject(data, _ResponseVo.class);
                _ResponseHeadVo head = model.getRes_hd();
                // Any code other than "1" shows the server's msg as a toast.
                if (head.getRes_code().equals("1")) {
                    try {
                        Gson gson = JsonUtil.getGson();
                        JSONObject bd = new JSONObject(gson.toJson(model.getRes_bd()));
                        String url = bd.getString("mwebUrl");
                        Intent intent = new Intent(WalletNumActivity.this, WxPayActivity.class);
                        intent.putExtra("title", "微信支付");
                        intent.putExtra("url", url);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.ToastMessage(WalletNumActivity.this, head.getMsg());
                }
            }
            // Errors are shown to the user as a toast.
            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtils.ToastMessage(WalletNumActivity.this, "支付请求失败，请稍后重试");
            }
        });
    }
}
