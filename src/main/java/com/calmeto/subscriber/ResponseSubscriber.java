package com.calmeto.subscriber;

import android.util.Log;

import com.calmeto.base.BaseView;
import com.calmeto.utils.ToastMgr;

import rx.Subscriber;

/**
 * Hands each reply to success. The view's loading state is hidden when a reply or an error
 * arrives; an error is shown as a message. The view is kept under a private name so that
 * subclasses written in a presenter reach the presenter's view.
 */
public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "ResponseSubscriber";
    private final BaseView mView;

    public ResponseSubscriber() {
        this(null);
    }

    public ResponseSubscriber(BaseView view) {
        this.mView = view;
    }

    public abstract void success(T t);

    @Override
    public void onNext(T t) {
        // Hidden before success, so that a request started from success keeps its own loading.
        if (mView != null) {
            mView.hideLoading();
        }
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        if (mView != null) {
            mView.hideLoading();
            mView.showToastMessage("网络连接失败，请稍后重试");
        } else {
            ToastMgr.show("网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onCompleted() {
    }
}
