/*
 * Binds inventory rows to a list: each row shows one InventoryNumberBean.MxxxBean's quantities and
 * amounts, plus up to nine Ylzd slots whose headings and show/hide flags come from the single
 * shared InventoryNumberBean. getView builds a fresh row and fills the Ylzd slots first. It then
 * hands the three "mc" label views to an optional OnAddClickListener, and last writes the per-item
 * values. The listener, set through setOnAddClickListener, is the only way callers fill those
 * labels, and it runs again every time a row is built.
 */
package com.bm.dmsmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.InventoryNumberBean;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.ViewHolder;

import java.util.List;

public class GoodsNumListAdaoter extends BaseAdapter {

    private Context context;
    /**
     * Per-row data; getCount and every getView read it, so it must not be null, and each position
     * indexes straight into it.
     */
    private List<InventoryNumberBean.MxxxBean> list;
    /**
     * Shared by all rows: it supplies the Ylzd1 to Ylzd9 headings (getMc) and visibility flags
     * (getSfxs), while each row's own Ylzd values come from list. getView dereferences it without
     * a check, so it must not be null.
     */
    private InventoryNumberBean bean;

    /**
     * Keeps the caller's list and bean by reference, so later edits to them appear only when rows
     * are rebuilt.
     */
    public GoodsNumListAdaoter(Context _context, List<InventoryNumberBean.MxxxBean> _list, InventoryNumberBean bean) {
        context = _context;
        list = _list;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // One row per list entry; an empty list shows no rows.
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
        // A new row is inflated on every call and convertView is not used, so each row starts from
        // the layout's default text and visibility. This is why a Ylzd slot that the blocks below
        // leave untouched shows the layout default rather than state left over from another row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_num_info, null);
        //产品类别
        final TextView tv_cplb = ViewHolder.get(view, R.id.tv_cplb);
        //产品名称
        final TextView tv_cpmc = ViewHolder.get(view, R.id.tv_cpmc);
        //规格型号
        TextView tv_ggxh = ViewHolder.get(view, R.id.tv_ggxh);
        //产品编码
        TextView tv_cpbm = ViewHolder.get(view, R.id.tv_cpbm);
        //上期结存数量
        TextView tv_sqjcsl = ViewHolder.get(view, R.id.tv_sqjcsl);
        //本期收入数量
        TextView tv_bqsrsl = ViewHolder.get(view, R.id.tv_bqsrsl);
        //本期结存数量
        TextView tv_bqjcsl = ViewHolder.get(view, R.id.tv_bqjcsl);
        //上期结存平均单价
        TextView tv_sqjcpjdj = ViewHolder.get(view, R.id.tv_sqjcpjdj);
        //上期结存金额
        TextView tv_sqjcje = ViewHolder.get(view, R.id.tv_sqjcje);
        //本期发出成本单价
        TextView tv_bqfccbdj = ViewHolder.get(view, R.id.tv_bqfccbdj);
        //本期收入成本金额
        TextView tv_bqsrcbje = ViewHolder.get(view, R.id.tv_bqsrcbje);
        //本期发出成本金额
        TextView tv_bqfccbje = ViewHolder.get(view, R.id.tv_bqfccbje);
        //本期结存金额
        TextView tv_bqjcje = ViewHolder.get(view, R.id.tv_bqjcje);
        //本期结存平均单价
        TextView tv_bqjcpjdj = ViewHolder.get(view, R.id.tv_bqjcpjdj);
        //本期发出数量
        TextView tv_bqfcsl = ViewHolder.get(view, R.id.tv_bqfcsl);

        //产品名称mc
        final TextView tv_cpmc_mc = ViewHolder.get(view, R.id.tv_cpmc_mc);
        //规格型号mc
        final TextView tv_ggxh_mc = ViewHolder.get(view, R.id.tv_ggxh_mc);
        //产品编码mc
        final TextView tv_cpbm_mc = ViewHolder.get(view, R.id.tv_cpbm_mc);
        //计量单位
        TextView tv_jldw = ViewHolder.get(view, R.id.tv_jldw);

        //本期收入成本单价
        TextView tv_bqsrcbdj = ViewHolder.get(view, R.id.tv_bqsrcbdj);
        //预留字段名称
        TextView obligate1 = ViewHolder.get(view, R.id.tv_obligate_name1);
        TextView obligate2 = ViewHolder.get(view, R.id.tv_obligate_name2);
        TextView obligate3 = ViewHolder.get(view, R.id.tv_obligate_name3);
        TextView obligate4 = ViewHolder.get(view, R.id.tv_obligate_name4);
        TextView obligate5 = ViewHolder.get(view, R.id.tv_obligate_name5);
        TextView obligate6 = ViewHolder.get(view, R.id.tv_obligate_name6);
        TextView obligate7 = ViewHolder.get(view, R.id.tv_obligate_name7);
        TextView obligate8 = ViewHolder.get(view, R.id.tv_obligate_name8);
        TextView obligate9 = ViewHolder.get(view, R.id.tv_obligate_name9);


        //预留字段值
        TextView obligate_value1 = ViewHolder.get(view, R.id.tv_obligate_value1);
        TextView obligate_value2 = ViewHolder.get(view, R.id.tv_obligate_value2);
        TextView obligate_value3 = ViewHolder.get(view, R.id.tv_obligate_value3);
        TextView obligate_value4 = ViewHolder.get(view, R.id.tv_obligate_value4);
        TextView obligate_value5 = ViewHolder.get(view, R.id.tv_obligate_value5);
        TextView obligate_value6 = ViewHolder.get(view, R.id.tv_obligate_value6);
        TextView obligate_value7 = ViewHolder.get(view, R.id.tv_obligate_value7);
        TextView obligate_value8 = ViewHolder.get(view, R.id.tv_obligate_value8);
        TextView obligate_value9 = ViewHolder.get(view, R.id.tv_obligate_value9);

        // Each container wraps one Ylzd heading/value pair; its visibility shows or hides the
        // whole slot.
        LinearLayout ll_obligate1 = ViewHolder.get(view, R.id.obligate1);
        LinearLayout ll_obligate2 = ViewHolder.get(view, R.id.obligate2);
        LinearLayout ll_obligate3 = ViewHolder.get(view, R.id.obligate3);
        LinearLayout ll_obligate4 = ViewHolder.get(view, R.id.obligate4);
        LinearLayout ll_obligate5 = ViewHolder.get(view, R.id.obligate5);
        LinearLayout ll_obligate6 = ViewHolder.get(view, R.id.obligate6);
        LinearLayout ll_obligate7 = ViewHolder.get(view, R.id.obligate7);
        LinearLayout ll_obligate8 = ViewHolder.get(view, R.id.obligate8);
        LinearLayout ll_obligate9 = ViewHolder.get(view, R.id.obligate9);

        //预留字段
        if (bean.getYlzd1() != null) {
            obligate1.setText(Tools.code(bean.getYlzd1().getMc()));
            obligate_value1.setText(Tools.code(list.get(position).getYlzd1()));
            if ("1".equals(bean.getYlzd1().getSfxs())) {
                ll_obligate1.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd1().getSfxs())) {
                ll_obligate1.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd2() != null) {
            obligate2.setText(Tools.code(bean.getYlzd2().getMc()));
            obligate_value2.setText(Tools.code(list.get(position).getYlzd2()));
            if ("1".equals(bean.getYlzd2().getSfxs())) {
                ll_obligate2.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd2().getSfxs())) {
                ll_obligate2.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd3() != null) {
            obligate3.setText(Tools.code(bean.getYlzd3().getMc()));
            obligate_value3.setText(Tools.code(list.get(position).getYlzd3()));
            if ("1".equals(bean.getYlzd3().getSfxs())) {
                ll_obligate3.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd3().getSfxs())) {
                ll_obligate3.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd4() != null) {
            obligate4.setText(Tools.code(bean.getYlzd4().getMc()));
            obligate_value4.setText(Tools.code(list.get(position).getYlzd4()));
            if ("1".equals(bean.getYlzd4().getSfxs())) {
                ll_obligate4.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd4().getSfxs())) {
                ll_obligate4.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd5() != null) {
            obligate5.setText(Tools.code(bean.getYlzd5().getMc()));
            obligate_value5.setText(Tools.code(list.get(position).getYlzd5()));
            if ("1".equals(bean.getYlzd5().getSfxs())) {
                ll_obligate5.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd5().getSfxs())) {
                ll_obligate5.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd6() != null) {
            obligate6.setText(Tools.code(bean.getYlzd6().getMc()));
            obligate_value6.setText(Tools.code(list.get(position).getYlzd6()));
            if ("1".equals(bean.getYlzd6().getSfxs())) {
                ll_obligate6.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd6().getSfxs())) {
                ll_obligate6.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd7() != null) {
            obligate7.setText(Tools.code(bean.getYlzd7().getMc()));
            obligate_value7.setText(Tools.code(list.get(position).getYlzd7()));
            if ("1".equals(bean.getYlzd7().getSfxs())) {
                ll_obligate7.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd7().getSfxs())) {
                ll_obligate7.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd8() != null) {
            obligate8.setText(Tools.code(bean.getYlzd8().getMc()));
            obligate_value8.setText(Tools.code(list.get(position).getYlzd8()));
            if ("1".equals(bean.getYlzd8().getSfxs())) {
                ll_obligate8.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd8().getSfxs())) {
                ll_obligate8.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd9() != null) {
            obligate9.setText(Tools.code(bean.getYlzd9().getMc()));
            obligate_value9.setText(Tools.code(list.get(position).getYlzd9()));
            if ("1".equals(bean.getYlzd9().getSfxs())) {
                ll_obligate9.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd9().getSfxs())) {
                ll_obligate9.setVisibility(View.GONE);
            }
        }

