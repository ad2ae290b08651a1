/*
 * Shows a paged, pull-to-refresh list of sales orders, filtered by search text, the status code
 * djzt and the indexFlag given at launch. Every load goes through presenter.getOrderList(reload,
 * text, djzt, indexFlag), and the presenter answers through setOrderList, renderEmpty,
 * onLoadingCompleted and onAllPageLoaded. A reload starts on create, on resume, on Enter in the
 * search box, on pull, when the status menu closes, on a RefreshEvent and after a check. A long
 * press stores the order's position and ddid and opens an action popup whose pick comes back to
 * choose. The stored position is later read by choose and deleteSuccess.
 */
package com.bm.dmsmanage.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.ChooseAdapter;
import com.bm.dmsmanage.adapter.ChooseCenterAdapter;
import com.bm.dmsmanage.adapter.SalesOrderAdapter;
import com.bm.dmsmanage.bean.base.OrderStatus;
import com.bm.dmsmanage.bean.base.SalesOrder;
import com.bm.dmsmanage.bean.base.ShqxBean;
import com.bm.dmsmanage.presenter.SalesOrderPresenter;
import com.bm.dmsmanage.presenter.view.SalesOrderView;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.销售订单列表展示
 * 2.搜索销售订单,长按可以编辑，审核，下推开单
 */
