package com.bm.dmsmanage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * MainActivity's side menu. Its only child is a horizontal LinearLayout holding the menu first
 * and the content second: the menu is as wide as the screen less 80dp, the content as wide as the
 * screen. Scrolled to the content the menu is closed, scrolled to the start it is open. A drag
 * that ends less than halfway opens or closes the menu fully.
 * <p>
 * openSlidingMenu() lets the menu be dragged open (the home tab), closeSlidingMenu() closes it and
 * stops the dragging (the other tabs); toggle() opens or closes it (the home page's menu icon).
 */
public class SlidingMenu extends HorizontalScrollView {

    private int mScreenWidth;
    private int mMenuWidth;
    private boolean isOpen;
    private boolean isSlidable = true;

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        int rightPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                getResources().getDisplayMetrics());
        mMenuWidth = mScreenWidth - rightPadding;
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup wrapper = (ViewGroup) getChildAt(0);
        wrapper.getChildAt(0).getLayoutParams().width = mMenuWidth;
        wrapper.getChildAt(1).getLayoutParams().width = mScreenWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollTo(isOpen ? 0 : mMenuWidth, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlidable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlidable) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (getScrollX() > mMenuWidth / 2) {
                closeMenu();
            } else {
                openMenu();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private void openMenu() {
        smoothScrollTo(0, 0);
        isOpen = true;
    }

    private void closeMenu() {
        smoothScrollTo(mMenuWidth, 0);
        isOpen = false;
    }

    public void openSlidingMenu() {
        isSlidable = true;
    }

    public void closeSlidingMenu() {
        closeMenu();
        isSlidable = false;
    }

    public void toggle() {
        if (isOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }
}
