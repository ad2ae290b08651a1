/*
 * ListView that tells one listener whenever a scroll callback finds its last row visible. It
 * installs its own scroll listener in the constructor, so a later setOnScrollListener call
 * replaces it.
 */
package com.calmeto.views.ptr.loadmore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that reports when its last row comes into view.
 */
public class AutoLoadMoreListView extends ListView {

    public interface OnReachBottomListener {
        void onReachBottom();
    }

    private OnReachBottomListener onReachBottomListener;

    public AutoLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll also fires on layout and while the bottom stays in view, so this can
                // repeat; an empty list never fires. Example: first row 5, 6 rows visible, 11 in
                // total gives 11 >= 11.
                if (onReachBottomListener != null && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    onReachBottomListener.onReachBottom();
                }
            }
        });
    }

    public void setOnReachBottomListener(OnReachBottomListener listener) {
        this.onReachBottomListener = listener;
    }
}
