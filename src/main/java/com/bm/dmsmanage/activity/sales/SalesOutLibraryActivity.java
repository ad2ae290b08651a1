/*
 * Shows a paged, searchable list of sales out-library records and filters it by order status
 * through a popup. All loading goes through the presenter's getSalesOutLibrary with four inputs: a
 * reload flag, the search text, the status code djzt and the index flag from the launch intent.
 * The presenter reports back through renderSalesOutLibrary, renderEmpty, onLoadingCompleted and
 * onAllPageLoaded. The status popup and its adapter share one list of OrderStatus objects: rows
 * mark their choice on those objects, and the close button reads it back into djzt before
 * reloading.
 */
package com.bm.dmsmanage.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bm.dmsmanage.adapter.SalesOutLibraryAdapter;
import com.bm.dmsmanage.bean.base.OrderStatus;
import com.bm.dmsmanage.bean.base.SalesOutLibrary;
import com.bm.dmsmanage.presenter.SalesOutLibraryPresenter;
import com.bm.dmsmanage.presenter.view.SalesOutLibraryView;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 已出库 过滤
 */
public class SalesOutLibraryActivity extends BaseActivity<SalesOutLibraryView, SalesOutLibraryPresenter> implements SalesOutLibraryView, View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.et_search_custom)
    EditText etSearch;

    @Bind(R.id.iv_slide_menu)
    ImageView ivSlideMenu;
    //  下拉窗口显示的数据信息
    private OrderStatusAdapter orderStatusAdapter;
    private PopupWindow mHeadPopupWindow;
    private List<SalesOutLibrary> salesOutLibraryList = new ArrayList<>();

    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;

    private SalesOutLibraryAdapter salesOutLibraryAdapter;
    /**
     * Status filter code sent with every request; it starts empty and changes only when the
     * popup's close button finds a checked status.
     */
    private String djzt = "";

    @Bind(R.id.rl_list)
    RelativeLayout rlList;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;
    private static final String INDEX_FLAG = "INDEX_FLAG";
    /**
     * Read from the intent each time the list is set up, then passed unchanged to every presenter
     * request.
     */
    private String indexFlag;
    /**
     * Builds the intent that opens this screen; index is stored under INDEX_FLAG and read back as
     * indexFlag.
     */
    public static Intent getLaunchIntent(Context context,String index) {
        Intent intent = new Intent(context, SalesOutLibraryActivity.class);
        intent.putExtra(INDEX_FLAG, index);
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
    }

    private void addListener() {

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter acts, so one press sends one search and not a second
                // one on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SalesOutLibraryActivity.this
                                            .getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // Passing true asks for a fresh first page built from the current search text
                    // and status filter.
                    presenter.getSalesOutLibrary(true, getText(etSearch), djzt, indexFlag);
                }
                // Returning false leaves the key event unconsumed, so it still reaches the view's
                // default handling.
                return false;
            }
        });

        ivSlideMenu.setOnClickListener(this);
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.sales_out_library));
        etSearch.setHint(getString(R.string.single_num_custom_name));
        initSalesOutLibrary();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs the full list setup again on every resume, so the list reloads from the first page
        // each time the screen comes back.
        initSalesOutLibrary();
    }

    /**
     * Requests the first page, attaches a new list adapter, and sets the pull-to-refresh and
     * load-more callbacks plus the item click handler.
     */
    private void initSalesOutLibrary() {
        indexFlag = getIntent().getStringExtra(INDEX_FLAG);
        presenter.getSalesOutLibrary(true, getText(etSearch), djzt,indexFlag);

        ptrAutoLoadMoreLayout.getPtrView().setAdapter(salesOutLibraryAdapter =
                new SalesOutLibraryAdapter(getViewContext(), R.layout.item_sales_billing));

        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                // Passing false asks for the next page, which renderSalesOutLibrary appends to the
                // rows already shown.
                presenter.getSalesOutLibrary(false, getText(etSearch), djzt,indexFlag);
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Turns load-more back on, because onAllPageLoaded switches it off once the last
                // page has arrived.
                ptrAutoLoadMoreLayout.enableLoading();
                // Only a manual pull sends a request; an automatic refresh triggers none here.
                if (!frame.isAutoRefresh())
                    presenter.getSalesOutLibrary(true, getText(etSearch), djzt,indexFlag);
            }
        });
        ptrAutoLoadMoreLayout.getPtrView().setOnItemClickListener(this);
    }


    @Override
    protected SalesOutLibraryPresenter createPresenter() {
        return new SalesOutLibraryPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Builds two status options each time the menu icon is tapped, each pairing a label
            // (mc) with the code (bm) that becomes djzt when chosen.
            case R.id.iv_slide_menu:
                // 下拉窗口显示
                List<OrderStatus> orderStatuses = new ArrayList<>();
                OrderStatus orderStatus = new OrderStatus();
                orderStatus.setMc("已审核");
                orderStatus.setBm("3");

                OrderStatus orderStatuss = new OrderStatus();
                orderStatuss.setMc("已出库");
                orderStatuss.setBm("2");

                orderStatuses.add(orderStatus);
                orderStatuses.add(orderStatuss);
                openSlideMenu(v, orderStatuses);
                break;
            default:
                break;
        }
    }

    // 下拉
    private void openSlideMenu(View v, List<OrderStatus> orderStatusList) {
        // A new content view is inflated on every call, while the popup window itself is created
        // once and then reused with the new content.
        View popupView = View.inflate(getViewContext(), R.layout.item_slide_sales_order, null);

        if (mHeadPopupWindow == null) {
            // The popup takes the full screen width, read from the first entry of
            // getScreenDispaly.
            mHeadPopupWindow = new PopupWindow(popupView, DisplayUtil.getScreenDispaly(getViewContext())[0], ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mHeadPopupWindow.setContentView(popupView);
        }
        mHeadPopupWindow.setAnimationStyle(R.anim.in_left_right);

        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(false);
        mHeadPopupWindow.setFocusable(false);
        // Acts as a toggle: the first tap shows the popup and disables the list under it; a tap
        // while it is showing closes it and enables the list again.
        if (!mHeadPopupWindow.isShowing()) {
            // The negative offset of 40dp moves the popup up so it overlaps the anchor instead of
            // starting below it.
            mHeadPopupWindow.showAsDropDown(v, 0, -DisplayUtil.dip2px(getViewContext(), 40));
            ptrAutoLoadMoreLayout.getPtrView().setEnabled(false);
        } else {
            ptrAutoLoadMoreLayout.getPtrView().setEnabled(true);
            mHeadPopupWindow.dismiss();
            mHeadPopupWindow.setOutsideTouchable(true);
            mHeadPopupWindow.setFocusable(true);
            mHeadPopupWindow.setBackgroundDrawable(null);
        }

        ListView lv_order_status = (ListView) popupView.findViewById(R.id.lv_order_status);

        View view = popupView.findViewById(R.id.tv_close);
        view.setOnClickListener(new View.OnClickListener() {
            // When several items are checked, the last checked one in list order wins; when none
            // is checked, djzt keeps its previous value.
            private void getCheckState(){
                for (int i = 0;i < orderStatusList.size();i++){
                    if (orderStatusList.get(i).isChick()){
                        djzt = orderStatusList.get(i).getBm();
                    }
                }
            }
            @Override
            public void onClick(View v) {
                getCheckState();
                ptrAutoLoadMoreLayout.getPtrView().setEnabled(true);
                mHeadPopupWindow.dismiss();
                mHeadPopupWindow.setOutsideTouchable(true);
                mHeadPopupWindow.setFocusable(true);
                mHeadPopupWindow.setBackgroundDrawable(null);

                // Reloads from the first page with the status just chosen.
                presenter.getSalesOutLibrary(true, getText(etSearch), djzt, indexFlag);
            }
        });

        // The adapter gets the same list that getCheckState reads, so a row tapped in the list
        // changes the objects the close button checks.
        lv_order_status.setAdapter(orderStatusAdapter = new OrderStatusAdapter(getApplicationContext(),orderStatusList));
        lv_order_status.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /**
     * Lists the status options with single choice; the selection is the isChick flag on each
     * OrderStatus.
     */
    public class OrderStatusAdapter extends BaseAdapter{

        private Context context;
        private List<OrderStatus> orderStatuses;
        private LayoutInflater inflater;
        public OrderStatusAdapter(Context context, List<OrderStatus> orderStatusList){
            this.context = context;
            this.orderStatuses = orderStatusList;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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
            ViewHold viewHold;

            // Recycled rows reuse the holder stored in their tag, so the three child views are
            // looked up only once per row view.
            if(convertView == null){
                viewHold = new ViewHold();
                convertView = inflater.inflate(R.layout.item_order_status,null,false);
                viewHold.rlOrderStatus = (RelativeLayout) convertView.findViewById(R.id.rl_order_status);
                viewHold.ivOrderStatus = (ImageView) convertView.findViewById(R.id.iv_order_status);
                viewHold.tvOrderStatus = (TextView) convertView.findViewById(R.id.tv_order_status);
                convertView.setTag(viewHold);
            }else {
                viewHold = (ViewHold) convertView.getTag();
            }

            viewHold.tvOrderStatus.setText(orderStatuses.get(position).getMc());

            // The check image is loaded on every bind; whether it shows depends only on the
            // visibility set just below.
            Picasso.with(context).load(R.mipmap.checked).into(viewHold.ivOrderStatus);
            // A checked status shows the check mark and red text; an unchecked one hides the mark
            // and uses black text.
            if (orderStatuses.get(position).isChick()) {
                viewHold.ivOrderStatus.setVisibility(View.VISIBLE);
                viewHold.tvOrderStatus.setTextColor(getResources().getColor(R.color.red));
            } else {
                viewHold.ivOrderStatus.setVisibility(View.GONE);
                viewHold.tvOrderStatus.setTextColor(getResources().getColor(R.color.black));
            }

            // The listener is set again on each bind because a recycled row can stand for a
            // different position.
            viewHold.rlOrderStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting this one leaves exactly one status
                    // checked, so tapping a second row replaces the first.
                    for (int i = 0; i < orderStatuses.size(); i++) {
                        orderStatuses.get(i).setChick(false);
                    }
                    orderStatuses.get(position).setChick(true);

                    // 单选：强制刷新
                    notifyDataSetChanged();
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses salesOutLibraryList to map a position to its record, so that list must stay in the
        // same order as the adapter; renderSalesOutLibrary keeps the two in step.
        startActivity(OutLibraryDetailActivity.getLaunchIntent(getViewContext(), salesOutLibraryList.get(position).getKdid()));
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
    public void renderSalesOutLibrary(List<SalesOutLibrary> salesOutLibraryList, boolean reload) {
        // On reload, both the activity's list and the adapter start over from this batch;
        // otherwise the batch is appended to both.
        if(reload){
            this.salesOutLibraryList = salesOutLibraryList;
            salesOutLibraryAdapter.replaceAll(salesOutLibraryList);
        }else {
            this.salesOutLibraryList.addAll(salesOutLibraryList);
            salesOutLibraryAdapter.addAll(salesOutLibraryList);
        }

        // Decided by the batch just received: an empty batch shows the default view and hides the
        // list.
        if (salesOutLibraryList.size() <= 0) {
            llDefault.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        } else {
            llDefault.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void renderEmpty() {
        // Clears the list that item clicks read from, then hides the list and shows the default
        // view.
        salesOutLibraryList.clear();
        rlList.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
    }
}
