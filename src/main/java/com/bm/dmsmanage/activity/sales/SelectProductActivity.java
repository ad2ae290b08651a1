/*
 * Shows a searchable, paged list of products for one customer and document type, and returns the
 * tapped product to the calling screen. init reads KHID and DJLX from the launching intent and
 * asks the presenter for the first page. Searches, pull-to-refresh and load-more all go through
 * presenter.getProductList with the current search text. The presenter answers through
 * renderProductList, renderEmpty, onLoadingCompleted and onAllPageLoaded, which keep the local
 * cpxx list and the adapter in step. Choosing an item or pressing back sets result code 1 and
 * finishes; only an item choice adds the GOOD_INFO extra.
 */
package com.bm.dmsmanage.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.ProductListAdapter;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.ProductList;
import com.bm.dmsmanage.presenter.SelectProductPresenter;
import com.bm.dmsmanage.presenter.view.SelectProductView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的功能描述：选择商品
 */

public class SelectProductActivity extends BaseActivity<SelectProductView, SelectProductPresenter> implements SelectProductView, AdapterView.OnItemClickListener {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;
    @Bind(R.id.rl_default)
    RelativeLayout rlDefault;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * Both hold the extras read in init, and that value is passed to every presenter request;
     * getStringExtra gives null when the launching intent lacks an extra.
     */
    private String khid="",djlx="";//客户id，单据类型
    private ProductListAdapter productListAdapter;
    /**
     * Rows that item clicks read from; after a reload it starts with a header entry, and list
     * positions are used directly as indexes into it.
     */
    private List<ProductList.CpxxBean> cpxx = new ArrayList<ProductList.CpxxBean>();
    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_product;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        khid = getIntent().getStringExtra("KHID");
        djlx = getIntent().getStringExtra("DJLX");
        // The first load passes true with an empty search text; the adapter it will fill is
        // created in initUi right after this call.
        presenter.getProductList(true, "",khid,djlx);
        initUi();
        addListener();//监听
    }

    private void addListener() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            // Only the ACTION_DOWN of Enter starts a search, so one key press sends one request
            // rather than one for down and one for up.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果输入框实践被触发，并且按下的是enter按键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 隐藏键盘
                    if (getCurrentFocus() != null) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(
                                        getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    presenter.getProductList(true, getText(etSearch),khid,djlx);
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }

        });
        ctBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.select_product));//选择商品
        etSearch.setHint(R.string.query);
        initProductList();
    }

    private void initProductList() {
        ptrAutoLoadMoreLayout.getPtrView().setDivider(getResources().getDrawable(R.drawable.md_transparent));
        ptrAutoLoadMoreLayout.getPtrView().setAdapter(productListAdapter = new ProductListAdapter(getViewContext(), R.layout.item_product_list));
        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                presenter.getProductList(false, getText(etSearch),khid,djlx);
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Re-enabling loading undoes the disableLoading call from onAllPageLoaded, so a
                // refreshed list can page again. Automatic refreshes send no request here; only a
                // pull by the user reloads with the current search text.
                ptrAutoLoadMoreLayout.enableLoading();
                if (!frame.isAutoRefresh()) {
                    presenter.getProductList(true, getText(etSearch),khid,djlx);
                }
            }
        });
    }

    @Override
    protected SelectProductPresenter createPresenter() {
        return new SelectProductPresenter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header entry built in renderProductList, not a product, so a tap on it
        // is ignored.
        if (position==0) return;
        Intent mIntent= new Intent();
        mIntent.putExtra("GOOD_INFO",cpxx.get(position));
        // onBackPressed also uses result code 1, so the caller tells the two apart by whether
        // GOOD_INFO is present.
        setResult(1, mIntent);
        showToastMessage("商品添加成功");
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void renderProductList(boolean reload, BaseData<ProductList> productListBaseData) {
        rlDefault.setVisibility(View.VISIBLE);
        llDefault.setVisibility(View.GONE);
        if (reload) {
            // A reload makes the new page the current list and puts a header entry in front whose
            // name, code and model fields hold column captions. It then resets the adapter and
            // allows loading more again.
            cpxx = productListBaseData.data.getCpxx();
            ProductList.CpxxBean cpxxBean=new ProductList.CpxxBean();
            cpxxBean.setCpmc("产品名称");
            cpxxBean.setCpbm("产品编码");
            cpxxBean.setCpxh("规格型号");
            cpxx.add(0,cpxxBean);
            productListAdapter.replaceAll(productListBaseData.data.getCpxx());
            ptrAutoLoadMoreLayout.enableLoading();
        } else {
            // A further page is appended to cpxx and to the adapter in the same order.
            cpxx.addAll(productListBaseData.data.getCpxx());
            productListAdapter.addAll(productListBaseData.data.getCpxx());
        }
        // The click listener is set on every render, so items respond to taps only once a first
        // result has arrived.
        ptrAutoLoadMoreLayout.getPtrView().setOnItemClickListener(this);
    }

    @Override
    public void renderEmpty() {
        rlDefault.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
        // An empty result swaps the list area for the default view and empties both cpxx and the
        // adapter.
        cpxx.clear();
        productListAdapter.replaceAll(cpxx);
    }

    @Override
    public void onLoadingCompleted() {
        ptrAutoLoadMoreLayout.complete();
    }

    @Override
    public void onAllPageLoaded() {
        ptrAutoLoadMoreLayout.disableLoading();
    }
    @Override
    public void onBackPressed() {
        Intent mIntent= new Intent();
        setResult(1, mIntent);
        AppManager.getAppManager().finishActivity();
    }

}