        // Runs while the row is being built, after the Ylzd slots and before the item fields,
        // passing the three "mc" label views so the listener can set their text. It fires on each
        // getView call, so it runs for every row each time the list draws it; without a listener
        // those labels keep their layout text.
        if (onItemAddClick != null) {
            onItemAddClick.onItemClick(tv_cpmc_mc, tv_ggxh_mc, tv_cpbm_mc);
        }

        // Per-item fields, all read from the entry at position; each value passes through
        // Tools.code before display.
        tv_cplb.setText(Tools.code(list.get(position).getCplb()));
        tv_cpmc.setText(Tools.code(list.get(position).getCpmc()));
        tv_ggxh.setText(Tools.code(list.get(position).getGgxh()));
        tv_cpbm.setText(Tools.code(list.get(position).getCpbm()));
        tv_sqjcsl.setText(Tools.code(list.get(position).getSqjcsl()));
        tv_bqsrsl.setText(Tools.code(list.get(position).getBqsrsl()));
        tv_bqjcsl.setText(Tools.code(list.get(position).getBqjcsl()));
        tv_bqfcsl.setText(Tools.code(list.get(position).getBqfcsl()));
        tv_sqjcpjdj.setText(Tools.code(list.get(position).getSqjcpjdj()));
        tv_sqjcje.setText(Tools.code(list.get(position).getSqjcje()));
        tv_bqfccbdj.setText(Tools.code(list.get(position).getBqfccbdj()));
        tv_bqsrcbje.setText(Tools.code(list.get(position).getBqsrcbje()));
        tv_bqfccbje.setText(Tools.code(list.get(position).getBqfccbje()));
        tv_bqjcje.setText(Tools.code(list.get(position).getBqjcje()));
        tv_bqjcpjdj.setText(Tools.code(list.get(position).getBqjcpjdj()));
        // Unit and income cost price pass through Tools.decode, unlike the fields above, which use
        // Tools.code.
        tv_jldw.setText(Tools.decode(list.get(position).getJldw()));
        tv_bqsrcbdj.setText(Tools.decode(list.get(position).getBqsrcbdj()));


        return view;
    }


    /**
     * Package-private and null until setOnAddClickListener is called; getView checks for null
     * before using it.
     */
    OnAddClickListener onItemAddClick;

    /**
     * Receives the three label views of a freshly built row in the order name, spec, code; it gets
     * no position or item, so it can act only on the views themselves.
     */
    public interface OnAddClickListener {
        void onItemClick(TextView tvCpmcMC, TextView tvGgxhMC, TextView tvCpbmMC);
    }

    /**
     * Takes effect for rows built after this call; rows already on screen keep whatever the
     * previous listener, or none, left on them.
     */
    public void setOnAddClickListener(GoodsNumListAdaoter.OnAddClickListener onItemAddClick) {
        this.onItemAddClick = onItemAddClick;
    }

}
