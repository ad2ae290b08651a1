package com.calmeto.pagination;

import com.calmeto.pagination.strategy.ListResultStrategy;
import com.calmeto.pagination.strategy.PaginationStrategy;

/**
 * Pagination strategies by key. Each call gives a new strategy, so no two presenters share page
 * numbers.
 */
public class StrategyFactory {

    public static final int ListResultStrategy = 0;

    public static PaginationStrategy getStrategy(int key) {
        if (key == ListResultStrategy) {
            return new ListResultStrategy();
        }
        return null;
    }
}
