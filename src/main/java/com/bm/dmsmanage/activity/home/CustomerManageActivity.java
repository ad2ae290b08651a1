/*
 * Lists customers page by page, with pull-to-refresh, load-more and a search box that runs on the
 * enter key, and routes the user to view, edit, delete and contact-record actions. Every fetch
 * goes to CustomerManagePresenter.getCustomList with a reload flag, the current search text and
 * the indexFlag from the launch intent. Results come back through setCustomManage, renderEmpty,
 * onLoadingCompleted and onAllPageLoaded. A long press stores the chosen customer in customInfo
 * and opens a choice menu; the user's pick arrives in itemPress, which acts on that stored
 * customer. A RefreshDataEvent posted on RxBus reloads the first page.
 */
package com.bm.dmsmanage.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ContactRecordActivity;
import com.bm.dmsmanage.adapter.CustomerManageAdapter;
import com.bm.dmsmanage.bean.base.CustomInfo;
import com.bm.dmsmanage.presenter.CustomerManagePresenter;
import com.bm.dmsmanage.presenter.view.CustomerManageView;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 客户管理界面
 */

public class CustomerManageActivity extends BaseActivity<CustomerManageView, CustomerManagePresenter>
        implements CustomerManageView, View.OnClickListener, FastDialogUtils.CustomDialogListener, CustomerManageAdapter.PressCallBack {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;
    //空提示
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;
    @Bind(R.id.rl_list)
    RelativeLayout rlList;
    /**
     * The customer last long-pressed or tapped; itemPress and deleteSuccess both act on it.
     */
    private CustomInfo customInfo;
    private List<CustomInfo> customInfoList;
    //客户管理适配器
    private CustomerManageAdapter customerManageAdapter;
    private static final String INDEX_FLAG = "INDEX_FLAG";
    private String indexFlag;
    private String bjqx;
    private String scqx;
    /**
     * Menu labels built in onLongPress; itemPress reads from this list at the chosen position.
     */
    private List<String> strings;

    public static Intent getLaunchIntent(Context context, String indexFlag) {
        Intent intent = new Intent(context, CustomerManageActivity.class);
        intent.putExtra(INDEX_FLAG, indexFlag);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_customer_manage;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The list and the flag are set before initUi, because initUi already sends the first
        // request using indexFlag.
        customInfoList = new ArrayList<>();
        indexFlag = getIntent().getStringExtra(INDEX_FLAG);
        initUi();
        addListener();
    }

    /**
     * 监听
     */
    private void addListener() {
        ctBar.setmIvRightOperateListener(this);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Fires once per enter press, on key down only; the listener returns false, so the
                // EditText still handles the key itself.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    if (getCurrentFocus() != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    presenter.getCustomList(true, getText(etSearch), indexFlag);
                }
                return false;
            }
        });
        //接受刷新事件
        RxBus.getDefault().toObservable(RefreshDataEvent.class)
                .compose(CustomerManageActivity.this.bindToLifecycle())
                .subscribe(new RxBusSubscriber<RefreshDataEvent>() {
                    @Override
                    public void receive(RefreshDataEvent data) {
                        // bindToLifecycle ties this subscription to the activity's lifecycle; each
                        // event reloads page one with the current search text.
                        presenter.getCustomList(true, getText(etSearch), indexFlag);
                    }
                });
    }

    /**
     * 初始化客户数据
     */
    private void initCustomData() {
        // The first page is requested with reload true before the adapter and the refresh
        // callbacks are attached.
        presenter.getCustomList(true, getText(etSearch), indexFlag);
        ptrAutoLoadMoreLayout.getPtrView().
                setAdapter(customerManageAdapter = new CustomerManageAdapter(getViewContext(), R.layout.item_customer_manage,this));
        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                // reload false asks for the next page, which setCustomManage appends.
                presenter.getCustomList(false, getText(etSearch), indexFlag);
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Turns load-more back on, since onAllPageLoaded may have turned it off, before
                // reloading from page one; an auto-refresh sends no request from here.
                ptrAutoLoadMoreLayout.enableLoading();
                if (!frame.isAutoRefresh()) {
                    presenter.getCustomList(true, getText(etSearch), indexFlag);
                }
            }
        });
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.customer_manage));
        // Reads the extra again instead of indexFlag; any value other than "1" shows the add
        // button, whose tap is handled in onClick.
        if (!getIntent().getStringExtra(INDEX_FLAG).equals("1")) {
            ctBar.setRightOperate(R.mipmap.a6_4);
        }
        initCustomData();
    }

    @Override
    protected CustomerManagePresenter createPresenter() {
        return new CustomerManagePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right_operate:
                startActivity(AddCustomActivity.getLaunchIntent(getViewContext(), ""));
                break;

        }
    }

    @Override
    public void itemPress(int position) {
        // Switches on the label at the picked position, so the labels here must match the ones
        // built in onLongPress exactly.
        switch (strings.get(position)) {
            case "查看":
                startActivity(CustomerDetailActivity.getLaunchIntent(getViewContext(), customInfo.getKhid()));
                break;
            case "编辑":
                startActivity(AddCustomActivity.getLaunchIntent(getViewContext(), customInfo.getKhid()));
                break;
            case "删除":
                // Only the confirming button's listener deletes; removing the customer from the
                // list waits for deleteSuccess.
                FastDialogUtils.getInstance().createCustomDialog(getViewContext(), "提示", "是否删除当前客户" , "否", "是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteCustom(customInfo.getKhid());
                    }
                });
                break;
            case "交往记录":
                startActivity(ContactRecordActivity.getLaunchIntent(getViewContext(),Tools.decode(customInfo.getKhmc()),customInfo.getKhid()));
                break;
        }
    }

    @Override
    public void onLoadingCompleted() {
        ptrAutoLoadMoreLayout.complete();
    }

    @Override
    public void onAllPageLoaded() {
        // Stops further load-more requests until a refresh or a reload calls enableLoading again.
        ptrAutoLoadMoreLayout.disableLoading();
    }

    @Override
    public void setCustomManage(List<CustomInfo> customInfoList, boolean reload) {
        // reload true replaces both the adapter contents and the list with the new page, keeping
        // the passed list itself, and turns load-more back on; false appends the page to both.
        if (reload) {
            customerManageAdapter.replaceAll(customInfoList);
            ptrAutoLoadMoreLayout.enableLoading();
            this.customInfoList = customInfoList;
        } else {
            customerManageAdapter.addAll(customInfoList);
            this.customInfoList.addAll(customInfoList);
        }
        if (customInfoList.size() <= 0) {
            llDefault.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        } else {
            llDefault.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteSuccess() {
        showToastMessage(getString(R.string.delete_success));
        // remove matches the customer saved at long press by equals, and the adapter is then
        // refilled from the shortened list.
        customInfoList.remove(customInfo);
        customerManageAdapter.replaceAll(customInfoList);
    }

    @Override
    public void renderEmpty() {
        customerManageAdapter.clear();
        rlList.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLongPress(int position, View view, CustomInfo customInfo) {
        this.customInfo = customInfo;
        // A new list on each press, in the order itemPress expects; getBj and getSc are passed
        // with it to the menu helper.
        strings = new ArrayList<>(Arrays.asList("查看", "编辑", "删除", "交往记录"));

        FastDialogUtils.getInstance().setChooseBottom(this,
                getViewContext(), view, strings, this, customInfo.getBj(), customInfo.getSc());
    }

    @Override
    public void onItemPress(int position, CustomInfo customInfo) {
        this.customInfo = customInfo;
        startActivity(CustomerDetailActivity.getLaunchIntent(getViewContext(), customInfo.getKhid()));
    }

    /**
     * Carries no data; posting any instance on RxBus makes an open list reload its first page.
     */
    public static class RefreshDataEvent {

    }

}
