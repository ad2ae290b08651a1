package com.calmeto.pagination.strategy;

/**
 * Pages of a list, numbered from 1. A page with fewer rows than the page size is the last one.
 */
public class ListResultStrategy implements PaginationStrategy {

    private final Condition condition = new Condition();
    private boolean allLoaded;
    private int pageNoBeforeReload = 1;
    private boolean allLoadedBeforeReload;

    public Condition getCondition() {
        return condition;
    }

    public void setPageSize(int pageSize) {
        condition.pageSize = pageSize;
    }

    @Override
    public boolean doPagination(boolean reload) {
        if (reload) {
            pageNoBeforeReload = condition.pageNo;
            allLoadedBeforeReload = allLoaded;
            condition.pageNo = 1;
            allLoaded = false;
            return true;
        }
        if (allLoaded) {
            return false;
        }
        condition.pageNo++;
        return true;
    }

    @Override
    public boolean onPageLoaded(int rows) {
        allLoaded = rows < condition.pageSize;
        return allLoaded;
    }

    @Override
    public void onPageFailed(boolean reload) {
        // The same page is asked for again next time; a failed reload keeps the pages already shown.
        if (reload) {
            condition.pageNo = pageNoBeforeReload;
            allLoaded = allLoadedBeforeReload;
            return;
        }
        if (condition.pageNo > 1) {
            condition.pageNo--;
        }
    }

    /**
     * The page asked for.
     */
    public static class Condition {
        private int pageNo = 1;
        private int pageSize = 10;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }
    }
}
