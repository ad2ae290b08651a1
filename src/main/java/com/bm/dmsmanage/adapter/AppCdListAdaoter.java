/*
 * Renders CdBean.CdxxBean entries as app tiles, each with a decoded getLcmc name and an icon
 * picked from a string code. The list is kept by reference, so getCount and getView read the
 * caller's current contents rather than a snapshot.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.CdBean;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.ViewHolder;

import java.util.List;

public class AppCdListAdaoter extends BaseAdapter {
	private Context context;
	/**
	 * Must be non-null; it is stored as given and never copied.
	 */
	private List<CdBean.CdxxBean> list;

	public AppCdListAdaoter(Context _context, List<CdBean.CdxxBean> _list) {
		context = _context;
		list = _list;
	}

	@Override
	public int getCount() {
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
		// Every call inflates a fresh row and ignores convertView, so nothing set on one row
		// carries over to another.
		convertView = LayoutInflater.from(context).inflate(R.layout.item_app,
				null);

		// item_app_top replaces item_app only when getMkpx is not "1" and getPx is "1"; both
		// getters must return non-null because equals is called on them.
		if (!list.get(position).getMkpx().equals("1")
				&& list.get(position).getPx().equals("1")) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_app_top, null);
		}

		TextView tv_app = (TextView) ViewHolder.get(convertView,R.id.tv_app);
		tv_app.setText(Tools.decode(list.get(position).getLcmc()));
		ImageView icon = (ImageView) convertView.findViewById(R.id.iv_icon1);
		String icimg2 = list.get(position).getLcimg2();
		// Several codes share a drawable: "4" and "6" both give a2_15, and "8" through "11" all
		// give a5_10_b. A code outside "1" to "17" sets nothing, leaving iv_icon1 as the layout
		// inflates it. getLcimg2 must be non-null.
		if (icimg2.equals("1")) {
			icon.setImageResource(R.mipmap.a3_3);
		} else if (icimg2.equals("2")) {
			icon.setImageResource(R.mipmap.a3_4);
		} else if (icimg2.equals("3")) {
			icon.setImageResource(R.mipmap.a3_2);
		} else if (icimg2.equals("4")) {
			icon.setImageResource(R.mipmap.a2_15);
		} else if (icimg2.equals("5")) {
			icon.setImageResource(R.mipmap.a2_16);
		} else if (icimg2.equals("6")) {
			icon.setImageResource(R.mipmap.a2_15);
		} else if (icimg2.equals("7")) {
			icon.setImageResource(R.mipmap.a5_10_g);
		} else if (icimg2.equals("8")) {
			icon.setImageResource(R.mipmap.a5_10_b);
		} else if (icimg2.equals("9")) {
			icon.setImageResource(R.mipmap.a5_10_b);
		} else if (icimg2.equals("10")) {
			icon.setImageResource(R.mipmap.a5_10_b);
		} else if (icimg2.equals("11")) {
			icon.setImageResource(R.mipmap.a5_10_b);
		} else if (icimg2.equals("12")) {
			icon.setImageResource(R.mipmap.a5_10_d);
		} else if (icimg2.equals("13")) {
			icon.setImageResource(R.mipmap.a5_10_a);
		} else if (icimg2.equals("14")) {
			icon.setImageResource(R.mipmap.a5_10_f);
		} else if (icimg2.equals("15")) {
			icon.setImageResource(R.mipmap.a5_10_i);
		} else if (icimg2.equals("16")) {
			icon.setImageResource(R.mipmap.a5_10_j);
		} else if (icimg2.equals("17")) {
			icon.setImageResource(R.mipmap.a5_10_k);
		}
		return convertView;
	}

}
