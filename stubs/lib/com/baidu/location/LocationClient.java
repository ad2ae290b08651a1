// Stand-in for the Baidu location SDK (com.baidu.location), holding only the members the app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Positioning is a device, so the fix comes from a setting: the one given to {@link #setLocation},
 * or else the system property "baidu.location" in the form "lat,lng,city,district,street". A
 * started client delivers it to its listeners on the main thread once on start(), and again each
 * time setLocation gives a new fix. With no fix set nothing is delivered.
 */
public class LocationClient {
    private static final List<LocationClient> started = new ArrayList<>();
    private static BDLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /**
     * Sets the fix that clients report from now on and delivers it to the started ones; null
     * falls back to the system property "baidu.location".
     */
    public static void setLocation(BDLocation fix) {
        location = fix;
        for (LocationClient client : new ArrayList<>(started)) {
            client.deliver();
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        if (!started.contains(this)) {
            started.add(this);
        }
        deliver();
    }

    public void stop() {
        started.remove(this);
    }

    private void deliver() {
        final BDLocation fix = currentFix();
        if (fix == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started.contains(LocationClient.this)) {
                    for (BDLocationListener listener : listeners) {
                        listener.onReceiveLocation(fix);
                    }
                }
            }
        });
    }

    private static BDLocation currentFix() {
        if (location != null) {
            return location;
        }
        String property = System.getProperty("baidu.location");
        if (property == null) {
            return null;
        }
        String[] parts = property.split(",");
        BDLocation fix = new BDLocation();
        fix.setLatitude(Double.parseDouble(parts[0]));
        fix.setLongitude(Double.parseDouble(parts[1]));
        fix.setCity(parts[2]);
        fix.setDistrict(parts[3]);
        fix.setStreet(parts[4]);
        return fix;
    }
}
