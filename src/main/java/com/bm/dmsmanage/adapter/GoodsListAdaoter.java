/*
 * Shows an inventory detail list through a plain BaseAdapter, with one row per
 * InventoryDdetailBean.MxxxBean. The header bean passed to the constructor gives the labels for
 * the fixed columns and up to nine optional field definitions, each with a name and a show flag,
 * and each row entry gives the matching values. getView builds a new row view on every call. It
 * fills the nine optional name/value pairs and switches their containers on or off from the
 * header, then fills the fixed columns. The list and the header are held by reference, so the row
 * count follows whatever the caller's list holds when getCount is asked.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.InventoryDdetailBean;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class GoodsListAdaoter extends BaseAdapter {
    private Context context;
    /**
     * Row entries. getCount and getView index straight into this list, so it must not be null.
     */
    private List<InventoryDdetailBean.MxxxBean> list;
    /**
     * Header shared by every row: the column labels and the ylzd1 to ylzd9 definitions.
     */
    private InventoryDdetailBean bean;

    public GoodsListAdaoter(Context _context, List<InventoryDdetailBean.MxxxBean> _list, InventoryDdetailBean bean) {
        context = _context;
        list = _list;
        this.bean = bean;
    }

    /**
     * Size of the caller's list; an empty list gives 0, and then getView is not asked for any row.
     */
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so AdapterView.getItemAtPosition on this adapter yields null, and row data
        // has to be taken from the caller's list.
        return null;
    }

    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated each time, so no view is reused.
        // Because of this, a row never carries over texts or visibility set for another position,
        // which matters because the blocks below leave some of them untouched. With a null root,
        // the inflater does not apply the layout parameters declared on the item's root element.
        convertView = LayoutInflater.from(context).inflate(
                R.layout.item_goods_info, null);
        TextView tv_cpmc = ViewHolder.get(convertView, R.id.tv_cpmc);
        TextView tv_ggxh = ViewHolder.get(convertView, R.id.tv_ggxh);
        TextView tv_cpbm = ViewHolder.get(convertView, R.id.tv_cpbm);
        TextView tv_sqjcsl = ViewHolder.get(convertView, R.id.tv_sqjcsl);
        TextView tv_bqsrsl = ViewHolder.get(convertView, R.id.tv_bqsrsl);
        TextView tv_bqjcsl = ViewHolder.get(convertView, R.id.tv_bqjcsl);
        TextView tv_bqfcsl = ViewHolder.get(convertView, R.id.tv_bqfcsl);
        TextView tv_bqfccbdj = ViewHolder.get(convertView, R.id.tv_bqfccbdj);
        TextView tv_cpmc_name = ViewHolder.get(convertView, R.id.tv_cpmc_name);
        TextView tv_ggxh_name = ViewHolder.get(convertView, R.id.tv_ggxh_name);
        TextView tv_cpbm_name = ViewHolder.get(convertView, R.id.tv_cpbm_name);
        TextView tv_jldw = ViewHolder.get(convertView, R.id.tv_jldw);
        TextView tv_obligate_name1 = ViewHolder.get(convertView, R.id.tv_obligate_name1);
        TextView tv_obligate_name2 = ViewHolder.get(convertView, R.id.tv_obligate_name2);
        TextView tv_obligate_name3 = ViewHolder.get(convertView, R.id.tv_obligate_name3);
        TextView tv_obligate_name4 = ViewHolder.get(convertView, R.id.tv_obligate_name4);
        TextView tv_obligate_name5 = ViewHolder.get(convertView, R.id.tv_obligate_name5);
        TextView tv_obligate_name6 = ViewHolder.get(convertView, R.id.tv_obligate_name6);
        TextView tv_obligate_name7 = ViewHolder.get(convertView, R.id.tv_obligate_name7);
        TextView tv_obligate_name8 = ViewHolder.get(convertView, R.id.tv_obligate_name8);
        TextView tv_obligate_name9 = ViewHolder.get(convertView, R.id.tv_obligate_name9);

        TextView tv_obligate_value1 = ViewHolder.get(convertView, R.id.tv_obligate_value1);
        TextView tv_obligate_value2 = ViewHolder.get(convertView, R.id.tv_obligate_value2);
        TextView tv_obligate_value3 = ViewHolder.get(convertView, R.id.tv_obligate_value3);
        TextView tv_obligate_value4 = ViewHolder.get(convertView, R.id.tv_obligate_value4);
        TextView tv_obligate_value5 = ViewHolder.get(convertView, R.id.tv_obligate_value5);
        TextView tv_obligate_value6 = ViewHolder.get(convertView, R.id.tv_obligate_value6);
        TextView tv_obligate_value7 = ViewHolder.get(convertView, R.id.tv_obligate_value7);
        TextView tv_obligate_value8 = ViewHolder.get(convertView, R.id.tv_obligate_value8);
        TextView tv_obligate_value9 = ViewHolder.get(convertView, R.id.tv_obligate_value9);
        // obligate1 to obligate9 are the containers whose visibility is switched for the matching
        // optional name/value pair.
        LinearLayout  obligate1 = ViewHolder.get(convertView, R.id.obligate1);
        LinearLayout  obligate2 = ViewHolder.get(convertView, R.id.obligate2);
        LinearLayout  obligate3 = ViewHolder.get(convertView, R.id.obligate3);
        LinearLayout  obligate4 = ViewHolder.get(convertView, R.id.obligate4);
        LinearLayout  obligate5 = ViewHolder.get(convertView, R.id.obligate5);
        LinearLayout  obligate6 = ViewHolder.get(convertView, R.id.obligate6);
        LinearLayout  obligate7 = ViewHolder.get(convertView, R.id.obligate7);
        LinearLayout  obligate8 = ViewHolder.get(convertView, R.id.obligate8);
        LinearLayout  obligate9 = ViewHolder.get(convertView, R.id.obligate9);

        // A slot is filled only when the header defines it, and a null definition leaves the pair
        // as inflated. The show flag "1" makes the container visible, and "0" hides it with GONE
        // so it takes no space. Any other value, null included, keeps the layout's own visibility.
        // Comparing with "1".equals keeps a null flag from throwing.
        if (bean.getYlzd1() != null) {
            tv_obligate_name1.setText(code(bean.getYlzd1().getMc()));
            // The label comes from the header and the value from this row. code() returns null for
            // an empty value, and the TextView shows that as empty text.
            tv_obligate_value1.setText(code(list.get(position).getYlzd1()));
            if ("1".equals(bean.getYlzd1().getSfxs())){
                obligate1.setVisibility(View.VISIBLE);
            }else if ("0".equals(bean.getYlzd1().getSfxs())){
                obligate1.setVisibility(View.GONE);
            }
        }
        // Slots 2 to 9 repeat slot 1 with their own index, so a change to the rule for one slot
        // has to be made in every block.
        if (bean.getYlzd2() != null) {
            tv_obligate_name2.setText(code(bean.getYlzd2().getMc()));
            tv_obligate_value2.setText(code(list.get(position).getYlzd2()));
            if ("1".equals(bean.getYlzd2().getSfxs())){
                obligate2.setVisibility(View.VISIBLE);
            }else if ("0".equals(bean.getYlzd2().getSfxs())){
                obligate2.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd3() != null) {
            tv_obligate_name3.setText(code(bean.getYlzd3().getMc()));
            tv_obligate_value3.setText(code(list.get(position).getYlzd3()));
            if ("1".equals(bean.getYlzd3().getSfxs())){
                obligate3.setVisibility(View.VISIBLE);
            }else if ("0".equals(bean.getYlzd3().getSfxs())){
                obligate3.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd4() != null) {
            tv_obligate_name4.setText(code(bean.getYlzd4().getMc()));
            tv_obligate_value4.setText(code(list.get(position).getYlzd4()));
            if ("1".equals(bean.getYlzd4().getSfxs())){
                obligate4.setVisibility(View.VISIBLE);
            }else if ("0".equals(bean.getYlzd4().getSfxs())){
                obligate4.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd5() != null) {
            tv_obligate_name5.setText(code(bean.getYlzd5().getMc()));
            tv_obligate_value5.setText(code(list.get(position).getYlzd5()));
            if ("1".equals(bean.getYlzd5().getSfxs())){
                obligate5.setVisibility(View.VISIBLE);
            }else if ("0".equals(bean.getYlzd5().getSfxs())){
                obligate5.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd6() != null) {
            tv_obligate_name6.setText(code(bean.getYlzd6().getMc()));
            tv_obligate_value6.setText(code(list.get(position).getYlzd6()));
            if ("1".equals(bean.getYlzd6().getSfxs())){
                obligate6.setVisibility(View.VISIBLE);
            }else if ("0".equals(bean.getYlzd6().getSfxs())){
                obligate6.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd7() != null) {
            tv_obligate_name7.setText(code(bean.getYlzd7().getMc()));
            tv_obligate_value7.setText(code(list.get(position).getYlzd7()));
            if ("1".equals(bean.getYlzd7().getSfxs())){
                obligate7.setVisibility(View.VISIBLE);
            }else if ("0".equals(bean.getYlzd7().getSfxs())){
                obligate7.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd8() != null) {
            tv_obligate_name8.setText(code(bean.getYlzd8().getMc()));
            tv_obligate_value8.setText(code(list.get(position).getYlzd8()));
            if ("1".equals(bean.getYlzd8().getSfxs())){
                obligate8.setVisibility(View.VISIBLE);
            }else if ("0".equals(bean.getYlzd8().getSfxs())){
                obligate8.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd9() != null) {
            tv_obligate_name9.setText(code(bean.getYlzd9().getMc()));
            tv_obligate_value9.setText(code(list.get(position).getYlzd9()));
            if ("1".equals(bean.getYlzd9().getSfxs())){
                obligate9.setVisibility(View.VISIBLE);
            }else if ("0".equals(bean.getYlzd9().getSfxs())){
                obligate9.setVisibility(View.GONE);
            }
        }

        // The fixed column labels come from the header and are the same on every row. The values
        // below come from the entry at position, which must lie between 0 and getCount() - 1.
        tv_cpmc_name.setText(Tools.decode(bean.getCpmc_mc()));
        tv_ggxh_name.setText(Tools.decode(bean.getGgxh_mc()));
        tv_cpbm_name.setText(Tools.decode(bean.getCpbm_mc()));
        tv_cpmc.setText(Tools.decode(list.get(position).getCpmc()));
        tv_ggxh.setText(Tools.decode(list.get(position).getGgxh()));
        tv_cpbm.setText(Tools.decode(list.get(position).getCpbm()));
        // These fixed values go through Tools.decode, not code(), so empty or undecodable values
        // follow that helper's handling rather than the handling in code().
        tv_sqjcsl.setText(Tools.decode(list.get(position).getSqjcsl()));
        tv_bqsrsl.setText(Tools.decode(list.get(position).getBqsrsl()));
        tv_bqjcsl.setText(Tools.decode(list.get(position).getBqjcsl()));
        tv_bqfcsl.setText(Tools.decode(list.get(position).getBqfcsl()));
        tv_bqfccbdj.setText(Tools.decode(list.get(position).getBqfccbdj()));
        tv_jldw.setText(Tools.decode(list.get(position).getJldw()));
        return convertView;
    }

    // URL-decodes the value; empty input yields null, a failed decode keeps the original
    private String code(String temp){
        String text = null;
        // TextUtils.isEmpty is true for both null and "", so either input returns null without
        // calling the decoder.
        if (TextUtils.isEmpty(temp)){
            text = null;
        }else {
            text = temp;
            try {
                // URLDecoder turns '+' into a space and %XX sequences into UTF-8 characters, so
                // "a%20b+c" becomes "a b c". A malformed % sequence throws
                // IllegalArgumentException, which is caught here so text keeps the raw input. UTF-8
                // is a charset the platform always supports, so the UnsupportedEncodingException
                // branch does not run in practice. On either branch text keeps the raw input.
                text = (URLDecoder.decode(temp,"UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return  text;
    }


}
