/*
 * Shows one product line taken from the launching Intent. A launch-intent factory stores a type
 * flag, a MxxxBean holding the line's values, and a SalesDetail or BillingDetail holding the row
 * captions and display flags. init reads the flag to choose which pair of extras to unpack, then
 * fills the bound TextViews with values passed through Tools.decode and hides the rows whose
 * display flag is not "1". Both branches apply the same steps to the same views and differ only in
 * the extras keys and the detail class. init relies on the @Bind fields being set before it runs.
 */
package com.bm.dmsmanage.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.BillingDetail;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.SalesDetail;
import com.bm.dmsmanage.bean.base.YlzdBean;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.BasePresenter;

import java.util.List;

public class SalesProductDetailActivity extends BaseActivity{
    /**
     * TYPE is shared by both launch overloads. Each overload writes its own pair of keys,
     * MXXX_BEAN/YLZD_LIST or MXXX_BEANS/YLZD_LISTS, and init reads only the pair that TYPE
     * selects.
     */
    private static final String TYPE = "TYPE";
    private static final String MXXX_BEAN = "MXXX_BEAN";
    private static final String YLZD_LIST = "YLZD_LIST";
    private static final String MXXX_BEANS = "MXXX_BEANS";
    private static final String YLZD_LISTS = "YLZD_LISTS";

