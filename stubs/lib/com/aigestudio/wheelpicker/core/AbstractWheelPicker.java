// Stand-in for the WheelPicker library (com.aigestudio.wheelpicker), holding only the members the app calls.
package com.aigestudio.wheelpicker.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel: shows itemCount rows of its data with the selected row in the middle, drawn in the
 * current text colour. A vertical drag moves the rows; on release the wheel settles on the row
 * nearest the middle and reports it through onWheelSelected.
 */
public abstract class AbstractWheelPicker extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int itemIndex;
    private int itemCount = 5;
    private int itemSpace = 20;
    private int textColor = Color.GRAY;
    private int currentTextColor = Color.BLACK;
    // Distance in pixels the rows have been dragged away from itemIndex.
    private float offset;
    private float lastY;
    private OnWheelChangeListener listener;

    public AbstractWheelPicker(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(40);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data) {
        this.data = data;
        itemIndex = Math.min(itemIndex, data.size() - 1);
        requestLayout();
        invalidate();
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
        offset = 0;
        invalidate();
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        requestLayout();
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setCurrentTextColor(int currentTextColor) {
        this.currentTextColor = currentTextColor;
        invalidate();
    }

    public void setTextSize(int textSize) {
        paint.setTextSize(textSize);
        requestLayout();
    }

    private int itemHeight() {
        return (int) paint.getTextSize() + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : data) {
            textWidth = Math.max(textWidth, paint.measureText(item));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = itemCount * itemHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float x = getWidth() / 2f;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            float dy = (i - itemIndex) * h + offset;
            if (Math.abs(dy) > itemCount / 2 * h + h / 2f) {
                continue;
            }
            paint.setColor(Math.abs(dy) < h / 2f ? currentTextColor : textColor);
            canvas.drawText(data.get(i), x, baseline + dy, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                listener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings earlier rows to the middle; the first and last rows are the ends.
                offset = Math.max(Math.min(offset + dy, itemIndex * h), (itemIndex - data.size() + 1) * h);
                invalidate();
                return true;
            // Release settles at once on the row nearest the middle, so a fast swipe does not keep
            // the wheel turning and no scrolling state is ever reported. This stub differs from
            // the library here, whose wheel flings on after release before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setItemIndex(itemIndex - Math.round(offset / h));
                listener.onWheelSelected(itemIndex, data.get(itemIndex));
                listener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnWheelChangeListener {
        void onWheelSelected(int index, String data);

        void onWheelScrollStateChanged(int state);
    }

    public static class SimpleWheelChangeListener implements OnWheelChangeListener {
        @Override
        public void onWheelSelected(int index, String data) {
        }

        @Override
        public void onWheelScrollStateChanged(int state) {
        }
    }
}
