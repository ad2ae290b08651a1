/*
 * Lists the contact records of one customer, whose id and name come in as Intent extras built by
 * getLaunchIntent. The presenter loads pages through getContactRecordList(reload, customerId) and
 * reports back through renderRecordList, renderEmpty, onLoadingCompleted and onAllPageLoaded.
 * contactRecordList mirrors the adapter's rows and supplies the data for the long-press menu.
 * currentPosition, set on a long press, is the row that edit, delete and deleteSuccess act on.
 */
package com.bm.dmsmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.ContactRecordAdapter;
import com.bm.dmsmanage.bean.base.ContactRecord;
import com.bm.dmsmanage.presenter.ContactRecordPresenter;
import com.bm.dmsmanage.presenter.view.ContactRecordView;
import com.bm.dmsmanage.utils.FastDialogUtils;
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

public class ContactRecordActivity extends BaseActivity<ContactRecordView, ContactRecordPresenter>
        implements ContactRecordView, FastDialogUtils.CustomDialogListener, ContactRecordAdapter.PressCallBack {

    /**
     * Marker event with no data; posting one on RxBus makes this screen reload from the first page
     * while it is alive.
     */
    public static class RefreshEvent {

    }


    private static final String CUSTOMER_ID = "CUSTOMER_ID";
    private static final String CUSTOMER_NAME = "CUSTOMER_NAME";
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.tv_custom_name)
    TextView tvCustomName;
    private ContactRecordAdapter contactRecordAdapter;
    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;
    @Bind(R.id.rl_list)
    RelativeLayout rlList;
    private String customerName;
    private List<ContactRecord> contactRecordList;
    private int currentPosition;
    private String customerId;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_contact_record;
    }

    /**
     * Intent to ContactRecordActivity
     *
     * @param context      Context
     * @param customerName Customer Name
     * @param customerId    Customer Code
     * @return Intent
     */
    public static Intent getLaunchIntent(Context context, String customerName, String customerId) {
        Intent intent = new Intent(context, ContactRecordActivity.class);
        intent.putExtra(ContactRecordActivity.CUSTOMER_ID, customerId);
        intent.putExtra(ContactRecordActivity.CUSTOMER_NAME, customerName);
        return intent;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        customerName = getIntent().getStringExtra(CUSTOMER_NAME);
        customerId = getIntent().getStringExtra(CUSTOMER_ID);
        presenter.getContactRecordList(true, customerId);
        initUi();
        initRefreshEvent();
    }

    private void initRefreshEvent() {
        // bindToLifecycle ends the subscription with the activity's lifecycle, so later events do
        // not reach a closed screen.
        RxBus.getDefault().toObservable(RefreshEvent.class)
                .compose(this.<RefreshEvent>bindToLifecycle())
                .subscribe(new RxBusSubscriber<RefreshEvent>() {
                    @Override
                    public void receive(RefreshEvent data) {
                        presenter.getContactRecordList(true, customerId);
                    }
                });
    }

    private void initUi() {
        // customerName must not be null, because String.concat throws NullPointerException on a
        // null argument.
        tvCustomName.setText("客户名称: ".concat(customerName));
        ctBar.setTitle(getString(R.string.contact_record));
        ctBar.setRightOperate(R.mipmap.a6_4);
        ctBar.setmIvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty first argument opens the editor for a new record; editing passes the
                // record's getJwjlid() instead.
                startActivity(NewContactRecordActivity.getLaunchIntent(getViewContext(), "", customerName, customerId));
            }
        });
        initContactRecord();
    }


    private void initContactRecord() {
        contactRecordList = new ArrayList<>();
        contactRecordAdapter = new ContactRecordAdapter(
                getViewContext(),
                R.layout.item_contact_record,
                this
        );
        ptrAutoLoadMoreLayout.getPtrView().setAdapter(contactRecordAdapter);
        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                // Load-more asks for the next page with reload=false, so the result is appended.
                presenter.getContactRecordList(false, customerId);
            }
            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // A refresh restarts paging, so load-more is enabled again. Only a manual pull
                // requests the first page here; an auto refresh sends no request from this
                // callback.
                ptrAutoLoadMoreLayout.enableLoading();
                if (!frame.isAutoRefresh()) {
                    presenter.getContactRecordList(true,customerId);
                }
            }
        });
    }

    @Override
    protected ContactRecordPresenter createPresenter() {
        return new ContactRecordPresenter();
    }


    @Override
    public void onLoadingCompleted() {
        ptrAutoLoadMoreLayout.complete();

    }

    @Override
    public void onAllPageLoaded() {
        // Stops further load-more once the presenter reports that the last page has arrived.
        ptrAutoLoadMoreLayout.disableLoading();
    }

    @Override
    public void renderRecordList(List<ContactRecord> data, boolean reload) {
        rlList.setVisibility(View.VISIBLE);
        llDefault.setVisibility(View.GONE);
        // A reload replaces both the adapter rows and the list reference. Otherwise data is
        // appended to both, which keeps list indices matching adapter positions.
        if (reload) {
            contactRecordAdapter.replaceAll(data);
            ptrAutoLoadMoreLayout.enableLoading();
            contactRecordList = data;
        } else {
            contactRecordAdapter.addAll(data);
            contactRecordList.addAll(data);
        }
    }

    @Override
    public void deleteSuccess() {
        // Removes by index, using the row saved in onLongPress, then pushes the whole list back
        // into the adapter.
        contactRecordList.remove(currentPosition);
        contactRecordAdapter.replaceAll(contactRecordList);
        showToastMessage(getString(R.string.delete_success));
        if (contactRecordList.size() == 0) {
            renderEmpty();
        }
    }

    @Override
    public void renderEmpty() {
        // Clearing keeps the mirror list consistent with the empty view now shown.
        contactRecordList.clear();
        rlList.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
    }

    @Override
    public void itemPress(int position) {
        // position is the menu option index, not a row: 0 is edit, 1 is delete, and any other
        // value does nothing. When the record's getBj() or getSc() is "0", the action only shows a
        // toast.
        switch (position) {
            case 0:
                if (contactRecordList.get(currentPosition).getBj().equals("0")) {
                    showToastMessage("没有编辑权限。");
                } else {
                    startActivity(NewContactRecordActivity.getLaunchIntent(getViewContext(), contactRecordList.get(currentPosition).getJwjlid(), customerName, customerId));
                }

                break;
            case 1:
                if (contactRecordList.get(currentPosition).getSc().equals("0")) {
                    showToastMessage("没有删除权限。");
                } else {
                    FastDialogUtils.getInstance().createCustomDialog(getViewContext(), "提示", "是否删除当前选项", "否", "是",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The list entry itself is removed later in deleteSuccess,
                                    // which again uses currentPosition.
                                    presenter.deleteContact(contactRecordList.get(currentPosition).getJwjlid());
                                }
                            }
                    );
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onLongPress(final int position, View view) {
        // Saved before the menu opens because itemPress only receives the chosen option, not the
        // row.
        currentPosition = position;
        FastDialogUtils.getInstance().setChooseBottom(
                this,
                getViewContext(),
                view,
                new ArrayList<>(Arrays.asList("编辑", "删除", "取消")),
                this,contactRecordList.get(position).getBj(),
                contactRecordList.get(position).getSc()
        );
    }
}
