/*
 * Base for list adapters whose rows all come from one layout. getView inflates a row only when the
 * list passes no recycled view, stores a BaseAdapterHelper as that row's tag, and hands the helper
 * and the item to the subclass's convert. The item list is private, and every mutator calls
 * notifyDataSetChanged so the list redraws.
 */
package com.calmeto.utils.adapter.normal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.utils.adapter.BaseAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over its own list of items, each row inflated from one layout and filled in
 * convert. Rows are reused.
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

    protected Context context;
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();

    public QuickAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(BaseAdapterHelper helper, T item, int position);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id shifts when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            helper = new BaseAdapterHelper(convertView);
            convertView.setTag(helper);
        } else {
            // Relies on each recycled row still carrying the helper that was stored as its tag
            // when it was inflated.
            helper = (BaseAdapterHelper) convertView.getTag();
        }
        // convert must set every view it uses, because a reused row still shows the previous
        // item's values.
        convert(helper, getItem(position), position);
        return convertView;
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Copies the items; the caller keeps its own list.
     */
    public void replaceAll(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * A copy of the list, holding the adapter's item objects.
     */
    public List<T> getData() {
        return new ArrayList<>(data);
    }
}
