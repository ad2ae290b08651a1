/*
 * Shows a sign-in record's photos as thumbnails and opens ViewPagerDialog when one is tapped.
 * getView loads each picture with Glide from URLs.ROOT_URL plus the decoded path. A tap gathers
 * every picture in the list into ImageBean objects and hands them, with the tapped position, to
 * ViewPagerDialog.
 */
package com.bm.dmsmanage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.ImageBean;
import com.bm.dmsmanage.bean.SingRecordListBean;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.ViewHolder;
import com.bm.dmsmanage.utils.constant.URLs;
import com.bm.dmsmanage.views.ViewPagerDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到凭证内部adapter*/

public class SinginRecordAdapter extends BaseAdapter {
    private Activity context;
    /**
     * Picture entries shared with the caller; getCount treats null as empty.
     */
    private List<SingRecordListBean.TpBean> list;
    private int curentImgIndex=0;//当前图片所在ViewPager列表页面的索引位置

    public SinginRecordAdapter(Activity _context, List<SingRecordListBean.TpBean> _list) {
        this.context = _context;
        this.list = _list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new thumbnail view instead of reusing convertView.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_singin_record_im, null);
        ImageView iv_path = (ImageView) ViewHolder.get(convertView, R.id.iv_path);
        // If loading fails, Glide shows default_icon3 in place of the picture.
        Glide.with(context).load(URLs.ROOT_URL + Tools.decode(list.get(position).getUrl())).error(R.mipmap.default_icon3).into(iv_path);
        curentImgIndex =0;
        iv_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog list is rebuilt on each tap from all entries, using the decoded path
                // without the ROOT_URL prefix that the thumbnail load adds.
                List<ImageBean> imgList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ImageBean bean = new ImageBean(Tools.decode(list.get(i).getUrl()));
                    imgList.add(bean);
                }

                curentImgIndex = imgList.size() - curentImgIndex;
                // The tapped index is passed along with the full list, e.g. 2 for the third
                // thumbnail.
                ViewPagerDialog dlg = new ViewPagerDialog(context, imgList, position);
                dlg.showViewPagerDialog();
            }
        });
        return convertView;
    }
}
