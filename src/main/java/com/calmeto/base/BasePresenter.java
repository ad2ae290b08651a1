package com.calmeto.base;

import android.content.Context;

import com.calmeto.api.ApiFactory;

import rx.Observable;

/**
 * Base presenter. The hosting BaseActivity / BaseFragment attaches its view after creating the
 * presenter, calls onStart once, and detaches it when the view is destroyed.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V view;
    private Context context;

    public abstract void onStart();

    void attach(V view, Context context) {
        this.view = view;
        this.context = context;
    }

    void detach() {
        this.view = null;
        this.context = null;
    }

    public V getView() {
        return view;
    }

    protected Context getContext() {
        return context;
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * The service of the data source registered under key "0", looked up on every call so that a
     * data source switched in the meantime is used.
     */
    protected <T> T getApi(Class<T> service) {
        return ApiFactory.getFactory().create("0", service);
    }

    /**
     * Ends a request when the view is destroyed.
     */
    protected <T> Observable.Transformer<T, T> bindToLifeCycle() {
        return view.bindToLifecycle();
    }
}