    /**
     * These views are package-private and filled by SalesProductDetailActivity$$ViewBinder, so the
     * field names and ids here must match that binder exactly.
     */
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.tv_title_name)
    TextView tv_title_name;
    @Bind(R.id.tv_sl)
    TextView tvSl;
    @Bind(R.id.ll_sl)
    LinearLayout llSl;
    @Bind(R.id.tv_slv)
    TextView tvSlv;
    @Bind(R.id.ll_slv)
    LinearLayout llSlv;
    @Bind(R.id.tv_dj)
    TextView tvDj;
    @Bind(R.id.ll_dj)
    LinearLayout llDj;
    @Bind(R.id.tv_je)
    TextView tvJe;
    @Bind(R.id.ll_je)
    LinearLayout llJe;
    @Bind(R.id.tv_head1)
    TextView tvHead1;
    @Bind(R.id.tv_ylzd1)
    TextView tvYlzd1;
    @Bind(R.id.ll_ylzd1)
    LinearLayout llYlzd1;
    @Bind(R.id.tv_head2)
    TextView tvHead2;
    @Bind(R.id.tv_ylzd2)
    TextView tvYlzd2;
    @Bind(R.id.ll_ylzd2)
    LinearLayout llYlzd2;
    @Bind(R.id.tv_head3)
    TextView tvHead3;
    @Bind(R.id.tv_ylzd3)
    TextView tvYlzd3;
    @Bind(R.id.ll_ylzd3)
    LinearLayout llYlzd3;
    @Bind(R.id.tv_head4)
    TextView tvHead4;
    @Bind(R.id.tv_ylzd4)
    TextView tvYlzd4;
    @Bind(R.id.ll_ylzd4)
    LinearLayout llYlzd4;
    @Bind(R.id.tv_head5)
    TextView tvHead5;
    @Bind(R.id.tv_ylzd5)
    TextView tvYlzd5;
    @Bind(R.id.ll_ylzd5)
    LinearLayout llYlzd5;
    @Bind(R.id.tv_head6)
    TextView tvHead6;
    @Bind(R.id.tv_ylzd6)
    TextView tvYlzd6;
    @Bind(R.id.ll_ylzd6)
    LinearLayout llYlzd6;
    @Bind(R.id.tv_head7)
    TextView tvHead7;
    @Bind(R.id.tv_ylzd7)
    TextView tvYlzd7;
    @Bind(R.id.ll_ylzd7)
    LinearLayout llYlzd7;
    @Bind(R.id.tv_head8)
    TextView tvHead8;
    @Bind(R.id.tv_ylzd8)
    TextView tvYlzd8;
    @Bind(R.id.ll_ylzd8)
    LinearLayout llYlzd8;
    @Bind(R.id.tv_head9)
    TextView tvHead9;
    @Bind(R.id.tv_ylzd9)
    TextView tvYlzd9;
    @Bind(R.id.ll_ylzd9)
    LinearLayout llYlzd9;
    @Bind(R.id.tv_zy)
    TextView tvZy;
    @Bind(R.id.tv_ck)
    TextView tvCk;
    @Bind(R.id.ll_ck)
    LinearLayout llCk;
    @Bind(R.id.tv_ph)
    TextView tvPh;
    @Bind(R.id.tv_ph_value)
    TextView tvPhValue;
    @Bind(R.id.ll_ph)
    LinearLayout llPh;
    @Bind(R.id.tv_xlh)
    TextView tvXlh;
    @Bind(R.id.tv_xlh_value)
    TextView tvXlhValue;
    @Bind(R.id.ll_xlh)
    LinearLayout llXlh;

    /**
     * Pass this overload a type of "1": init reads MXXX_BEAN and YLZD_LIST only in that branch.
     * With any other type these extras are ignored, and the MXXX_BEANS lookup returns null, which
     * init then dereferences.
     */
    public static Intent getLaunchIntent(Context context, String type, MxxxBean mxxxBean, SalesDetail salesDetail) {
        Intent intent = new Intent(context,SalesProductDetailActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(MXXX_BEAN, mxxxBean);
        intent.putExtra(YLZD_LIST, salesDetail);
        return intent;
    }

    /**
     * Pass this overload any type other than "1", which sends init to the branch that reads
     * MXXX_BEANS and YLZD_LISTS. The type must still be non-null, because init calls equals on it.
     */
    public static Intent getLaunchIntent(Context context, String type, MxxxBean mxxxBean, BillingDetail billingDetail) {
        Intent intent = new Intent(context,SalesProductDetailActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(MXXX_BEANS, mxxxBean);
        intent.putExtra(YLZD_LISTS, billingDetail);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_sales_product_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title bar caption is a fixed string, set before the branch so it appears whatever
        // the type.
        ctBar.setTitle("商品详情");

        // Only exactly "1" selects the SalesDetail extras; any other value, such as "2", selects
        // the BillingDetail extras. A missing TYPE extra returns null here, and the equals call
        // then throws.
        if (getIntent().getStringExtra(TYPE).equals("1")) {
            MxxxBean mxxxBean= (MxxxBean) getIntent().getSerializableExtra(MXXX_BEAN);
            //判断仓库
            if(mxxxBean.getMxcksfxs().equals("1")){
                tvCk.setText(Tools.decode( mxxxBean.getMxck()));
                llCk.setVisibility(View.VISIBLE);
            }else{
                llCk.setVisibility(View.GONE);
            }
            SalesDetail salesDetail= (SalesDetail) getIntent().getSerializableExtra(YLZD_LIST);
            // Whether the Ph row shows comes from the detail's cpph settings, but its value comes
            // from the bean. The ASCII colon is appended before Tools.decode runs, so a mc of "X"
            // reaches decode as "X:".
            if(salesDetail.getCpph().getSfxs().equals("1")){
                //判断商品批号
                llPh.setVisibility(View.VISIBLE);
                tvPh.setText(Tools.decode(salesDetail.getCpph().getMc().concat(":")));
                tvPhValue.setText(Tools.decode(mxxxBean.getPh()));
            }else{
                llPh.setVisibility(View.GONE);
            }
            //判断商品序列号
            if(salesDetail.getCpxlh().getSfxs().equals("1")){
                llXlh.setVisibility(View.VISIBLE);
                tvXlh.setText(Tools.decode(salesDetail.getCpxlh().getMc().concat(":")));
                tvXlhValue.setText(Tools.decode(mxxxBean.getCpxlh()));
            }else{
                llXlh.setVisibility(View.GONE);
            }
            // The list must hold at least nine entries. Positions 0 to 8 are read below for rows 1
            // to 9, and List.get throws IndexOutOfBoundsException on a shorter list.
            List<YlzdBean> ylzdBeanList=salesDetail.getYlzd();

            tvSl.setText(Tools.decode(mxxxBean.getSl()));
            tvSlv.setText(Tools.decode(mxxxBean.getSlv()));
            tvZy.setText(Tools.decode(mxxxBean.getZy()));
            // Only a pricelx of "2" shows hsdj; any other non-null value, such as "1", shows wsdj.
            if(salesDetail.getPricelx().equals("2")){
                tvDj.setText(Tools.decode(mxxxBean.getHsdj()));
            }else{
                tvDj.setText(Tools.decode(mxxxBean.getWsdj()));
            }
            // The title joins three separately decoded values with single spaces. For example,
            // "A", "B" and "C" become "A B C" when decode leaves them unchanged.
            tv_title_name.setText(Tools.decode(mxxxBean.getCpmc()) + " " + Tools.decode(mxxxBean.getCpbm()) + " " + Tools.decode(mxxxBean.getGgxh()));
            tvJe.setText(Tools.decode(mxxxBean.getJe()));
            // Values are written to all nine rows first, including rows hidden just after, so
            // every row holds current text whether or not it is shown.
            tvYlzd1.setText(Tools.decode(mxxxBean.getYlzd1()));
            tvYlzd2.setText(Tools.decode(mxxxBean.getYlzd2()));
            tvYlzd3.setText(Tools.decode(mxxxBean.getYlzd3()));
            tvYlzd4.setText(Tools.decode(mxxxBean.getYlzd4()));
            tvYlzd5.setText(Tools.decode(mxxxBean.getYlzd5()));
            tvYlzd6.setText(Tools.decode(mxxxBean.getYlzd6()));
            tvYlzd7.setText(Tools.decode(mxxxBean.getYlzd7()));
            tvYlzd8.setText(Tools.decode(mxxxBean.getYlzd8()));
            tvYlzd9.setText(Tools.decode(mxxxBean.getYlzd9()));
            // Rows are only hidden here, never made visible. A row whose sfxs is "1" keeps
            // whatever visibility the layout gives it.
            if(!ylzdBeanList.get(0).getSfxs().equals("1")){
                llYlzd1.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(1).getSfxs().equals("1")){
                llYlzd2.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(2).getSfxs().equals("1")){
                llYlzd3.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(3).getSfxs().equals("1")){
                llYlzd4.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(4).getSfxs().equals("1")){
                llYlzd5.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(5).getSfxs().equals("1")){
                llYlzd6.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(6).getSfxs().equals("1")){
                llYlzd7.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(7).getSfxs().equals("1")){
                llYlzd8.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(8).getSfxs().equals("1")){
                llYlzd9.setVisibility(View.GONE);
            }
            // Headers are each entry's mc plus a full-width colon, appended before decoding. Entry
            // i labels row i+1.
            tvHead1.setText(Tools.decode(ylzdBeanList.get(0).getMc().concat("：")));
            tvHead2.setText(Tools.decode(ylzdBeanList.get(1).getMc().concat("：")));
            tvHead3.setText(Tools.decode(ylzdBeanList.get(2).getMc().concat("：")));
            tvHead4.setText(Tools.decode(ylzdBeanList.get(3).getMc().concat("：")));
            tvHead5.setText(Tools.decode(ylzdBeanList.get(4).getMc().concat("：")));
            tvHead6.setText(Tools.decode(ylzdBeanList.get(5).getMc().concat("：")));
            tvHead7.setText(Tools.decode(ylzdBeanList.get(6).getMc().concat("：")));
            tvHead8.setText(Tools.decode(ylzdBeanList.get(7).getMc().concat("：")));
            tvHead9.setText(Tools.decode(ylzdBeanList.get(8).getMc().concat("：")));
        } else {
            // Same steps as the "1" branch, but with the bean from MXXX_BEANS and a BillingDetail
            // from YLZD_LISTS. Keep the two branches in step so both launch paths render alike.
            MxxxBean mxxxBean= (MxxxBean) getIntent().getSerializableExtra(MXXX_BEANS);
            //判断仓库
            if(mxxxBean.getMxcksfxs().equals("1")){
                tvCk.setText(Tools.decode( mxxxBean.getMxck()));
                llCk.setVisibility(View.VISIBLE);
            }else{
                llCk.setVisibility(View.GONE);
            }

            BillingDetail billingDetail= (BillingDetail) getIntent().getSerializableExtra(YLZD_LISTS);


            // The Ph and Xlh rows follow the BillingDetail's cpph and cpxlh flags, with the same
            // ASCII colon labels and bean values as the other branch.
            if(billingDetail.getCpph().getSfxs().equals("1")){
                //判断商品批号
                llPh.setVisibility(View.VISIBLE);
                tvPh.setText(Tools.decode(billingDetail.getCpph().getMc().concat(":")));
                tvPhValue.setText(Tools.decode(mxxxBean.getPh()));
            }else{
                llPh.setVisibility(View.GONE);
            }
            //判断商品序列号
            if(billingDetail.getCpxlh().getSfxs().equals("1")){
                llXlh.setVisibility(View.VISIBLE);
                tvXlh.setText(Tools.decode(billingDetail.getCpxlh().getMc().concat(":")));
                tvXlhValue.setText(Tools.decode(mxxxBean.getCpxlh()));
            }else{
                llXlh.setVisibility(View.GONE);
            }
            // The same nine-entry requirement applies: positions 0 to 8 are read below.
            List<YlzdBean> ylzdBeanList=billingDetail.getYlzd();

            tvSl.setText(Tools.decode(mxxxBean.getSl()));
            tvSlv.setText(Tools.decode(mxxxBean.getSlv()));
            tv_title_name.setText(Tools.decode(mxxxBean.getCpmc()) + " " + Tools.decode(mxxxBean.getCpbm()) + " " + Tools.decode(mxxxBean.getGgxh()));
            // As in the other branch, only "2" selects hsdj; any other non-null pricelx selects
            // wsdj.
            if(billingDetail.getPricelx().equals("2")){
                tvDj.setText(Tools.decode(mxxxBean.getHsdj()));
            }else{
                tvDj.setText(Tools.decode(mxxxBean.getWsdj()));
            }
            tvZy.setText(Tools.decode(mxxxBean.getZy()));
            tvJe.setText(Tools.decode(mxxxBean.getJe()));
            tvYlzd1.setText(Tools.decode(mxxxBean.getYlzd1()));
            tvYlzd2.setText(Tools.decode(mxxxBean.getYlzd2()));
            tvYlzd3.setText(Tools.decode(mxxxBean.getYlzd3()));
            tvYlzd4.setText(Tools.decode(mxxxBean.getYlzd4()));
            tvYlzd5.setText(Tools.decode(mxxxBean.getYlzd5()));
            tvYlzd6.setText(Tools.decode(mxxxBean.getYlzd6()));
            tvYlzd7.setText(Tools.decode(mxxxBean.getYlzd7()));
            tvYlzd8.setText(Tools.decode(mxxxBean.getYlzd8()));
            tvYlzd9.setText(Tools.decode(mxxxBean.getYlzd9()));
            // The same hide-only rule applies: rows whose sfxs is "1" keep the layout's
            // visibility.
            if(!ylzdBeanList.get(0).getSfxs().equals("1")){
                llYlzd1.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(1).getSfxs().equals("1")){
                llYlzd2.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(2).getSfxs().equals("1")){
                llYlzd3.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(3).getSfxs().equals("1")){
                llYlzd4.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(4).getSfxs().equals("1")){
                llYlzd5.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(5).getSfxs().equals("1")){
                llYlzd6.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(6).getSfxs().equals("1")){
                llYlzd7.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(7).getSfxs().equals("1")){
                llYlzd8.setVisibility(View.GONE);
            }
            if(!ylzdBeanList.get(8).getSfxs().equals("1")){
                llYlzd9.setVisibility(View.GONE);
            }
            tvHead1.setText(Tools.decode(ylzdBeanList.get(0).getMc().concat("：")));
            tvHead2.setText(Tools.decode(ylzdBeanList.get(1).getMc().concat("：")));
            tvHead3.setText(Tools.decode(ylzdBeanList.get(2).getMc().concat("：")));
            tvHead4.setText(Tools.decode(ylzdBeanList.get(3).getMc().concat("：")));
            tvHead5.setText(Tools.decode(ylzdBeanList.get(4).getMc().concat("：")));
            tvHead6.setText(Tools.decode(ylzdBeanList.get(5).getMc().concat("：")));
            tvHead7.setText(Tools.decode(ylzdBeanList.get(6).getMc().concat("：")));
            tvHead8.setText(Tools.decode(ylzdBeanList.get(7).getMc().concat("：")));
            tvHead9.setText(Tools.decode(ylzdBeanList.get(8).getMc().concat("：")));
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
