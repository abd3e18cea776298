/*
 * Wraps one Baidu LocationClient built on the application context. Callers register listeners,
 * apply an option such as the default one, and then start and stop the client. Listeners receive
 * the fixes the client produces.
 */
package com.garvorix.diwang.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/** The app's one Baidu location client (BaseApplication.locationService). */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context context) {
        // The application context keeps the client from holding on to whichever screen created the
        // service.
        client = new LocationClient(context.getApplicationContext());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void setLocationOption(LocationClientOption option) {
        // A running client is stopped before the new option is set, so it stays stopped until
        // start is called again.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
    }

    /** High accuracy, one fix (no repeat), in bd09ll, with the address and place description. */
    public LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        return option;
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
