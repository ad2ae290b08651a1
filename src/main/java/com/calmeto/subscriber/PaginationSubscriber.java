package com.calmeto.subscriber;

import com.calmeto.base.BasePaginationView;
import com.calmeto.pagination.core.BasePaginationPresenter;

import java.util.Collection;
import java.util.List;

/**
 * Subscriber of one page of a paged list. getCondition names the part of the reply whose presence
 * means there is data (a null or empty collection means none), getListResult the rows of the
 * page. A page shorter than the page size is the last one. Every reply and every error ends with
 * onLoadingCompleted on the view.
 */
public abstract class PaginationSubscriber<T> extends ResponseSubscriber<T> {

    private final BasePaginationView mView;
    private final BasePaginationPresenter<?> mPresenter;
    private final boolean mReload;

    public PaginationSubscriber(BasePaginationView view, BasePaginationPresenter<?> presenter, boolean reload) {
        super(view);
        this.mView = view;
        this.mPresenter = presenter;
        this.mReload = reload;
    }

    protected abstract void onDataNotNull(T t);

    protected abstract Object getCondition(T t, boolean dataNotNull);

    protected abstract List getListResult(T t, boolean dataNotNull);

    /**
     * No data came back. Nothing to show by default; the empty page already counts as the last.
     */
    protected void onDataIsNull() {
    }

    @Override
    public void success(T t) {
        Object condition = getCondition(t, t != null);
        boolean dataNotNull = condition != null
                && !(condition instanceof Collection && ((Collection) condition).isEmpty());
        List list = getListResult(t, dataNotNull);
        int rows = list == null ? 0 : list.size();
        boolean lastPage = mPresenter.onPageLoaded(rows);
        if (dataNotNull) {
            onDataNotNull(t);
        } else {
            onDataIsNull();
        }
        if (lastPage) {
            mView.onAllPageLoaded();
        }
        mView.onLoadingCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        mPresenter.onPageFailed(mReload);
        mView.onLoadingCompleted();
    }
}
