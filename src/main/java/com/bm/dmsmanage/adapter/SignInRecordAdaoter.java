/*
 * Binds one sign-in record per row: name, location, the visited customer, remark, time, a sign-in
 * or sign-out icon and a nested grid of the record's photos. QuickAdapter calls convert for each
 * row with the item at that position, and convert gives the photo grid its own SinginRecordAdapter
 * built from the item's picture list.
 */
package com.bm.dmsmanage.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.SingRecordListBean;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.MyGridView;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到记录
 */

public class SignInRecordAdaoter extends QuickAdapter<SingRecordListBean> {
    /**
     * Kept as an Activity because SinginRecordAdapter's constructor takes one.
     */
    private Activity context;
    private List<SingRecordListBean> list;
    private List<SingRecordListBean.TpBean> listIm = new ArrayList<>();

    public SignInRecordAdaoter(Activity context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, SingRecordListBean item, int position) {
        TextView tv_dd = helper.getView(R.id.tv_dd);
        TextView tv_bfkh = helper.getView(R.id.tv_bfkh);
        TextView tv_bz = helper.getView(R.id.tv_bz);
        MyGridView list_sigin_im = helper.getView(R.id.list_sigin_im);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView im_qdlx = helper.getView(R.id.im_qdlx);

        // A new inner adapter is built on every bind, so the grid shows only this item's pictures;
        // getTp() must be non-null because size() is called on it.
        SinginRecordAdapter adapter = new SinginRecordAdapter(context, item.getTp());
        list_sigin_im.setAdapter(adapter);
        if (item.getTp().size() <= 0) {
            list_sigin_im.setVisibility(View.GONE);
        } else {
            list_sigin_im.setVisibility(View.VISIBLE);
        }

        // The icon is chosen by comparing the decoded type with the two literal strings; a type
        // that matches neither sets no background on im_qdlx.
        if ("签到".equals(Tools.decode(item.getQdlx()))) {
            im_qdlx.setBackgroundResource(R.mipmap.a5_2_1_a);
        } else if ("签退".equals(Tools.decode(item.getQdlx()))) {
            im_qdlx.setBackgroundResource(R.mipmap.a5_2_1_b);
        }
        tv_name.setText(Tools.decode(item.getZymc()));
        // The location and visited-customer lines get fixed Chinese prefixes; the other texts are
        // set as decoded.
        tv_dd.setText("签到地点：" + Tools.decode(item.getQddd()));
        tv_bz.setText(Tools.decode(item.getBz()));
        tv_bfkh.setText("拜访对象：" + Tools.decode(item.getBfkh()));
        tv_time.setText(Tools.decode(item.getQdsj()));
    }
}
