package com.calmeto.pagination.presenter;

import com.calmeto.base.BasePaginationView;
import com.calmeto.pagination.StrategyFactory;
import com.calmeto.pagination.core.BasePaginationPresenter;
import com.calmeto.pagination.strategy.ListResultStrategy;

/**
 * ListPagePresenter is one of inheritance that {@link BasePaginationPresenter}
 * and it contains a {@link StrategyFactory#ListResultStrategy}
 */
public abstract class ListPagePresenter<T extends BasePaginationView> extends BasePaginationPresenter<T> {
    private ListResultStrategy listResultStrategy;

    /**
     * The cast holds only if the factory returns a ListResultStrategy for this key and
     * setPaginationStrategy stores it in strategy. Otherwise construction fails with
     * ClassCastException.
     */
    public ListPagePresenter() {
        //call method of super class to set concrete strategy
        setPaginationStrategy(StrategyFactory.getStrategy(StrategyFactory.ListResultStrategy));
        //get the strategy from super class
        listResultStrategy = (ListResultStrategy) this.strategy;
    }

    /**
     * get the page number.
     */
    public int getPageNo() {
        // Page number and size are read from the strategy's condition.
        return listResultStrategy.getCondition().getPageNo();
    }

    /**
     * get the page size.
     */
    public int getPageSize() {
        return listResultStrategy.getCondition().getPageSize();
    }

    /**
     * set the page size.
     */
    public void setPageSize(int pageSize) {
        listResultStrategy.setPageSize(pageSize);
    }

}
