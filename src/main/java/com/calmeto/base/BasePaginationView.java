package com.calmeto.base;

/**
 * A screen showing a paged list.
 */
public interface BasePaginationView extends BaseView {

    /**
     * A page request has ended, with or without data.
     */
    void onLoadingCompleted();

    /**
     * The last page has been received; no further page is asked for until the next reload.
     */
    void onAllPageLoaded();
}
