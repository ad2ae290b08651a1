package com.calmeto.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.utils.ToastMgr;
import com.calmeto.views.LoadingDialog;

import butterknife.ButterKnife;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the MVP fragments: inflates the layout, binds the views, creates and starts the
 * presenter, and serves the presenter as its view. Requests end with the fragment's view.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView {

    protected P presenter;
    private LoadingDialog loadingDialog;
    private final BehaviorSubject<Boolean> viewDestroyed = BehaviorSubject.create(false);

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDestroyed.onNext(false);
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attach((V) this, getActivity());
        }
        init(savedInstanceState);
        if (presenter != null) {
            presenter.onStart();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        viewDestroyed.onNext(true);
        hideLoading();
        if (presenter != null) {
            presenter.detach();
        }
        // The views stay bound: a pager page's view goes before the fragment does, and receivers
        // registered in init run until onDestroy (e.g. the chart type toggle).
        super.onDestroyView();
    }

    /**
     * Ends the observable it is applied to when this fragment's view is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return BaseActivity.takeUntilTrue(viewDestroyed);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToastMessage(String msg) {
        ToastMgr.show(msg);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }
}
