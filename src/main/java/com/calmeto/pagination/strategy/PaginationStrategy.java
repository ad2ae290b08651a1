package com.calmeto.pagination.strategy;

/**
 * How a paged presenter moves between pages.
 */
public interface PaginationStrategy {

    /**
     * Moves to the first page (reload) or the next one. Returns false when there is no page to
     * ask for.
     */
    boolean doPagination(boolean reload);

    /**
     * A page with this many rows arrived. Returns true if it was the last page.
     */
    boolean onPageLoaded(int rows);

    /**
     * The request for the current page failed.
     */
    void onPageFailed(boolean reload);
}
