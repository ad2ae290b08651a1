/*
 * Shows one product's details fetched by an id passed in the launch intent. init hands that id to
 * the presenter, and the presenter answers through setProductDetail. That method fills the
 * picture, the label and value texts, the prices, two numbered groups of extra fields, and the
 * list held by fjListAdapter. Each numbered extra field shows its name and value joined by a
 * space, and its own flag shows or hides it. A tap on one row expands or collapses a block and
 * swaps the indicator icon, with the isVisible field tracking the state. setProductDetail relies
 * on the adapter and views prepared by initUi.
 */
package com.bm.dmsmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.FjListAdapter;
import com.bm.dmsmanage.bean.ProductDetailBean;
import com.bm.dmsmanage.bean.base.CptpBean;
import com.bm.dmsmanage.presenter.ProductDetailPresenter;
import com.bm.dmsmanage.presenter.view.ProductDetailView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.URLs;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bumptech.glide.Glide;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.views.NoScrollingListView;
import com.squareup.picasso.Picasso;

/**
 * 产品详情
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailView, ProductDetailPresenter> implements ProductDetailView, View.OnClickListener {
    /**
     * Extra key shared by getLaunchIntent, which writes the id, and init, which reads it back;
     * both must use this same constant.
     */
    private static final String CPID = "CPID";
    /**
     * The bound fields are package-private rather than private because the generated binder in
     * this package assigns them directly. Each id must also exist in ac_product_detail, or binding
     * fails.
     */
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.ll_other_info)
    LinearLayout llOtherInfo;
    @Bind(R.id.rl_other_info)
    RelativeLayout rlOtherInfo;
    @Bind(R.id.iv_indicator)
    ImageView ivIndicator;
    @Bind(R.id.iv_product_img)
    ImageView ivProductImg;
    @Bind(R.id.scView)
    ScrollView scView;
    @Bind(R.id.lv_img_list)
    NoScrollingListView lvImgList;
    @Bind(R.id.tv_ylzd1)
    TextView tvYlzd1;
    @Bind(R.id.tv_ylzd2)
    TextView tvYlzd2;
    @Bind(R.id.tv_ylzd3)
    TextView tvYlzd3;
    @Bind(R.id.tv_ylzd4)
    TextView tvYlzd4;
    @Bind(R.id.tv_ylzd5)
    TextView tvYlzd5;
    @Bind(R.id.tv_ylzd6)
    TextView tvYlzd6;
    @Bind(R.id.tv_ylzd7)
    TextView tvYlzd7;
    @Bind(R.id.tv_ylzd8)
    TextView tvYlzd8;
    @Bind(R.id.tv_ylzd9)
    TextView tvYlzd9;
    @Bind(R.id.tv_cpmc)
    TextView tv_cpmc;
    @Bind(R.id.tv_cpmc_value)
    TextView tvCpmcValue;
    @Bind(R.id.tv_cpbm)
    TextView tv_cpbm;
    @Bind(R.id.tv_cpbm_value)
    TextView tvCpbmValue;
    @Bind(R.id.tv_ggxh)
    TextView tv_ggxh;
    @Bind(R.id.tv_ggxh_value)
    TextView tvGgxhValue;
    @Bind(R.id.tv_cplb)
    TextView tv_cplb;
    @Bind(R.id.tv_jldw)
    TextView tv_jldw;
    @Bind(R.id.tv_ckcbj)
    TextView tv_ckcbj;
    @Bind(R.id.tv_ckcsj)
    TextView tv_ckcsj;
    @Bind(R.id.tv_kcsx)
    TextView tv_kcsx;
    @Bind(R.id.tv_kcxx)
    TextView tv_kcxx;
    @Bind(R.id.tv_zzcx)
    TextView tv_zzcx;
    @Bind(R.id.tv_bz)
    TextView tv_bz;
    @Bind(R.id.tv_zdyzd1)
    TextView tvZdyzd1;
    @Bind(R.id.tv_zdyzd2)
    TextView tvZdyzd2;
    @Bind(R.id.tv_zdyzd3)
    TextView tvZdyzd3;
    @Bind(R.id.tv_zdyzd4)
    TextView tvZdyzd4;
    @Bind(R.id.tv_zdyzd5)
    TextView tvZdyzd5;
    @Bind(R.id.tv_zdyzd6)
    TextView tvZdyzd6;
    @Bind(R.id.tv_zdyzd7)
    TextView tvZdyzd7;
    @Bind(R.id.tv_zdyzd8)
    TextView tvZdyzd8;
    @Bind(R.id.tv_zdyzd9)
    TextView tvZdyzd9;
    @Bind(R.id.tv_zdyzd10)
    TextView tvZdyzd10;
    /**
     * Created in initImgList during initUi, and filled only by setProductDetail, so it is null
     * before initUi has run.
     */
    private FjListAdapter fjListAdapter;

    /**
     * Starts as an empty bean from initUi and is replaced by each result delivered to
     * setProductDetail.
     */
    private ProductDetailBean productDetailBean;

    /**
     * Whether onClick has expanded llOtherInfo. It starts false, so the first tap shows the block.
     * It only shares its name with the isVisible(String) helper; the two are otherwise unrelated.
     */
    private boolean isVisible = false;

    /**
     * Callers open this screen through here so the id lands under CPID. A launch without the extra
     * makes getStringExtra return null, and init passes that null to the presenter.
     */
    public static Intent getLaunchIntent(Context context, String cpid) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(CPID, cpid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_product_detail;
    }

    /**
     * The detail is requested first, then the UI and listener are built. The result must be
     * delivered only after initUi, because setProductDetail writes to fjListAdapter and the bound
     * views.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        presenter.getProductDetail(getIntent().getStringExtra(CPID));
        initUi();
        addListener();
    }

    private void addListener() {
        rlOtherInfo.setOnClickListener(this);
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.product_detail));
        // Placeholder so the field is non-null until the presenter's result replaces it.
        productDetailBean = new ProductDetailBean();
        scView.setVerticalScrollBarEnabled(false);
        initImgList();
    }

    private void initImgList() {
        // The adapter starts empty; rows appear only when setProductDetail adds the result's list,
        // each drawn with item_image_list.
        fjListAdapter = new FjListAdapter(getViewContext(), R.layout.item_image_list);
        lvImgList.setAdapter(fjListAdapter);
    }

    @Override
    protected ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    public void onClick(View v) {
        // Only rl_other_info is registered, in addListener, so any other id falls through the
        // switch untouched. Each tap flips isVisible. Going from hidden to shown sets the
        // indicator to a6_4_2. Going back uses GONE, which removes the block from layout, and
        // restores a6_4_1.
        switch (v.getId()) {
            case R.id.rl_other_info:
                if (!isVisible) {
                    llOtherInfo.setVisibility(View.VISIBLE);
                    isVisible = true;
                    ivIndicator.setImageResource(R.mipmap.a6_4_2);
                } else {
                    llOtherInfo.setVisibility(View.GONE);
                    isVisible = false;
                    ivIndicator.setImageResource(R.mipmap.a6_4_1);
                }
                break;
        }
    }

    /**
     * Called by the presenter with the loaded detail. Every bound text and every extra-field
     * visibility is rewritten from data on each call.
     */
    @Override
    public void setProductDetail(ProductDetailBean data) {
        productDetailBean = data;
        // With one or more pictures, only the first cptp entry is shown. Its decoded url is
        // appended to URLs.ROOT_URL and loaded with Glide, which falls back to default_icon3 on
        // error. The list element is cast to CptpBean, so any other element type throws. With no
        // pictures, Picasso draws default_icon3 centre-cropped to a size built from
        // getScreenDispaly's first value and dip2px of 180.
        if (data.getCptp().size() != 0) {
            Glide.with(getApplicationContext())
                    .load(URLs.ROOT_URL.concat(Tools.decode(((CptpBean) productDetailBean.getCptp().get(0)).getUrl())))
                    .error(R.mipmap.default_icon3)
                    .into(ivProductImg);
        } else {
            Picasso.with(getApplicationContext())
                    .load(R.mipmap.default_icon3)
                    .centerCrop()
                    .resize(DisplayUtil.getScreenDispaly(getViewContext())[0], DisplayUtil
                            .dip2px(getApplicationContext(), 180))
                    .into(ivProductImg);
        }

        tv_cpmc.setText(Tools.decode(data.getCpmc().getMc()));
        tv_cpbm.setText(Tools.decode(data.getCpbm().getMc()));
        tv_ggxh.setText(Tools.decode(data.getGgxh().getMc()));

        tvCpmcValue.setText(Tools.decode(data.getCpmc().getValue()));
        tvCpbmValue.setText(Tools.decode(data.getCpbm().getValue()));
        tvGgxhValue.setText(Tools.decode(data.getGgxh().getValue()));
        tv_cplb.setText(Tools.decode(data.getCplb()));
        tv_jldw.setText(Tools.decode(data.getJldw()));
        // Both reference prices show the RMB string resource followed by the decoded amount.
        tv_ckcbj.setText(getString(R.string.RMB).concat(Tools.decode(data.getCkcbj())));
        // Debug logging under tag zl of the price and of the getCkcbjckqx flag; that flag is only
        // logged here and does not change what is displayed.
        Log.d("zl", "参考成本价===" + Tools.decode(data.getCkcbj()));
        Log.d("zl", "参考成本价查看权限===" + Tools.decode(data.getCkcbjckqx()));
        tv_ckcsj.setText(getString(R.string.RMB).concat(Tools.decode(data.getCkcsj())));
        tv_kcsx.setText(Tools.decode(data.getKcsx()));
        tv_kcxx.setText(Tools.decode(data.getKcxx()));
        tv_zzcx.setText(Tools.decode(data.getSfkzzycx()));
        tv_bz.setText(Tools.decode(data.getBz()));

        // Each extra field reads as the decoded name, one space, then the decoded value; for
        // example, name "A" and value "5" give "A 5".
        tvYlzd1.setText(Tools.decode(data.getYlzd1().getYlzd_mc()).concat(" " + Tools.decode(data.getYlzd1().getValue())));
        tvYlzd2.setText(Tools.decode(data.getYlzd2().getYlzd_mc()).concat(" " + Tools.decode(data.getYlzd2().getValue())));
        tvYlzd3.setText(Tools.decode(data.getYlzd3().getYlzd_mc()).concat(" " + Tools.decode(data.getYlzd3().getValue())));
        tvYlzd4.setText(Tools.decode(data.getYlzd4().getYlzd_mc()).concat(" " + Tools.decode(data.getYlzd4().getValue())));
        tvYlzd5.setText(Tools.decode(data.getYlzd5().getYlzd_mc()).concat(" " + Tools.decode(data.getYlzd5().getValue())));
        tvYlzd6.setText(Tools.decode(data.getYlzd6().getYlzd_mc()).concat(" " + Tools.decode(data.getYlzd6().getValue())));
        tvYlzd7.setText(Tools.decode(data.getYlzd7().getYlzd_mc()).concat(" " + Tools.decode(data.getYlzd7().getValue())));
        tvYlzd8.setText(Tools.decode(data.getYlzd8().getYlzd_mc()).concat(" " + Tools.decode(data.getYlzd8().getValue())));
        tvYlzd9.setText(Tools.decode(data.getYlzd9().getYlzd_mc()).concat(" " + Tools.decode(data.getYlzd9().getValue())));

        tvZdyzd1.setText(Tools.decode(data.getZdyzd1().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd1().getValue())));
        tvZdyzd2.setText(Tools.decode(data.getZdyzd2().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd2().getValue())));
        tvZdyzd3.setText(Tools.decode(data.getZdyzd3().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd3().getValue())));
        tvZdyzd4.setText(Tools.decode(data.getZdyzd4().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd4().getValue())));
        tvZdyzd5.setText(Tools.decode(data.getZdyzd5().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd5().getValue())));
        tvZdyzd6.setText(Tools.decode(data.getZdyzd6().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd6().getValue())));
        tvZdyzd7.setText(Tools.decode(data.getZdyzd7().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd7().getValue())));
        tvZdyzd8.setText(Tools.decode(data.getZdyzd8().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd8().getValue())));
        tvZdyzd9.setText(Tools.decode(data.getZdyzd9().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd9().getValue())));
        tvZdyzd10.setText(Tools.decode(data.getZdyzd10().getZdyzd_mc()).concat(" " + Tools.decode(data.getZdyzd10().getValue())));

        // Visibility is set separately from the text, per field, from getSfxs. Only the exact
        // string "1" shows the view; anything else, such as "0", removes it with GONE.
        tvYlzd1.setVisibility(isVisible(data.getYlzd1().getSfxs()) ? View.VISIBLE : View.GONE);
        tvYlzd2.setVisibility(isVisible(data.getYlzd2().getSfxs()) ? View.VISIBLE : View.GONE);
        tvYlzd3.setVisibility(isVisible(data.getYlzd3().getSfxs()) ? View.VISIBLE : View.GONE);
        tvYlzd4.setVisibility(isVisible(data.getYlzd4().getSfxs()) ? View.VISIBLE : View.GONE);
        tvYlzd5.setVisibility(isVisible(data.getYlzd5().getSfxs()) ? View.VISIBLE : View.GONE);
        tvYlzd6.setVisibility(isVisible(data.getYlzd6().getSfxs()) ? View.VISIBLE : View.GONE);
        tvYlzd7.setVisibility(isVisible(data.getYlzd7().getSfxs()) ? View.VISIBLE : View.GONE);
        tvYlzd8.setVisibility(isVisible(data.getYlzd8().getSfxs()) ? View.VISIBLE : View.GONE);
        tvYlzd9.setVisibility(isVisible(data.getYlzd9().getSfxs()) ? View.VISIBLE : View.GONE);

        tvZdyzd1.setVisibility(isVisible(data.getZdyzd1().getSfxs()) ? View.VISIBLE : View.GONE);
        tvZdyzd2.setVisibility(isVisible(data.getZdyzd2().getSfxs()) ? View.VISIBLE : View.GONE);
        tvZdyzd3.setVisibility(isVisible(data.getZdyzd3().getSfxs()) ? View.VISIBLE : View.GONE);
        tvZdyzd4.setVisibility(isVisible(data.getZdyzd4().getSfxs()) ? View.VISIBLE : View.GONE);
        tvZdyzd5.setVisibility(isVisible(data.getZdyzd5().getSfxs()) ? View.VISIBLE : View.GONE);
        tvZdyzd6.setVisibility(isVisible(data.getZdyzd6().getSfxs()) ? View.VISIBLE : View.GONE);
        tvZdyzd7.setVisibility(isVisible(data.getZdyzd7().getSfxs()) ? View.VISIBLE : View.GONE);
        tvZdyzd8.setVisibility(isVisible(data.getZdyzd8().getSfxs()) ? View.VISIBLE : View.GONE);
        tvZdyzd9.setVisibility(isVisible(data.getZdyzd9().getSfxs()) ? View.VISIBLE : View.GONE);

        tvZdyzd10.setVisibility(isVisible(data.getZdyzd10().getSfxs()) ? View.VISIBLE : View.GONE);

        // Passes the result's fj entries to the adapter created in initImgList.
        fjListAdapter.addAll(data.getFj());
    }

    /**
     * Calls equals on value, so value must be non-null. "1" gives true, while "0" or "true" give
     * false.
     */
    private boolean isVisible(String value) {
        return value.equals("1") ? true : false;
    }
}