public class SalesOrderActivity extends BaseActivity<SalesOrderView, SalesOrderPresenter>
        implements SalesOrderView, View.OnClickListener, SalesOrderAdapter.SalesOrderListener,
        ChooseAdapter.ChooseListener, FastDialogUtils.CustomDialogListener {

    /**
     * These six fields are assigned directly by SalesOrderActivity$$ViewBinder, so they must stay
     * non-private.
     */
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.iv_slide_menu)
    ImageView ivSlideMenu;
    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;
    @Bind(R.id.et_search_custom)
    EditText etSearchCustom;
    @Bind(R.id.rl_list)
    RelativeLayout rlList;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * Index in salesOrderList of the last long-pressed order; choose and deleteSuccess rely on
     * onItemLongPress having set it.
     */
    public int position;
    private SalesOrderAdapter salesOrderAdapter;
    private OrderStatusAdapter orderStatusAdapter;
    private PopupWindow mHeadPopupWindow;
    private ChooseAdapter chooseAdapter;
    private ChooseCenterAdapter chooseCenterAdapter;
    /**
     * Kept in step with the adapter's rows: replaced on a reload, extended by each further page,
     * emptied by renderEmpty. Positions from the adapter's callbacks are looked up here.
     */
    private List<SalesOrder> salesOrderList;
    /**
     * Action list for the long-press popup; it is rebuilt on every long press.
     */
    private List<ShqxBean> shqxBeanList;
    /**
     * Intent extra key for indexFlag; the value "1" hides the title bar's add button.
     */
    private final static String INDEX_FLAG = "INDEX_FLAG";
    private String indexFlag;
    /**
     * Id of the order last long-pressed; it is passed to the edit, delete, billing and detail
     * actions.
     */
    private String ddid;
    private int size;
    /**
     * Status filter sent with every list request. It starts empty and takes the bm of the ticked
     * status when the slide menu's close button is pressed.
     */
    private String djzt = "";

    /**
     * indexFlag travels as an extra and is read back in initSalesOrder and addListener.
     */
    public static Intent getLaunchIntent(Context context, String indexFlag) {
        Intent intent = new Intent(context, SalesOrderActivity.class);
        intent.putExtra(INDEX_FLAG, indexFlag);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_sales_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
        addListener();
        initRefreshEvent();
    }

    private void initRefreshEvent() {
        // Listens for RefreshEvent posts on the RxBus. The subscription is bound to this
        // activity's lifecycle, and each event reloads the first page with the current filters.
        RxBus.getDefault().toObservable(RefreshEvent.class).compose(this.<RefreshEvent>bindToLifecycle()).subscribe(new RxBusSubscriber<RefreshEvent>() {
            @Override
            public void receive(RefreshEvent data) {
                presenter.getOrderList(true, getText(etSearchCustom), djzt, indexFlag);
            }
        });
    }

    private void addListener() {
        // The right-hand button appears only when the launch flag is not "1".
        if (!getIntent().getStringExtra(INDEX_FLAG).equals("1")) {
            ctBar.setRightOperate(R.mipmap.a6_4);
        }
        ctBar.setmIvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty id, whereas the edit action in choose passes ddid.
                startActivity(NewSalesOrderActivity.getLaunchIntent(getViewContext(), ""));
            }
        });
        ivSlideMenu.setOnClickListener(this);
        etSearchCustom.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on Enter's key-down, so one press sends one search. The keyboard is
                // hidden first when some view holds focus.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (getCurrentFocus() != null)
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
                    presenter.getOrderList(true, getText(etSearchCustom), djzt, indexFlag);
                }
                // Returning false leaves the EditText free to handle the key too.
                return false;
            }
        });
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.sales_order));
        initSalesOrder();
    }

    private void initSalesOrder() {
        // indexFlag must be set before the getOrderList call below, which sends it.
        indexFlag = getIntent().getStringExtra(INDEX_FLAG);
        salesOrderList = new ArrayList<>();
        presenter.getOrderList(true, getText(etSearchCustom), djzt, indexFlag);
        ptrAutoLoadMoreLayout.getPtrView().setVerticalScrollBarEnabled(false);
        // This activity is passed as the adapter's listener, so row taps and long presses arrive
        // at onItemPress and onItemLongPress.
        ptrAutoLoadMoreLayout.getPtrView().setAdapter(salesOrderAdapter = new SalesOrderAdapter(getViewContext(), R.layout.item_sales_order, this));
        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                // Load-more sends reload false, so setOrderList appends the page instead of
                // replacing the list.
                presenter.getOrderList(false, getText(etSearchCustom), djzt, indexFlag);
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // A refresh turns load-more back on in case onAllPageLoaded had turned it off. An
                // automatic refresh returns here without sending a request.
                ptrAutoLoadMoreLayout.enableLoading();
                if (frame.isAutoRefresh()) return;
                presenter.getOrderList(true, getText(etSearchCustom), djzt, indexFlag);
            }
        });
    }

    @Override
    protected SalesOrderPresenter createPresenter() {
        return new SalesOrderPresenter();
    }

    @Override
    public void onClick(View v) {
        // Only the slide-menu icon is registered. Its click fetches the statuses first, and the
        // presenter answers in renderOrderStatusList with the same view.
        switch (v.getId()) {
            case R.id.iv_slide_menu:
                presenter.getOrderStatus(v);
                break;
        }
    }

    /**
     * Toggles a full-width status popup under v. Each call inflates a fresh view and puts it into
     * the single reused PopupWindow. On opening, the list is disabled so it cannot be used behind
     * the menu. If the popup is already showing, the same call closes it and re-enables the list.
     */
    private void openSlideMenu(View v, final List<OrderStatus> orderStatusList) {
        View view = View.inflate(getViewContext(), R.layout.item_slide_sales_order, null);
        if (mHeadPopupWindow == null) {
            mHeadPopupWindow = new PopupWindow(view, DisplayUtil.getScreenDispaly(getViewContext())[0], ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mHeadPopupWindow.setContentView(view);
        }
        mHeadPopupWindow.setAnimationStyle(R.anim.in_left_right);
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(false);
        mHeadPopupWindow.setFocusable(false);
        if (!mHeadPopupWindow.isShowing()) {
            // Shifted up by 40 dp, converted to pixels, so the popup overlaps its anchor.
            mHeadPopupWindow.showAsDropDown(v, 0, -DisplayUtil.dip2px(getViewContext(), 40));
            ptrAutoLoadMoreLayout.getPtrView().setEnabled(false);
        } else {
            ptrAutoLoadMoreLayout.getPtrView().setEnabled(true);
            mHeadPopupWindow.dismiss();
            mHeadPopupWindow.setOutsideTouchable(true);
            mHeadPopupWindow.setFocusable(true);
            mHeadPopupWindow.setBackgroundDrawable(null);
        }
        ListView lvOrderStatus = (ListView) view.findViewById(R.id.lv_order_status);
        View tvClose = view.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            // Copies the bm of a ticked status into djzt; if none is ticked, djzt keeps its
            // earlier value.
            private void getCheckState() {
                for (int i = 0; i < orderStatusList.size(); i++) {
                    if (orderStatusList.get(i).isChick()) {
                        djzt = orderStatusList.get(i).getBm();
                    }
                }
            }

            @Override
            public void onClick(View v) {
                // The filter is read before the popup is dismissed, and the first page is then
                // reloaded with it.
                getCheckState();
                ptrAutoLoadMoreLayout.getPtrView().setEnabled(true);
                mHeadPopupWindow.dismiss();
                mHeadPopupWindow.setOutsideTouchable(true);
                mHeadPopupWindow.setFocusable(true);
                mHeadPopupWindow.setBackgroundDrawable(null);
                presenter.getOrderList(true, getText(etSearchCustom), djzt, indexFlag);
            }
        });
        // Row clicks set the chick flags on orderStatusList itself, and the close handler reads
        // those same objects.
        lvOrderStatus.setAdapter(orderStatusAdapter = new OrderStatusAdapter(getApplicationContext(), orderStatusList));
        lvOrderStatus.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /**
     * Runs the action picked in the long-press popup by matching its mc text; ddid and position
     * were set earlier by onItemLongPress. The check action's label is the order's decoded shmc,
     * so it is compared after the fixed labels. Any other item with lcjd entries opens a centered
     * dialog that lists them.
     */
    @Override
    public void choose(ShqxBean item, View v) {
        if (item.getMc().equals("编辑")) {
            startActivity(NewSalesOrderActivity.getLaunchIntent(getViewContext(), ddid));
        } else if (item.getMc().equals("删除")) {
            // The delete request is sent only from the dialog's confirm button, and success comes
            // back through deleteSuccess.
            FastDialogUtils.getInstance().createCustomDialog(getViewContext(), "提示", "是否删除当前选项", "否", "是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.deleteSalesOrder(ddid);
                }
            });
        } else if (item.getMc().equals("取消")) {

        } else if (item.getMc().equals("下推开单")) {
            // Opens billing with an empty first argument and this order's ddid.
            startActivity(NewSalesBillingActivity.getLaunchIntent(getViewContext(), "", ddid));
        } else if (item.getMc().equals(Tools.decode(salesOrderList.get(position).getShmc()))) {
            startActivity(SalesDetailsActivity.getLaunchIntent(getViewContext(), ddid, salesOrderList.get(position).getShqx()));
        } else {
            if (item.getLcjd().size() == 0) {

            } else {
                View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_choose_item, null);
                ListView lvChooseItem = (ListView) dialogView.findViewById(R.id.lv_choose_item);
                final AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setView(dialogView, 0, 0, 0, 0);
                dialog.show();
                // The dialog is five sixths of the screen width; on a 1080 px display, 1080 - 180
                // = 900 px.
                int width = getWindowManager().getDefaultDisplay().getWidth();
                lvChooseItem.setAdapter(chooseCenterAdapter = new ChooseCenterAdapter(getViewContext(), R.layout.item_choose));
                chooseCenterAdapter.addAll(item.getLcjd());
                lvChooseItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Picking any entry only closes the dialog.
                        dialog.dismiss();
                    }
                });
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = width - (width / 6);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                dialog.getWindow().setAttributes(params);
            }
        }
    }

    @Override
    public void itemPress(int position) {

    }

    @Override
    public void onItemPress(String ddid, String shqx) {
        startActivity(SalesDetailsActivity.getLaunchIntent(getViewContext(), ddid, shqx));
    }

    @Override
    public void onItemLongPress(String ddid, View view, int pos) {
        // Stored so that choose and deleteSuccess act on this order later.
        position = pos;
        this.ddid = ddid;
        if (shqxBeanList == null) {
            shqxBeanList = new ArrayList<>();
        }
        // Emptied before refilling, so actions built for an earlier order do not carry over.
        shqxBeanList.clear();

        ShqxBean shqxBean = new ShqxBean();
        shqxBean.setMc("编辑");
        // Each fixed action takes its qx from the order's bj, sc or xt value, in that order.
        shqxBean.setQx(salesOrderList.get(position).getBj());
        shqxBeanList.add(0, shqxBean);

        ShqxBean shqxBean1 = new ShqxBean();
        shqxBean1.setMc("删除");
        shqxBean1.setQx(salesOrderList.get(position).getSc());
        shqxBeanList.add(1, shqxBean1);

        ShqxBean shqxBean3 = new ShqxBean();
        shqxBean3.setMc("下推开单");
        shqxBean3.setQx(salesOrderList.get(position).getXt());
        shqxBeanList.add(2, shqxBean3);

        // When shqx is "1", a check action labelled with the decoded shmc is inserted at index 2.
        // The billing action moves to index 3, and the list reads 编辑, 删除, <shmc>, 下推开单, 取消.
        if (salesOrderList.get(pos).getShqx().equals("1")) {
            ShqxBean shqxBean2 = new ShqxBean();
            shqxBean2.setMc(Tools.decode(salesOrderList.get(pos).getShmc()));
            shqxBean2.setQx("1");
            shqxBeanList.add(2, shqxBean2);
        }

        ShqxBean shqxBean4 = new ShqxBean();
        shqxBean4.setMc("取消");
        shqxBean4.setQx("1");
        // The cancel entry always goes last, with qx "1".
        shqxBeanList.add(shqxBean4);

        setChooseItem(shqxBeanList, ddid);
    }

    /**
     * Each call shows the actions in a new bottom popup, separate from the status-menu field of
     * the same name. The activity window is dimmed to half alpha while the popup is up, and the
     * dismiss listener restores full alpha. The popup, ddid and this listener are all handed to
     * ChooseAdapter, so a pick reaches choose.
     */
    private void setChooseItem(List<ShqxBean> shqxBeanList, String ddid) {
        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.custom_choose_item, null);
        ListView lvChooseItem = (ListView) view.findViewById(R.id.lv_choose_item);
        final PopupWindow mHeadPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
        } else {
            mHeadPopupWindow.dismiss();
        }

        mHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        lvChooseItem.setAdapter(chooseAdapter = new ChooseAdapter(getViewContext(), R.layout.item_choose, ddid, mHeadPopupWindow, this));
        chooseAdapter.addAll(shqxBeanList);
    }

    @Override
    public void onLoadingCompleted() {
        // Stops the pull or load-more indicator once a request finishes.
        ptrAutoLoadMoreLayout.complete();
    }

    @Override
    public void onAllPageLoaded() {
        // Turns off load-more when the presenter reports no further pages; a refresh or a reload
        // turns it back on.
        ptrAutoLoadMoreLayout.disableLoading();
    }

    @Override
    public void setOrderList(List<SalesOrder> salesOrderList, boolean reload) {
        // A reload replaces both the list and the adapter rows and turns load-more back on.
        // Otherwise the page is appended to both. The empty view shows when the resulting list has
        // no rows.
        if (reload) {
            this.salesOrderList = salesOrderList;
            salesOrderAdapter.replaceAll(salesOrderList);
            ptrAutoLoadMoreLayout.enableLoading();
        } else {
            this.salesOrderList.addAll(salesOrderList);
            salesOrderAdapter.addAll(salesOrderList);
        }
        if (this.salesOrderList.size() <= 0) {
            llDefault.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        } else {
            llDefault.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteSuccess() {
        // Removes the long-pressed order, then refills the adapter from salesOrderList.
        salesOrderList.remove(position);
        ToastMgr.show(getString(R.string.delete_success));
        salesOrderAdapter.replaceAll(salesOrderList);
    }

    @Override
    public void renderOrderStatusList(View v, List<OrderStatus> orderStatusList) {
        openSlideMenu(v, orderStatusList);
    }

    @Override
    public void renderEmpty() {
        // Empties the local list, so the next page appended starts from nothing.
        salesOrderList.clear();
        rlList.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkSuccess() {
        // Reloads the first page so the checked order shows its new state.
        ToastMgr.show("审核已完成");
        presenter.getOrderList(true, getText(etSearchCustom), djzt, indexFlag);
    }

    /**
     * Single-choice list over the caller's OrderStatus objects. The chick flag on each object
     * holds the selection, drawn as a red label with a check mark. The close handler in
     * openSlideMenu reads that same flag.
     */
    public class OrderStatusAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<OrderStatus> orderStatuses;

        public OrderStatusAdapter(Context context, List<OrderStatus> orderStatusList) {
            this.context = context;
            this.orderStatuses = orderStatusList;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return orderStatuses.size();
        }

        @Override
        public Object getItem(int position) {
            return orderStatuses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHold viewHold = null;
            // Rows are recycled through the ViewHold tag, so the findViewById lookups run only
            // when a row view is first inflated.
            if (convertView == null) {
                viewHold = new ViewHold();
                convertView = inflater.inflate(R.layout.item_order_status, null, false);
                viewHold.rlOrderStatus = (RelativeLayout) convertView.findViewById(R.id.rl_order_status);
                viewHold.ivOrderStatus = (ImageView) convertView.findViewById(R.id.iv_order_status);
                viewHold.tvOrderStatus = (TextView) convertView.findViewById(R.id.tv_order_status);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            viewHold.tvOrderStatus.setText(orderStatuses.get(position).getMc());
            Picasso.with(context).load(R.mipmap.checked).into(viewHold.ivOrderStatus);
            if (orderStatuses.get(position).isChick()) {
                viewHold.ivOrderStatus.setVisibility(View.VISIBLE);
                viewHold.tvOrderStatus.setTextColor(getResources().getColor(R.color.red));
            } else {
                viewHold.ivOrderStatus.setVisibility(View.GONE);
                viewHold.tvOrderStatus.setTextColor(getResources().getColor(R.color.black));
            }
            // Clears every flag, sets this row's flag and redraws, so at most one status is ticked
            // after any click.
            viewHold.rlOrderStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < orderStatuses.size(); i++) {
                        orderStatuses.get(i).setChick(false);
                    }
                    orderStatuses.get(position).setChick(true);
                    OrderStatusAdapter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHold {
            private RelativeLayout rlOrderStatus;
            private ImageView ivOrderStatus;
            private TextView tvOrderStatus;
        }
    }

    /**
     * Reloads the first page each time the screen comes back to the front, so changes made in
     * other screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getOrderList(true, getText(etSearchCustom), djzt, indexFlag);
    }

    /**
     * Empty marker posted on the RxBus; receiving one reloads the list.
     */
    public static class RefreshEvent {

    }

}
