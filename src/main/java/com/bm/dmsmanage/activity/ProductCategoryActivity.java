/*
 * Category picker that finishes with result code 5 on every exit path. setGoodsCategory, the
 * ProductCategoryView callback, either lists the given categories in a ProductCategoryAdapter or
 * returns lbmc and sjlbid as extras and closes. The adapter is also handed the next-step text, the
 * confirm button and the presenter. Back and the title bar's back button also return code 5, but
 * with no extras.
 */
package com.bm.dmsmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.GoodsCategory;
import com.bm.dmsmanage.presenter.ProductCategoryPresenter;
import com.bm.dmsmanage.presenter.view.ProductCategoryView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.common.AppManager;

import java.util.List;

/**
 * 选择商品类别
 */

public class ProductCategoryActivity extends com.calmeto.base.BaseActivity<ProductCategoryView, ProductCategoryPresenter> implements ProductCategoryView {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.lv_item)
    ListView lvItem;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    @Bind(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * A new adapter is built on every callback where reload is false.
     */
    private ProductCategoryAdapter productCategoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_product_category;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
    }

    private void initUi() {
        ctBar.setTitle("选择商品类别");
        ctBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected ProductCategoryPresenter createPresenter() {
        return new ProductCategoryPresenter();
    }

    @Override
    public void setGoodsCategory(List<GoodsCategory> data, String lbmc, String sjlbid, boolean reload) {
        // When reload is set, the given category is returned at once and data is not shown.
        if (reload) {
            Intent mIntent = new Intent();
            mIntent.putExtra("GOOD_CATEGORY_LBMC", lbmc);
            mIntent.putExtra("GOOD_CATEGORY_LBID", sjlbid);
            setResult(5, mIntent);
            AppManager.getAppManager().finishActivity(ProductCategoryActivity.class);
        } else {

            lvItem.setAdapter(productCategoryAdapter = new ProductCategoryAdapter(getApplicationContext(), data, tvNextStep, btConfirm, presenter));

            // An empty level is treated like reload: the adapter has already been set, and lbmc
            // and sjlbid are returned straight away.
            if (data.size() == 0) {
                Intent mIntent = new Intent();
                mIntent.putExtra("GOOD_CATEGORY_LBMC", lbmc);
                mIntent.putExtra("GOOD_CATEGORY_LBID", sjlbid);
                setResult(5, mIntent);
                AppManager.getAppManager().finishActivity(ProductCategoryActivity.class);
            } else {
                productCategoryAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent();
        setResult(5, mIntent);
        AppManager.getAppManager().finishActivity(ProductCategoryActivity.class);
    }
}
