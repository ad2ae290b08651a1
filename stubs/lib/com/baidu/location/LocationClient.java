// Stand-in for the Baidu location SDK (com.baidu.location), holding only the members the app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Positioning is a device, so the fix is the one given to {@link #setLocation}. A started client
 * delivers it to its listeners on the main thread on start() and on each new fix; with none set
 * nothing is delivered.
 */
public class LocationClient {
    private static final List<LocationClient> started = new ArrayList<>();
    private static BDLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /** Sets the fix that clients report from now on and delivers it to the started ones. */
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
        final BDLocation fix = location;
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
}
