package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.utils.ViewHolder;

import java.util.ArrayList;

/**
 * The texts of a choice dialog (dialog_teacher).
 */
public class DialogTeacherAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> list;

    public DialogTeacherAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_list, parent, false);
        }
        TextView tv_item = (TextView) ViewHolder.get(convertView, R.id.tv_dialog_item);
        tv_item.setText(list.get(position));
        return convertView;
    }
}
