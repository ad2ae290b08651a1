package com.calmeto.base;

import android.content.Context;

import rx.Observable;

/**
 * What every presenter may ask of its screen: loading state, a message, the screen's context and
 * a transformer that ends a request with the screen.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showToastMessage(String msg);

    Context getViewContext();

    <T> Observable.Transformer<T, T> bindToLifecycle();
}
