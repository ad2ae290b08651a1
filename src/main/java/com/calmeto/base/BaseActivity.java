package com.calmeto.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.TextView;

import com.calmeto.common.AppManager;
import com.calmeto.utils.ToastMgr;
import com.calmeto.views.LoadingDialog;

import butterknife.ButterKnife;
import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * Base of the MVP screens: sets the layout, binds the views, creates and starts the presenter,
 * and serves the presenter as its view (loading dialog, messages, lifecycle).
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity implements BaseView {

    protected P presenter;
    private LoadingDialog loadingDialog;
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create(false);

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Created after binding: a presenter may be built from bound views.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attach((V) this, this);
        }
        init(savedInstanceState);
        // Once per creation, not on every return to the screen.
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(true);
        hideLoading();
        if (presenter != null) {
            presenter.detach();
        }
        ButterKnife.unbind(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Ends the observable it is applied to when this activity is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return takeUntilTrue(destroyed);
    }

    /**
     * Ends the observable it is applied to once the flag turns true.
     */
    static <T> Observable.Transformer<T, T> takeUntilTrue(final Observable<Boolean> flag) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.takeUntil(flag.filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isDestroyed) {
                        return isDestroyed;
                    }
                }));
            }
        };
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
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

    public void showToast(String msg) {
        ToastMgr.show(msg);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    protected String getText(TextView v) {
        return v.getText().toString().trim();
    }

    protected void setTranslucentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
