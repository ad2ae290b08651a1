/*
 * Shows a searchable, paged list of customers and returns the one tapped to the caller. The
 * presenter fills the list through renderCustomList, where reload true replaces the rows and false
 * appends them, or calls renderEmpty when nothing comes back. onLoadingCompleted and
 * onAllPageLoaded end the spinner and stop further paging. A header row sits at index 0 of both
 * the field list and the adapter, so list positions map straight to customInfoList indexes.
 */
package com.bm.dmsmanage.activity;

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
import com.bm.dmsmanage.adapter.CustomListAdapter;
import com.bm.dmsmanage.bean.base.CustomInfo;
import com.bm.dmsmanage.presenter.SelectCustomPresenter;
import com.bm.dmsmanage.presenter.view.SelectCustomView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomActivity extends BaseActivity<SelectCustomView, SelectCustomPresenter> implements SelectCustomView
        , AdapterView.OnItemClickListener {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;

    @Bind(R.id.et_search)
    EditText etSearch;

    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;

    @Bind(R.id.ll_default)
    LinearLayout llDefault;

    @Bind(R.id.rl_default)
    RelativeLayout rlDefault;

    /**
     * Rows read by onItemClick; they must stay in the same order as the adapter's rows, header
     * included, since clicks index this list by position.
     */
    private List<CustomInfo> customInfoList = new ArrayList<>();

    private CustomListAdapter customListAdapter;

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, SelectCustomActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_product;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle(getString(R.string.choose_custom));
        etSearch.setHint(getString(R.string.query));
        initCustomList();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-down hides the keyboard and reruns the query with reload true and
                // the search text; returning false lets the key event continue to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (SelectCustomActivity.this.getCurrentFocus() != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SelectCustomActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    presenter.getCustomList(true, getText(etSearch));
                }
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

    /**
     * Load-more fetches with reload false and the current search text. Pull-to-refresh re-enables
     * load-more, which onAllPageLoaded may have turned off, and fetches with reload true.
     */
    private void initCustomList() {
        ptrAutoLoadMoreLayout.getPtrView().setAdapter(customListAdapter = new CustomListAdapter(getApplicationContext(), R.layout.item_custom_list));
        ptrAutoLoadMoreLayout.getPtrView().setDivider(getResources().getDrawable(R.drawable.md_transparent));
        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                presenter.getCustomList(false, getText(etSearch));
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                ptrAutoLoadMoreLayout.enableLoading();
                // An automatic refresh sends no request here, so only a user pull triggers one.
                if (!frame.isAutoRefresh()) {
                    presenter.getCustomList(true, getText(etSearch));
                }
            }
        });
        ptrAutoLoadMoreLayout.getPtrView().setOnItemClickListener(this);
    }

    @Override
    protected SelectCustomPresenter createPresenter() {
        return new SelectCustomPresenter();
    }

    @Override
    public void renderCustomList(boolean reload, List<CustomInfo> customInfoList) {
        // Any result swaps the empty-state container for the list.
        rlDefault.setVisibility(View.VISIBLE);
        llDefault.setVisibility(View.GONE);
        if (reload) {
            // The presenter's list becomes the field list, and the header entry is inserted into
            // that same list, so the field and the adapter both hold the header at index 0.
            // Example: 3 customers give 4 rows, and tapping position 2 returns the second
            // customer.
            this.customInfoList = customInfoList;
            CustomInfo customInfo = new CustomInfo();
            customInfo.setKhmc("客户名称");
            customInfo.setKhqk("客户欠款");
            customInfoList.add(0, customInfo);
            customListAdapter.replaceAll(customInfoList);
            // A new result set may have more pages, so load-more is switched back on.
            ptrAutoLoadMoreLayout.enableLoading();
        } else {
            // Appended pages go to both the field list and the adapter so their positions stay
            // aligned.
            this.customInfoList.addAll(customInfoList);
            customListAdapter.addAll(customInfoList);

        }

    }

    @Override
    public void renderEmpty() {
        rlDefault.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
        // The list is emptied completely, header included, matching the emptied adapter.
        customInfoList.clear();
        customListAdapter.replaceAll(customInfoList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header row and is ignored.
        if (position != 0) {
            Intent mIntent = new Intent();
            mIntent.putExtra("customer_name", Tools.decode(customInfoList.get(position).getKhmc()));
            mIntent.putExtra("customer_id", Tools.decode(customInfoList.get(position).getKhid()));
            mIntent.putExtra("customer_mc", Tools.decode(customInfoList.get(position).getLxrmc()));
            mIntent.putExtra("customer_sj", Tools.decode(customInfoList.get(position).getLxrsj()));
            mIntent.putExtra("customer_dh", Tools.decode(customInfoList.get(position).getLxrdh()));
            // Result code 0 carrying five customer fields, each passed through Tools.decode.
            setResult(0, mIntent);
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // Cancel also uses result code 0 but sets all five extras to empty strings, so a caller
        // reading them gets empty values rather than missing keys.
        Intent mIntent = new Intent();
        mIntent.putExtra("customer_name", "");
        mIntent.putExtra("customer_id", "");
        mIntent.putExtra("customer_mc", "");
        mIntent.putExtra("customer_sj", "");
        mIntent.putExtra("customer_dh", "");
        setResult(0, mIntent);
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onLoadingCompleted() {
        // Ends the current refresh or load-more indicator.
        ptrAutoLoadMoreLayout.complete();
    }

    @Override
    public void onAllPageLoaded() {
        // Turns off load-more until the next refresh or reload re-enables it.
        ptrAutoLoadMoreLayout.disableLoading();
    }
}
