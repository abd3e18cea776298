package com.garvorix.diwang.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.utils.ActivityUtil;

/**
 * Screen template: onCreate runs initArgs(getIntent()), initView(savedInstanceState) and initData()
 * in that order and sets no layout (subclasses call setContentView and ButterKnife.bind).
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Shortest gap between two accepted taps. */
    private static final long CLICK_GAP = 500;
    private static long lastClickTime;

    protected Context mContext;

    /** Reports connectivity changes to onNetChange. */
    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            onNetChange(info != null && info.isConnected() ? info.getType() : -1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initArgs(getIntent());
        initView(savedInstanceState);
        initData();
    }

    protected void initArgs(Intent intent) {
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityUtil.setCurrActivity(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(netReceiver);
        super.onDestroy();
    }

    /**
     * Draws the screen under a transparent status bar.
     *
     * @param fullScreen hides the status bar altogether
     * @param darkText   dark status bar icons, for light pages
     */
    public void setImmerSty(boolean fullScreen, boolean darkText) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /** Fills the plain title bar of the layout set (screen_title_tv, screen_back_iv): the title, and back closes. */
    protected void setScreenTitle(CharSequence title) {
        ((TextView) findViewById(R.id.screen_title_tv)).setText(title);
        findViewById(R.id.screen_back_iv).setOnClickListener(v -> finish());
    }

    public boolean isNetConnect() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** @param netMobile the connected network's type (ConnectivityManager.TYPE_*), -1 when offline */
    public void onNetChange(int netMobile) {
    }

    public BaseApplication getAppApplication() {
        return (BaseApplication) getApplication();
    }

    public void ToastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** On the UI thread, hides the progress overlay of a transfer that failed and toasts msg. */
    public void hideOnFailure(final View overlay, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                overlay.setVisibility(View.GONE);
                ToastShow(msg);
            }
        });
    }

    public int getScrnHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /** True for a tap that comes within CLICK_GAP of the last accepted one. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_GAP) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
