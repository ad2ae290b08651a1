/*
 * Fills each row of a sales list with one order line, taking captions and show/hide flags from a
 * single shared SellListBean and the values from the list entry at the row's position. getView
 * inflates item_sell_info afresh and looks up every field view. It then sets the product captions
 * from the bean, toggles the batch and serial blocks, and writes thirty-nine values from the
 * entry. Last, it fills each of the nine extension slots whose config exists in the bean. Every
 * caption and value is passed through Tools.decode before it is set. The bean, and its getCpph()
 * and getCpxlh() results, must be non-null before the first row is drawn, because getView
 * dereferences them without checks.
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
import com.bm.dmsmanage.bean.SellListBean;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.ViewHolder;

import java.util.List;

/**
 * 销售列表的适配器
 */

public class SellListAdaoter extends BaseAdapter {

    /**
     * Used only to obtain the LayoutInflater in getView.
     */
    private Context context;
    /**
     * Shared column configuration: captions (getMc) and show flags (getSfxs) for the product,
     * batch, serial and extension fields; the same bean drives every row.
     */
    private SellListBean bean;
    /**
     * Row data; row N of the list view reads entry N. Held by reference, so edits the caller makes
     * to this list show after notifyDataSetChanged.
     */
    private List<SellListBean.MxxxBean> list;

