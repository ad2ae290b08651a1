/*
 * Feeds a list view with rows built from WorkNewsListBean items. The row count comes from the list
 * given to the constructor, and each row inflates item_work_news and fills four text views with
 * URL-decoded bean fields. The adapter keeps the caller's list object itself, so the caller and
 * the adapter share it.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.WorkNewsListBean;
import com.bm.dmsmanage.utils.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class WorkNewsAdapter extends BaseAdapter {

    private Context context;
    private List<WorkNewsListBean> list;

    public WorkNewsAdapter(Context context, List<WorkNewsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The row count is the shared list's current size.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates its own row from item_work_news with no parent attached, and
        // ViewHolder.get finds the four text views inside it by id.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_news, null);
        TextView tv_name = ViewHolder.get(view, R.id.tv_name);
        TextView tv_time = ViewHolder.get(view, R.id.tv_time);
        TextView tv_lx = ViewHolder.get(view, R.id.tv_lx);
        TextView tv_nr = ViewHolder.get(view, R.id.tv_nr);
        // Each field is URL-decoded as UTF-8, so '+' becomes a space and %XX sequences become
        // characters; for example "a%20b" shows as "a b".
        try {
            tv_name.setText(URLDecoder.decode(list.get(position).getZymc(), "UTF-8"));
            tv_time.setText(URLDecoder.decode(list.get(position).getRq(), "UTF-8"));
            tv_lx.setText(URLDecoder.decode(list.get(position).getLx(), "UTF-8"));
            tv_nr.setText(URLDecoder.decode(list.get(position).getNr(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return view;
    }
}
