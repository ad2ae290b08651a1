/*
 * Lists update-history entries: each LodingMessageBean.BbxxBean becomes a row showing its
 * URL-encoded Gxsj and Gxnr values, decoded as UTF-8 and placed after fixed labels.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.LodingMessageBean;
import com.bm.dmsmanage.utils.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 系统更新历史的适配器
 */

public class HistoryAdaoter extends BaseAdapter {
    private Context context;
    private List<LodingMessageBean.BbxxBean> list;

    public HistoryAdaoter(Context _context, List<LodingMessageBean.BbxxBean> _list) {
        context = _context;
        list = _list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the adapter can exist before any data is set.
        if (null == list) {
            return 0;
        } else {
            return list.size();
        }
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_hisrory, null);

        TextView tv_time = (TextView) ViewHolder.get(view, R.id.tv_time);
        TextView tv_banben = (TextView) ViewHolder.get(view, R.id.tv_banben);
        // URLDecoder turns "+" into a space and %XX sequences into bytes read as UTF-8; for
        // example, "v2+fix" becomes "v2 fix".
        try {
            tv_time.setText("更新时间：" + URLDecoder.decode(list.get(position).getGxsj(), "UTF-8"));
            tv_banben.setText("更新内容：" + URLDecoder.decode(list.get(position).getGxnr(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return view;
    }
}