    /**
     * Stores the three references without copying or checking them; a null list gives an empty
     * view, but a null bean makes the first getView throw.
     */
    public SellListAdaoter(Context _context, List<SellListBean.MxxxBean> _list, SellListBean bean) {
        this.context = _context;
        this.list = _list;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not called in that case.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Builds one row from scratch: the incoming convertView is replaced by a fresh inflation, so
     * no state from a recycled row carries over and every view starts from its layout defaults.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // With a null parent, the layout_* attributes on the row's root element are ignored and
        // the list view supplies its own row parameters.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_sell_info, null);

        // The containers li_xlh_name and li_ph_name are fetched apart from their TextViews because
        // visibility is switched on the container while the caption text goes on tv_xlh_name and
        // tv_ph_name.
        LinearLayout li_xlh_name = (LinearLayout) ViewHolder.get(convertView, R.id.li_xlh_name);//序列号
        TextView tv_xlh_name = (TextView) ViewHolder.get(convertView, R.id.tv_xlh_name);

        LinearLayout li_ph_name = (LinearLayout) ViewHolder.get(convertView, R.id.li_ph_name);//批号
        TextView tv_ph_name = (TextView) ViewHolder.get(convertView, R.id.tv_ph_name);

        // The tv_*_name views hold captions from the bean; this row's values for the same fields
        // go into tv_ggxh, tv_cpbm, tv_cpmc, tv_ph and tv_xlh further down.
        TextView tv_ggxh_name = (TextView) ViewHolder.get(convertView, R.id.tv_ggxh_name);//规格型号
        TextView tv_cpbm_name = (TextView) ViewHolder.get(convertView, R.id.tv_cpbm_name);//产品编码
        TextView tv_cpmc_name = (TextView) ViewHolder.get(convertView, R.id.tv_cpmc_name);//产品名称

        // From here to the extension slots, each view shows a value from the row entry rather than
        // a caption from the bean.
        TextView tv_found_time = (TextView) ViewHolder.get(convertView, R.id.tv_found_time);//创建时间
        TextView tv_sendout_time = (TextView) ViewHolder.get(convertView, R.id.tv_sendout_time);//发货时间
        TextView tv_kddh = (TextView) ViewHolder.get(convertView, R.id.tv_kddh);//快递单号
        TextView tv_khmc = (TextView) ViewHolder.get(convertView, R.id.tv_khmc);//客户名称
        TextView tv_lxr = (TextView) ViewHolder.get(convertView, R.id.tv_lxr);//联系人
        TextView tv_lxdh = (TextView) ViewHolder.get(convertView, R.id.tv_lxdh);//联系电话
        TextView tv_dz = (TextView) ViewHolder.get(convertView, R.id.tv_dz);//地址
        TextView tv_khbm = (TextView) ViewHolder.get(convertView, R.id.tv_khbm);//客户编码

        TextView tv_ywymc = (TextView) ViewHolder.get(convertView, R.id.tv_ywymc);//业务员
        TextView tv_zje = (TextView) ViewHolder.get(convertView, R.id.tv_zje);//总金额

        TextView tv_yfkje = (TextView) ViewHolder.get(convertView, R.id.tv_yfkje);//已付款金额
        TextView tv_syqkje = (TextView) ViewHolder.get(convertView, R.id.tv_syqkje);//剩余欠款金额
        TextView tv_yjskqx = (TextView) ViewHolder.get(convertView, R.id.tv_yjskqx);//预计收款期限

        TextView tv_jhrq = (TextView) ViewHolder.get(convertView, R.id.tv_jhrq);//交货日期
        TextView tv_ck = (TextView) ViewHolder.get(convertView, R.id.tv_ck);//仓库

        TextView tv_cpmc = (TextView) ViewHolder.get(convertView, R.id.tv_cpmc);//产品名称
        TextView tv_cpbm = (TextView) ViewHolder.get(convertView, R.id.tv_cpbm);//产品编码
        TextView tv_ggxh = (TextView) ViewHolder.get(convertView, R.id.tv_ggxh);//规格型号
        TextView tv_ph = (TextView) ViewHolder.get(convertView, R.id.tv_ph);//批号
        TextView tv_xlh = (TextView) ViewHolder.get(convertView, R.id.tv_xlh);//序列号
        TextView tv_jldw = (TextView) ViewHolder.get(convertView, R.id.tv_jldw);//计量单位
        TextView tv_wsdj = (TextView) ViewHolder.get(convertView, R.id.tv_wsdj);//未税单价
        TextView tv_sl = (TextView) ViewHolder.get(convertView, R.id.tv_sl);//税率
        TextView tv_sfsl = (TextView) ViewHolder.get(convertView, R.id.tv_sfsl);
        TextView tv_hsdj = (TextView) ViewHolder.get(convertView, R.id.tv_hsdj);//含税单价
        TextView tv_zdzk = (TextView) ViewHolder.get(convertView, R.id.tv_zdzk);//折扣
        TextView tv_xj = (TextView) ViewHolder.get(convertView, R.id.tv_xj);//小计
        TextView tv_zy = (TextView) ViewHolder.get(convertView, R.id.tv_zy);//摘要
        TextView tv_dyxsdddh = (TextView) ViewHolder.get(convertView, R.id.tv_dyxsdddh);//源销售订单单号
        TextView tv_hth = (TextView) ViewHolder.get(convertView, R.id.tv_hth);//合同号
        TextView tv_wlgz = (TextView) ViewHolder.get(convertView, R.id.tv_wlgz);
        TextView tv_wlfy = (TextView) ViewHolder.get(convertView, R.id.tv_wlfy);//物流费用
        TextView tv_qtfy = (TextView) ViewHolder.get(convertView, R.id.tv_qtfy);//其他费用
        TextView tv_fhdh = (TextView) ViewHolder.get(convertView, R.id.tv_fhdh);//发货单号
        TextView tv_cyf = (TextView) ViewHolder.get(convertView, R.id.tv_cyf);//承运方
        TextView tv_fphm = (TextView) ViewHolder.get(convertView, R.id.tv_fphm);//发票号码
        TextView tv_kpje = (TextView) ViewHolder.get(convertView, R.id.tv_kpje);//开票金额
        TextView tv_kpsl = (TextView) ViewHolder.get(convertView, R.id.tv_kpsl);//开票数量
        TextView tv_yskje = (TextView) ViewHolder.get(convertView, R.id.tv_yskje);//应收金额


        //列表里面的扩展字段
        TextView tv_obligate_name1 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_name1);
        TextView tv_obligate_name2 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_name2);
        TextView tv_obligate_name3 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_name3);
        TextView tv_obligate_name4 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_name4);
        TextView tv_obligate_name5 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_name5);
        TextView tv_obligate_name6 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_name6);
        TextView tv_obligate_name7 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_name7);
        TextView tv_obligate_name8 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_name8);
        TextView tv_obligate_name9 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_name9);

        // Extension values come from the row entry (getYlzdN), while their captions come from the
        // bean, so the same caption sits above a different value on each row.
        TextView tv_obligate_value1 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_value1);
        TextView tv_obligate_value2 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_value2);
        TextView tv_obligate_value3 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_value3);
        TextView tv_obligate_value4 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_value4);
        TextView tv_obligate_value5 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_value5);
        TextView tv_obligate_value6 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_value6);
        TextView tv_obligate_value7 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_value7);
        TextView tv_obligate_value8 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_value8);
        TextView tv_obligate_value9 = (TextView) ViewHolder.get(convertView, R.id.tv_obligate_value9);

        // Each obligateN wraps caption N and value N; it is the only one of the three views per
        // slot whose visibility is changed.
        LinearLayout obligate1 = (LinearLayout) ViewHolder.get(convertView, R.id.obligate1);
        LinearLayout obligate2 = (LinearLayout) ViewHolder.get(convertView, R.id.obligate2);
        LinearLayout obligate3 = (LinearLayout) ViewHolder.get(convertView, R.id.obligate3);
        LinearLayout obligate4 = (LinearLayout) ViewHolder.get(convertView, R.id.obligate4);
        LinearLayout obligate5 = (LinearLayout) ViewHolder.get(convertView, R.id.obligate5);
        LinearLayout obligate6 = (LinearLayout) ViewHolder.get(convertView, R.id.obligate6);
        LinearLayout obligate7 = (LinearLayout) ViewHolder.get(convertView, R.id.obligate7);
        LinearLayout obligate8 = (LinearLayout) ViewHolder.get(convertView, R.id.obligate8);
        LinearLayout obligate9 = (LinearLayout) ViewHolder.get(convertView, R.id.obligate9);

        // These five captions come from the shared bean, so they are the same on every row;
        // getCpxlh() and getCpph() are dereferenced directly and must not return null.
        tv_xlh_name.setText(Tools.decode(bean.getCpxlh().getMc()));
        tv_ph_name.setText(Tools.decode(bean.getCpph().getMc()));
        tv_ggxh_name.setText(Tools.decode(bean.getGgxh_mc()));
        tv_cpbm_name.setText(Tools.decode(bean.getCpbm_mc()));
        tv_cpmc_name.setText(Tools.decode(bean.getCpmc_mc()));

        /*是否显示批号、序列号*/
        if ("1".equals(bean.getCpph().getSfxs())) {
            // Only the exact string "1" shows the batch block; "0", null or any other value hides
            // it, and "1".equals keeps a null flag from throwing.
            li_ph_name.setVisibility(View.VISIBLE);
        } else {
            li_ph_name.setVisibility(View.GONE);
        }
        // Same two-way rule for the serial block: exactly "1" shows it, and everything else hides
        // it.
        if ("1".equals(bean.getCpxlh().getSfxs())) {
            li_xlh_name.setVisibility(View.VISIBLE);
        } else {
            li_xlh_name.setVisibility(View.GONE);
        }

        /*设置列表显示内容*/
        tv_found_time.setText(Tools.decode(list.get(position).getCjrq()));
        // Every value is read through list.get(position), looked up again for each field; the list
        // view only passes positions from 0 to getCount() - 1, so the lookups stay in range while
        // the list is unchanged.
        tv_sendout_time.setText(Tools.decode(list.get(position).getFhrq()));
        tv_kddh.setText(Tools.decode(list.get(position).getKddh()));
        tv_khmc.setText(Tools.decode(list.get(position).getKhmc()));
        tv_lxr.setText(Tools.decode(list.get(position).getLxr()));
        tv_lxdh.setText(Tools.decode(list.get(position).getLxdh()));
        tv_dz.setText(Tools.decode(list.get(position).getDz()));
        tv_khbm.setText(Tools.decode(list.get(position).getKhbm()));
        tv_ywymc.setText(Tools.decode(list.get(position).getYwy()));
        // Amount fields are set as the decoded text; no arithmetic or number formatting is applied
        // in this adapter.
        tv_zje.setText(Tools.decode(list.get(position).getZje()));
        tv_yfkje.setText(Tools.decode(list.get(position).getYfkje()));
        tv_syqkje.setText(Tools.decode(list.get(position).getSyqkje()));
        tv_yjskqx.setText(Tools.decode(list.get(position).getYjskqx()));
        tv_jhrq.setText(Tools.decode(list.get(position).getJhrq()));
        tv_ck.setText(Tools.decode(list.get(position).getCk()));
        tv_cpmc.setText(Tools.decode(list.get(position).getCpmc()));
        tv_cpbm.setText(Tools.decode(list.get(position).getCpbm()));
        tv_ggxh.setText(Tools.decode(list.get(position).getGgxh()));
        tv_ph.setText(Tools.decode(list.get(position).getPh()));
        tv_xlh.setText(Tools.decode(list.get(position).getXlh()));
        tv_jldw.setText(Tools.decode(list.get(position).getJldw()));
        // wsdj, sl, hsdj, zdzk and xj are each copied from their own getter; none of them is
        // derived from the others here.
        tv_wsdj.setText(Tools.decode(list.get(position).getWsdj()));
        tv_sl.setText(Tools.decode(list.get(position).getSl()));
        tv_sfsl.setText(Tools.decode(list.get(position).getSfsl()));
        tv_hsdj.setText(Tools.decode(list.get(position).getHsdj()));
        tv_zdzk.setText(Tools.decode(list.get(position).getZdzk()));
        tv_xj.setText(Tools.decode(list.get(position).getXj()));
        tv_zy.setText(Tools.decode(list.get(position).getZy()));
        tv_dyxsdddh.setText(Tools.decode(list.get(position).getDyxsdddh()));
        tv_hth.setText(Tools.decode(list.get(position).getHth()));
        tv_wlgz.setText(Tools.decode(list.get(position).getWlgz()));
        tv_wlfy.setText(Tools.decode(list.get(position).getWlfy()));
        tv_qtfy.setText(Tools.decode(list.get(position).getQtfy()));
        tv_fhdh.setText(Tools.decode(list.get(position).getFhdh()));
        tv_cyf.setText(Tools.decode(list.get(position).getCyf()));
        tv_fphm.setText(Tools.decode(list.get(position).getFphm()));
        tv_kpje.setText(Tools.decode(list.get(position).getKpje()));
        tv_kpsl.setText(Tools.decode(list.get(position).getKpsl()));
        tv_yskje.setText(Tools.decode(list.get(position).getYskje()));
        // A slot is filled only when the bean has a config for it; if getYlzd1() is null, the slot
        // keeps its inflated defaults, including whatever visibility item_sell_info gives
        // obligate1.
        if (bean.getYlzd1() != null) {
            tv_obligate_name1.setText(Tools.decode(bean.getYlzd1().getMc()));
            tv_obligate_value1.setText(Tools.decode(list.get(position).getYlzd1()));
            // Unlike the batch and serial blocks, this check has three outcomes: "1" shows the
            // slot, "0" hides it, and any other value, null included, leaves the container at its
            // layout default. For example, sfxs "2" takes neither branch.
            if ("1".equals(bean.getYlzd1().getSfxs())) {
                obligate1.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd1().getSfxs())) {
                obligate1.setVisibility(View.GONE);
            }
        }
        // Slots 2 to 9 repeat slot 1 exactly, each pairing bean.getYlzdN() for the caption and
        // flag with the row entry's getYlzdN() for the value.
        if (bean.getYlzd2() != null) {
            tv_obligate_name2.setText(Tools.decode(bean.getYlzd2().getMc()));
            tv_obligate_value2.setText(Tools.decode(list.get(position).getYlzd2()));
            if ("1".equals(bean.getYlzd2().getSfxs())) {
                obligate2.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd2().getSfxs())) {
                obligate2.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd3() != null) {
            tv_obligate_name3.setText(Tools.decode(bean.getYlzd3().getMc()));
            tv_obligate_value3.setText(Tools.decode(list.get(position).getYlzd3()));
            if ("1".equals(bean.getYlzd3().getSfxs())) {
                obligate3.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd3().getSfxs())) {
                obligate3.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd4() != null) {
            tv_obligate_name4.setText(Tools.decode(bean.getYlzd4().getMc()));
            tv_obligate_value4.setText(Tools.decode(list.get(position).getYlzd4()));
            if ("1".equals(bean.getYlzd4().getSfxs())) {
                obligate4.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd4().getSfxs())) {
                obligate4.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd5() != null) {
            tv_obligate_name5.setText(Tools.decode(bean.getYlzd5().getMc()));
            tv_obligate_value5.setText(Tools.decode(list.get(position).getYlzd5()));
            if ("1".equals(bean.getYlzd5().getSfxs())) {
                obligate5.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd5().getSfxs())) {
                obligate5.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd6() != null) {
            tv_obligate_name6.setText(Tools.decode(bean.getYlzd6().getMc()));
            tv_obligate_value6.setText(Tools.decode(list.get(position).getYlzd6()));
            if ("1".equals(bean.getYlzd6().getSfxs())) {
                obligate6.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd6().getSfxs())) {
                obligate6.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd7() != null) {
            tv_obligate_name7.setText(Tools.decode(bean.getYlzd7().getMc()));
            tv_obligate_value7.setText(Tools.decode(list.get(position).getYlzd7()));
            if ("1".equals(bean.getYlzd7().getSfxs())) {
                obligate7.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd7().getSfxs())) {
                obligate7.setVisibility(View.GONE);
            }
        }
        if (bean.getYlzd8() != null) {
            tv_obligate_name8.setText(Tools.decode(bean.getYlzd8().getMc()));
            tv_obligate_value8.setText(Tools.decode(list.get(position).getYlzd8()));
            if ("1".equals(bean.getYlzd8().getSfxs())) {
                obligate8.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd8().getSfxs())) {
                obligate8.setVisibility(View.GONE);
            }
        }
        // Nine slots are handled, matching the nine obligate containers looked up above.
        if (bean.getYlzd9() != null) {
            tv_obligate_name9.setText(Tools.decode(bean.getYlzd9().getMc()));
            tv_obligate_value9.setText(Tools.decode(list.get(position).getYlzd9()));
            if ("1".equals(bean.getYlzd9().getSfxs())) {
                obligate9.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getYlzd9().getSfxs())) {
                obligate9.setVisibility(View.GONE);
            }
        }
        // Returns the newly inflated row with every field set for this position.
        return convertView;
    }
}
