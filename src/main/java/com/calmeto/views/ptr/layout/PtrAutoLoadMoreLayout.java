package com.calmeto.views.ptr.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;

/**
 * Pull-to-refresh around one AutoLoadMoreListView (its only child in the layout file) that also
 * asks for more rows when the list's last row comes into view. A load is asked for once until
 * complete(), and not while loading is disabled or a refresh runs.
 */
public class PtrAutoLoadMoreLayout<T extends AutoLoadMoreListView> extends PtrFrameLayout {

    public interface RefreshLoadCallback {
        void onLoading(PtrFrameLayout frame);

        void onRefreshing(PtrFrameLayout frame);
    }

    private RefreshLoadCallback refreshCallback;
    private boolean loadingEnabled = true;
    private boolean loading;

    public PtrAutoLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getPtrView().setOnReachBottomListener(new AutoLoadMoreListView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                if (refreshCallback != null && loadingEnabled && !loading && !isRefreshing()) {
                    loading = true;
                    refreshCallback.onLoading(PtrAutoLoadMoreLayout.this);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public T getPtrView() {
        return (T) getChildAt(0);
    }

    public void setRefreshCallback(RefreshLoadCallback callback) {
        this.refreshCallback = callback;
    }

    @Override
    protected void onRefreshBegin() {
        if (refreshCallback != null) {
            refreshCallback.onRefreshing(this);
        }
    }

    public void enableLoading() {
        loadingEnabled = true;
    }

    public void disableLoading() {
        loadingEnabled = false;
    }

    /**
     * Ends the running refresh and load.
     */
    public void complete() {
        loading = false;
        refreshComplete();
    }
}
