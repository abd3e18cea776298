package com.garvorix.diwang;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garvorix.diwang.service.LocationService;

import java.util.ArrayList;
import java.util.List;

/**
 * The manifest's application: holds the app instance, the shared location service and the list of
 * open screens that exit() finishes.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    public LocationService locationService;
    /** Open screens, oldest first; kept by the lifecycle callbacks below. */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Lets file:// uris (camera output, update apk) be handed to other apps.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        locationService = new LocationService(this);
        initPush();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Aliyun push: this device is registered at start (SettingActivity unbinds it at logout). */
    private void initPush() {
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("BaseApplication", "push register " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("BaseApplication", "push register " + errorCode + " " + errorMessage);
            }
        });
    }

    /** Finishes every open screen. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
