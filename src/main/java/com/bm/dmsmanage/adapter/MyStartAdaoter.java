/*
 * Lists workflow items (PendingBean) with their starter, Lcwh, start date and process name, plus
 * one action button whose look and behaviour depend on the type string fixed at construction. With
 * type "0" the button reads 审核 and opens HandlingProceduresActivity for the item's Lcid. With "1"
 * or "2" it shows the item's decoded status name on another background, and clicking it does
 * nothing.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.HandlingProceduresActivity;
import com.bm.dmsmanage.bean.PendingBean;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.ViewHolder;

import java.util.ArrayList;

public class MyStartAdaoter extends BaseAdapter {

    private Context context;
    private ArrayList<PendingBean> list;
    /**
     * Chosen once for the whole adapter, so every row takes the same branch; a value other than
     * "0", "1" or "2" leaves the button with its layout text and background.
     */
    private String type;
    public MyStartAdaoter(Context context, ArrayList<PendingBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list shows no rows.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, so the button's text and background start from the layout
        // and change only in the branches below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mystart, null);

//        发起日期
        TextView tv_fqsj = ViewHolder.get(view, R.id.tv_fqsj);
        TextView tv_lcwh = ViewHolder.get(view, R.id.tv_lcwh);
//        流程名称
        TextView tv_title_name = ViewHolder.get(view, R.id.tv_title_name);
//        审核按钮
        TextView bt_approval = ViewHolder.get(view, R.id.bt_approval);
//        发起人
        TextView tv_name = ViewHolder.get(view, R.id.tv_name);

        tv_name.setText(Tools.decode(list.get(position).getFqr()));

        tv_lcwh.setText(Tools.decode(list.get(position).getLcwh()));

        tv_fqsj.setText(Tools.decode(list.get(position).getFqsj()));

        tv_title_name.setText(Tools.decode(list.get(position).getLcmc()));

        if ("0".equals(type)) {
            bt_approval.setText("审核");
            bt_approval.setBackgroundResource(R.mipmap.a5_1_1_5);
        } else if ("1".equals(type)) {
            bt_approval.setText(Tools.decode(list.get(position).getZtmc()));
            bt_approval.setBackgroundResource(R.mipmap.a5_1_1_6);
        } else if ("2".equals(type)) {
            bt_approval.setText(Tools.decode(list.get(position).getZtmc()));
            bt_approval.setBackgroundResource(R.mipmap.a5_1_1_6);
        }

        // The listener is attached for every type but acts only for "0"; the row's Lcid is passed
        // as the "id" extra.
        bt_approval.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if ("0".equals(type)) {

                    context.startActivity(new Intent(context, HandlingProceduresActivity.class).putExtra("id", list.get(position).getLcid()));
                }

            }
        });

        return view;
    }
}
