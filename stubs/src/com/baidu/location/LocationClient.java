// Stand-in for Baidu location SDK (com.baidu.location): plain in-memory stand-in that reports a configured
// position (system properties diwang.lat / diwang.lng / diwang.addr / diwang.locdesc), no GPS or network.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** The stand-in's fix does not depend on the options. */
    public void setLocOption(LocationClientOption option) {
    }

    public boolean isStarted() {
        return started;
    }

    /** Starts locating: a fix goes to the registered listeners from the main looper. */
    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = new BDLocation(
                        Double.parseDouble(System.getProperty("diwang.lat", "30.5728")),
                        Double.parseDouble(System.getProperty("diwang.lng", "104.0668")),
                        System.getProperty("diwang.addr", "中国四川省成都市武侯区天府大道中段"),
                        System.getProperty("diwang.locdesc", "在天府广场附近"));
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
