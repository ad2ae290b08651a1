/*
 * Lists approval flow items, one TextView row each, showing each item's lcmc after Tools.decode.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.AppPrcoBean;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.ViewHolder;

import java.util.List;

/**
 * Administrative approval flows by decoded name. Keeps the caller's list, so changes show after
 * notifyDataSetChanged.
 */
public class ApprovalProcessAdaoter extends BaseAdapter {
	private Context context;
	private List<AppPrcoBean.XzspBean> list;

	public ApprovalProcessAdaoter(Context _context, List<AppPrcoBean.XzspBean> _list) {
		context = _context;
		// A null list makes getCount throw NullPointerException.
		list = _list;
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
		// The row id is just the position, so it changes when items move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with no parent, so item_app's root layout params are ignored; recycled
			// views skip this step.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_app, null);
		}
		TextView tv_app = (TextView) ViewHolder.get(convertView, R.id.tv_app);
		// Rows reuse views, so the text is set on every call.
		tv_app.setText(Tools.decode(list.get(position).getLcmc()));
		return convertView;
	}

}
