package com.calmeto.subscriber;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber of RxBus events. An exception thrown by receive is logged, so the subscription keeps
 * receiving later events.
 */
public abstract class RxBusSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "RxBusSubscriber";

    public abstract void receive(T data);

    @Override
    public void onNext(T t) {
        try {
            receive(t);
        } catch (Exception e) {
            Log.e(TAG, "receive failed", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "bus error", e);
    }

    @Override
    public void onCompleted() {
    }
}
