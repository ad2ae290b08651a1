package com.calmeto.views.cube.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one content view and turns a pull down on it, made while the content is scrolled to its
 * top, into a refresh. The content follows the finger at half speed; released past the refresh
 * distance it starts a refresh, which lasts until refreshComplete.
 */
public class PtrFrameLayout extends FrameLayout {

    private static final int REFRESH_DISTANCE_DP = 60;

    private final int touchSlop;
    private final int refreshDistance;
    private boolean canRefresh = true;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
    }

    /** Always false: this layout refreshes only on a pull, never on its own. */
    public boolean isAutoRefresh() {
        return false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void refreshComplete() {
        refreshing = false;
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(0);
        }
    }

    /**
     * Called when a pull starts a refresh.
     */
    protected void onRefreshBegin() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canPull() && ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && canPull() && ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                if (pulling) {
                    getChildAt(0).setTranslationY(Math.max(0, (ev.getY() - downY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    boolean start = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (ev.getY() - downY) / 2 >= refreshDistance;
                    getChildAt(0).setTranslationY(0);
                    if (start) {
                        refreshing = true;
                        onRefreshBegin();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canPull() {
        if (!canRefresh || refreshing || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        return !content.canScrollVertically(-1);
    }
}
