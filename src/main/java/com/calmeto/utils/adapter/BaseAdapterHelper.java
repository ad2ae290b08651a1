/*
 * Caches a row's child views by id, so findViewById runs once per id for each row. Every setter
 * fetches through that cache and casts to the view type it needs. One helper belongs to one
 * inflated row and is reused along with it.
 */
package com.calmeto.utils.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one list row, looked up once by id and kept while the row is reused.
 */
public class BaseAdapterHelper {

    private final View convertView;
    /**
     * SparseArray maps int ids to views without boxing the keys.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseAdapterHelper(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // Only the first lookup for an id walks the row's view tree; later calls read the cache.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked and the caller's target type decides it, so a wrong id and type
        // pair throws ClassCastException at the caller's assignment.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }

    /**
     * Shows the view, or hides it without keeping its space.
     */
    public void setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }

    public void setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
    }
}
