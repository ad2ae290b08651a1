package com.calmeto.pagination.core;

import com.calmeto.base.BasePaginationView;
import com.calmeto.base.BasePresenter;
import com.calmeto.pagination.strategy.PaginationStrategy;

/**
 * Presenter of a paged list. doPagination(reload) moves to the first or the next page before a
 * request; PaginationSubscriber reports how the page ended.
 */
public abstract class BasePaginationPresenter<V extends BasePaginationView> extends BasePresenter<V> {

    protected PaginationStrategy strategy;

    protected void setPaginationStrategy(PaginationStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Returns false when no request should be sent: all pages are loaded and this is no reload.
     */
    public boolean doPagination(boolean reload) {
        return strategy.doPagination(reload);
    }

    /**
     * Returns true if the page with this many rows was the last one.
     */
    public boolean onPageLoaded(int rows) {
        return strategy.onPageLoaded(rows);
    }

    public void onPageFailed(boolean reload) {
        strategy.onPageFailed(reload);
    }
}
