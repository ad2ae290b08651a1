/*
 * Lists sales bills and lets the user search them, filter them by order status, page through them
 * and act on one bill from a long-press menu. Each load goes through the presenter's
 * getSalesBilling with the search text, the status code in djzt and the index flag from the launch
 * intent. Results arrive through the SalesBillingView callbacks, which fill the list, page it and
 * switch between the list and the empty view. The list reloads from its first page on start, on
 * resume, on a RefreshEvent, on Enter in the search box, on pull-to-refresh and when the status
 * menu is closed. salesBillingList mirrors the adapter rows, and the long-press menu and delete
 * read from it by position.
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
import com.bm.dmsmanage.adapter.SalesBillingAdapter;
import com.bm.dmsmanage.bean.base.OrderStatus;
import com.bm.dmsmanage.bean.base.SalesBilling;
import com.bm.dmsmanage.bean.base.ShqxBean;
import com.bm.dmsmanage.presenter.SalesBillingPresenter;
import com.bm.dmsmanage.presenter.view.SalesBillingView;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：销售开单
 */
public class SalesBillingActivity extends BaseActivity<SalesBillingView, SalesBillingPresenter>
        implements SalesBillingView, View.OnClickListener, FastDialogUtils.CustomDialogListener, SalesBillingAdapter.SalesBillingListener, ChooseAdapter.ChooseListener {
    /**
     * Extra key under which getLaunchIntent stores the index flag. initUi and initSalesBilling
     * read the flag back from it.
     */
    private final static String INDEX_FLAG = "INDEX_FLAG";
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.et_search_custom)
    EditText etSearch;
    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;
    @Bind(R.id.iv_slide_menu)
    ImageView ivSlideMenu;
    @Bind(R.id.rl_list)
    RelativeLayout rlList;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * Adapter for the status filter popup, rebuilt each time openSlideMenu runs.
     */
    private OrderStatusAdapter orderStatusAdapter;
    /**
     * Popup for the status filter, created once and then reused with new content. setChooseItem
     * builds its own local popup of the same name and does not use this field.
     */
    private PopupWindow mHeadPopupWindow;
    private SalesBillingAdapter salesBillingAdapter;
    private List<String> strings;
    /**
     * Status code sent with every load. It stays empty until a status is checked and the status
     * menu is closed.
     */
    private String djzt = "";
    /**
     * Rows now shown, in adapter order. It is null until the first reload result arrives, and the
     * long-press menu, choose and deleteSuccess all index into it.
     */
    private List<SalesBilling> salesBillingList;
    /**
     * Bill id of the last long-pressed row, used by choose.
     */
    private String kdid;
    /**
     * Row index of the last long-press. choose and deleteSuccess both rely on it still matching
     * salesBillingList.
     */
    private int position;
    private String indexFlag;
    private List<ShqxBean> shqxBeanList;
    private int orderType;
    private ChooseCenterAdapter chooseCenterAdapter;

    /**
     * Posting this on the default RxBus makes the list reload from its first page with the current
     * filters.
     */
    public static class RefreshEvent {
    }

    public static Intent getLaunchIntent(Context ctx, String indexFlag) {
        Intent intent = new Intent(ctx, SalesBillingActivity.class);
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
        // bindToLifecycle ties the subscription to this activity's lifecycle, so events stop
        // reaching it once the activity goes away.
        RxBus.getDefault().toObservable(RefreshEvent.class)
                .compose(this.<RefreshEvent>bindToLifecycle())
                .subscribe(new RxBusSubscriber<RefreshEvent>() {
                    @Override
                    public void receive(RefreshEvent data) {
                        presenter.getSalesBilling(true, getText(etSearch), djzt, indexFlag);
                    }
                });
    }

    private void addListener() {
        ctBar.setmIvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty id arguments open the editor for a new bill. The same editor gets a bill
                // id from the long-press Edit entry.
                startActivity(NewSalesBillingActivity.getLaunchIntent(getViewContext(),"",""));
            }
        });
        ivSlideMenu.setOnClickListener(this);
        //搜索的键盘相应
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // A key press sends both a down and an up event. Checking for ACTION_DOWN makes
                // one Enter trigger only one search.
                if (i == KeyEvent.KEYCODE_ENTER
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (getCurrentFocus() != null) {//关闭软键盘
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    presenter.getSalesBilling(true, getText(etSearch), djzt, indexFlag);
                }
                // Returning false leaves the key event unconsumed, so default handling still runs
                // after the search.
                return false;
            }
        });
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.sales_billing));
        // The launch intent must carry INDEX_FLAG, or this call throws NullPointerException. The
        // add button is shown only when the flag is not "1".
        if (!getIntent().getStringExtra(INDEX_FLAG).equals("1")) {
            ctBar.setRightOperate(R.mipmap.a6_4);
        }
        etSearch.setHint(R.string.single_num_custom_name);
        initSalesBilling();
    }

    private void initSalesBilling() {
        // indexFlag must be set before the first load below, because every load passes it.
        indexFlag = getIntent().getStringExtra(INDEX_FLAG);
        presenter.getSalesBilling(true, getText(etSearch), djzt, indexFlag);
        ptrAutoLoadMoreLayout.getPtrView().setAdapter(salesBillingAdapter = new SalesBillingAdapter(getViewContext(),
                R.layout.item_sales_billing, this));
        // Pulling down reloads from page one, and scrolling to the end fetches the next page with
        // reload set to false.
        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                presenter.getSalesBilling(false, getText(etSearch), djzt, indexFlag);
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Loading is enabled again because onAllPageLoaded turns it off once the last page
                // arrives.
                ptrAutoLoadMoreLayout.enableLoading();
                // An automatic refresh issues no load here. Only a manual pull starts one.
                if (!frame.isAutoRefresh()) {
                    presenter.getSalesBilling(true, getText(etSearch), djzt, indexFlag);
                }
            }
        });
    }

    @Override
    protected SalesBillingPresenter createPresenter() {
        return new SalesBillingPresenter();
    }


    @Override
    public void itemPress(int position) {

    }

    @Override
    public void onItemPress(String kdid, String shqx) {
        startActivity(BillingDetailsActivity.getLaunchIntent(getViewContext(), kdid, shqx));
    }

    /**
     * Builds the long-press menu for one row and remembers the row's id and index for choose. Edit
     * and Delete are always present, with their permission values taken from the row. The review
     * entry is added only when the row's shqx is "1", and Cancel always comes last. A row with
     * shqx "0" therefore gets Edit, Delete and Cancel.
     */
    @Override
    public void onItemLongPress(final String kdid, final int position, final View view) {
        this.kdid = kdid;
        this.position = position;
        // The list is reused across long presses and cleared, so it never carries entries from an
        // earlier row.
        if (shqxBeanList == null) {
            shqxBeanList = new ArrayList<>();
        }
        shqxBeanList.clear();

        //菜单选项
        ShqxBean shqxBean0 = new ShqxBean();
        shqxBean0.setMc("编辑");
        shqxBean0.setQx(salesBillingList.get(position).getBj());
        shqxBeanList.add(0, shqxBean0);

        ShqxBean shqxBean = new ShqxBean();
        shqxBean.setMc("删除");
        shqxBean.setQx(salesBillingList.get(position).getSc());
        shqxBeanList.add(1, shqxBean);

        //审核权限不为1 则不显示审核按钮
        if (salesBillingList.get(position).getShqx().equals("1")) {
            ShqxBean shqxBean2 = new ShqxBean();
            // The label of the review entry comes from the row's decoded shmc. choose later
            // matches it against the same decoded value.
            shqxBean2.setMc(Tools.decode(salesBillingList.get(position).getShmc()));
            shqxBean2.setQx("1");
            shqxBeanList.add(shqxBean2);
        }
        ShqxBean shqxBean1 = new ShqxBean();
        shqxBean1.setMc("取消");
        shqxBean1.setQx("1");
        shqxBeanList.add(shqxBean1);
        setChooseItem(shqxBeanList, kdid);
    }

    /**
     * Shows the menu entries in a full-width popup anchored to the bottom of the screen. The popup
     * dims the activity window while it is open.
     */
    private void setChooseItem(List<ShqxBean> shqxBeanList, final String kdid) {
        View headView = LayoutInflater.from(getViewContext()).inflate(R.layout.custom_choose_item, null);
        final ListView lvChooseItem = (ListView) headView.findViewById(R.id.lv_choose_item);
        //头标题的PopupWindow
        final PopupWindow mHeadPopupWindow = new PopupWindow(headView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(headView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The window is dimmed to half opacity. The dismiss listener below sets it back to
            // fully opaque.
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
        } else {
            mHeadPopupWindow.dismiss();
        }
        //关闭事件
        mHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //创建头标题的Adapter
        ChooseAdapter headAdapter = new ChooseAdapter(getViewContext(), R.layout.item_choose, kdid, mHeadPopupWindow, this);
        lvChooseItem.setAdapter(headAdapter);
        headAdapter.addAll(shqxBeanList);
    }

    /**
     * Picks an action by comparing the entry's label text, testing the three fixed labels first,
     * then the row's decoded review label, and then any entry with process steps. Because of this
     * order, a review label that decoded to one of the fixed labels would take the earlier branch.
     */
    @Override
    public void choose(ShqxBean item, View v) {
        if (item.getMc().equals("编辑")) {
            startActivity(NewSalesBillingActivity.getLaunchIntent(getViewContext(), kdid, ""));
        } else if (item.getMc().equals("删除")) {
            // Deletion asks for confirmation first, and only the "是" button sends the delete
            // request. The row itself is removed later, in deleteSuccess.
            FastDialogUtils.getInstance().createCustomDialog(getViewContext(), "提示", "是否删除当前选项", "否", "是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.deleteBillingOrder(kdid);
                }
            });
        } else if (item.getMc().equals("取消")) {

        } else if (item.getMc().equals(Tools.decode(salesBillingList.get(position).getShmc()))) {
            // The review entry opens the detail screen with the row's shqx, which is what a short
            // tap on the row also does.
            startActivity(BillingDetailsActivity.getLaunchIntent(getViewContext(), kdid, salesBillingList.get(position).getShqx()));
        } else if (item.getLcjd().size() != 0) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_choose_item, null);
            ListView lvChooseItem = (ListView) dialogView.findViewById(R.id.lv_choose_item);
            final AlertDialog cartDialog = new AlertDialog.Builder(this).create();
            cartDialog.setView(dialogView, 0, 0, 0, 0);
            cartDialog.show();
            chooseCenterAdapter = new ChooseCenterAdapter(getViewContext(), R.layout.item_choose);
            lvChooseItem.setAdapter(chooseCenterAdapter);
            chooseCenterAdapter.addAll(item.getLcjd());
            // Tapping any step only closes the dialog.
            lvChooseItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {  // 设置listView的item点击事件
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    cartDialog.dismiss();
                }
            });

            int width = getWindowManager().getDefaultDisplay().getWidth();  //获取屏幕宽度
            WindowManager.LayoutParams aLp = cartDialog.getWindow().getAttributes();
            // The dialog width is five sixths of the screen width, using integer division. A 1080
            // px screen gives 1080 - 180 = 900, and a 1000 px screen gives 1000 - 166 = 834.
            aLp.width = width - width / 6;  // 设置宽度
            aLp.height = WindowManager.LayoutParams.WRAP_CONTENT;   // 设置高度
            aLp.gravity = Gravity.CENTER;

            // The size is applied after show(), once the dialog's window has been set up.
            cartDialog.getWindow().setAttributes(aLp);
        }
    }

    @Override
    public void onLoadingCompleted() {
        ptrAutoLoadMoreLayout.complete();
    }

    @Override
    public void onAllPageLoaded() {
        // Stops further next-page loads. onRefreshing and a reload in renderSalesBilling turn them
        // on again.
        ptrAutoLoadMoreLayout.disableLoading();
    }

    @Override
    public void renderSalesBilling(List<SalesBilling> salesBillingList, boolean reload) {
        if (reload) {
            salesBillingAdapter.replaceAll(salesBillingList);
            ptrAutoLoadMoreLayout.enableLoading();
            this.salesBillingList = salesBillingList;
        } else {
            // Appending assumes an earlier reload has already set salesBillingList.
            this.salesBillingList.addAll(salesBillingList);
            salesBillingAdapter.addAll(salesBillingList);
        }
        if (salesBillingList.size() <= 0) {
            llDefault.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        } else {
            llDefault.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void renderOrderStatusList(View v, List<OrderStatus> orderStatusList) {
        openSlideMenu(v, orderStatusList);
    }

    /**
     * Status filter adapter with a single selection held in each OrderStatus's isChick flag. The
     * close handler in openSlideMenu reads these same objects to find the chosen status.
     */
    public class OrderStatusAdapter extends BaseAdapter {
        private Context context;
        private List<OrderStatus> orderStatuses;
        private LayoutInflater inflater;

        public OrderStatusAdapter(Context context, List<OrderStatus> orderStatusList) {
            this.context = context;
            this.orderStatuses = orderStatusList;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return orderStatuses.size();
        }

        @Override
        public Object getItem(int i) {
            return orderStatuses.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHold viewHold;
            // Row views are recycled through the tag holder, so each bind must set both the
            // visible and the hidden state below.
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
            // The check image is loaded on every bind, and the flag then decides whether it shows.
            Picasso.with(context).load(R.mipmap.checked).into(viewHold.ivOrderStatus);
            if (orderStatuses.get(position).isChick()) {
                viewHold.ivOrderStatus.setVisibility(View.VISIBLE);
                viewHold.tvOrderStatus.setTextColor(getResources().getColor(R.color.red));
            } else {
                viewHold.ivOrderStatus.setVisibility(View.GONE);
                viewHold.tvOrderStatus.setTextColor(getResources().getColor(R.color.black));
            }
            // A tap clears every flag and sets the tapped one, so after any tap exactly one status
            // is checked. notifyDataSetChanged then redraws all rows.
            viewHold.rlOrderStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < orderStatuses.size(); i++) {
                        orderStatuses.get(i).setChick(false);
                    }
                    orderStatuses.get(position).setChick(true);
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        class ViewHold {
            private ImageView ivOrderStatus;
            private RelativeLayout rlOrderStatus;
            private TextView tvOrderStatus;
        }
    }

    @Override
    public void renderEmpty() {
        rlList.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteSuccess() {
        salesBillingList.remove(position);
        salesBillingAdapter.replaceAll(salesBillingList);
    }

    @Override
    public void onClick(View v) {
        // Only the slide-menu icon is handled here. The presenter fetches the statuses and returns
        // them with this view, through renderOrderStatusList, to anchor the popup.
        switch (v.getId()) {
            case R.id.iv_slide_menu:
                presenter.getOrderStatus(v);
                break;
        }
    }

    /**
     * Toggles the status filter popup. If it is hidden, the popup is shown under the anchor,
     * shifted up by 40 dp, and the bill list is disabled. If it is showing, the popup is closed
     * and the list is enabled again. Fresh content is inflated and its list filled on every call,
     * including the closing one.
     */
    private void openSlideMenu(final View v, final List<OrderStatus> orderStatusList) {
        View headView = View.inflate(getViewContext(), R.layout.item_slide_sales_order, null);
        if (mHeadPopupWindow == null) {
            mHeadPopupWindow = new PopupWindow(headView,
                    DisplayUtil.getScreenDispaly(getViewContext())[0], RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else {
            mHeadPopupWindow.setContentView(headView);
        }
        mHeadPopupWindow.setAnimationStyle(R.anim.in_left_right);
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // While open, the popup takes neither focus nor outside touches, so it closes only through
        // this toggle or the close button.
        mHeadPopupWindow.setOutsideTouchable(false);
        mHeadPopupWindow.setFocusable(false);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAsDropDown(v, 0,
                    -DisplayUtil.dip2px(getViewContext(), 40));
            ptrAutoLoadMoreLayout.getPtrView().setEnabled(false);
        } else {
            ptrAutoLoadMoreLayout.getPtrView().setEnabled(true);
            mHeadPopupWindow.dismiss();
            mHeadPopupWindow.setOutsideTouchable(true);
            mHeadPopupWindow.setFocusable(true);
            mHeadPopupWindow.setBackgroundDrawable(null);
        }
        ListView lvOrderStatus = (ListView) headView.findViewById(R.id.lv_order_status);
        headView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The code of the last checked status becomes the filter. If none is checked, djzt
                // keeps its previous value.
                for (int i = 0; i < orderStatusList.size(); i++) {
                    if (orderStatusList.get(i).isChick()) {
                        djzt = orderStatusList.get(i).getBm();
                    }
                }
                        // Closing by this button mirrors the toggle-off branch, and then the bills
                        // reload from page one with the new filter.
                        ptrAutoLoadMoreLayout.getPtrView().setEnabled(true);
                        mHeadPopupWindow.dismiss();
                        mHeadPopupWindow.setOutsideTouchable(true);
                        mHeadPopupWindow.setFocusable(true);
                        mHeadPopupWindow.setBackgroundDrawable(null);
                presenter.getSalesBilling(true, getText(etSearch), djzt, indexFlag);
            }
        });
        // The adapter inflates rows with the application context, while its colors come from this
        // activity's resources.
        lvOrderStatus.setAdapter(orderStatusAdapter = new OrderStatusAdapter(getApplicationContext(), orderStatusList));
        lvOrderStatus.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getSalesBilling(true, getText(etSearch), djzt, indexFlag);
    }
}
