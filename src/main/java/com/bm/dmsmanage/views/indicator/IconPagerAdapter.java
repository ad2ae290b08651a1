package com.bm.dmsmanage.views.indicator;

/**
 * Lets an indicator show an icon for each page, given its index.
 */
public interface IconPagerAdapter {
	/**
	 * Get icon representing the page at {@code index} in the adapter.
	 */
	int getIconResId(int index);

	// From PagerAdapter
	/**
	 * Return the number of pages to display.
	 */
	int getCount();
}
