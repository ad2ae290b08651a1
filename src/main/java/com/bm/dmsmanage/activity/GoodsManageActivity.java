/*
 * Shows a searchable, paged list of goods; GoodsManagePresenter fetches the data and answers
 * through the GoodsManageView callbacks implemented here. Every query passes the current search
 * text and a reload flag: the first load, Enter in the search box, pull-to-refresh and any
 * RefreshEvent on RxBus use reload=true, and load-more uses false. renderGoodsList then replaces
 * or appends rows in both the adapter and cpxxList, which must stay index-aligned with the list. A
 * click or long press stores the row in currentPosition, which the action menu, the delete dialog
 * and deleteSuccess read later. Each row's text labels come from the latest goodsInfo.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.GoodsInfo;
import com.bm.dmsmanage.presenter.GoodsManagePresenter;
import com.bm.dmsmanage.presenter.view.GoodsManageView;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.URLs;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.bumptech.glide.Glide;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.normal.QuickAdapter;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品管理页面
 */
public class GoodsManageActivity extends com.calmeto.base.BaseActivity<GoodsManageView, GoodsManagePresenter>
        implements GoodsManageView, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
        , FastDialogUtils.CustomDialogListener {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ptrAutoLoadMoreLayout)
    PtrAutoLoadMoreLayout<AutoLoadMoreListView> ptrAutoLoadMoreLayout;
    @Bind(R.id.rl_list)
    RelativeLayout rlList;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * Written by onItemClick and onItemLongClick and read later by itemPress, the delete callback
     * and deleteSuccess, so it must still point at the same row when those run.
     */
    private int currentPosition;//当前操作的条目
    private GoodsManageAdapter goodsManageAdapter;
    /**
     * Mirrors the rows in the adapter. On reload it becomes the list the presenter passed in, and
     * on load-more that list is extended, so list position N maps to cpxxList.get(N).
     */
    private List<GoodsInfo.CpxxBean> cpxxList;
    /**
     * Rebuilt on each long press. itemPress switches on the label at the chosen index, so these
     * texts must match its case labels exactly.
     */
    private List<String> strings;
    /**
     * Starts empty and is replaced by the bean passed to each renderGoodsList. The adapter reads
     * its field-name labels when it draws a row.
     */
    private GoodsInfo goodsInfo;

    /**
     * Needs no extras; the screen loads everything through the presenter.
     */
    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, GoodsManageActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_customer_manage;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
        addListener();
        initRefreshEvent();
    }

    private void initRefreshEvent() {
        // The subscription is composed with bindToLifecycle, so it ends with the activity's
        // lifecycle. Each posted RefreshEvent reloads the list from the first page using the
        // current search text.
        RxBus.getDefault()
                .toObservable(RefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<RefreshEvent>() {
                    @Override
                    public void receive(RefreshEvent data) {
                        presenter.getGoodsManage(true, getText(etSearch));
                    }
                });
    }

    private void addListener() {
        // 添加加号键
        ctBar.setmIvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty id, while the "编辑" action passes the row's cpid to the same
                // screen.
                startActivity(NewGoodsActivity.getLaunchIntent(getViewContext(), ""));
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    presenter.getGoodsManage(true, getText(etSearch));
                }
                return false;
            }
        });
    }

    private void initUi() {
        ctBar.setTitle(getString(R.string.goods_manage));
        ctBar.setRightOperate(R.mipmap.a6_4);
        etSearch.setHint(R.string.product_name_code_version);
        // Must exist before the adapter is created and before any row is drawn, because convert
        // reads its label getters.
        goodsInfo = new GoodsInfo();
        initGoodsData();
    }

    /**
     * 初始化商品管理数据
     */
    private void initGoodsData() {
        cpxxList = new ArrayList<>();
        // Requests the first page with whatever the search box holds at start-up. The rows come
        // back later through renderGoodsList.
        presenter.getGoodsManage(true, getText(etSearch));
        ptrAutoLoadMoreLayout.getPtrView().setAdapter(goodsManageAdapter =
                new GoodsManageAdapter(getViewContext(), R.layout.item_goods_manage, goodsInfo));
        ptrAutoLoadMoreLayout.setRefreshCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                // Load-more asks for the next page (reload=false), and renderGoodsList appends the
                // result.
                presenter.getGoodsManage(false, getText(etSearch));
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Turns load-more back on, because onAllPageLoaded may have disabled it for the
                // previous query. A refresh reported as an auto refresh sends no request from
                // here; only a non-automatic refresh does.
                ptrAutoLoadMoreLayout.enableLoading();
                if (!frame.isAutoRefresh()) {
                    presenter.getGoodsManage(true, getText(etSearch));
                }
            }
        });
        ptrAutoLoadMoreLayout.getPtrView().setOnItemClickListener(this);
        ptrAutoLoadMoreLayout.getPtrView().setOnItemLongClickListener(this);
    }

    @Override
    protected GoodsManagePresenter createPresenter() {
        return new GoodsManagePresenter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currentPosition = position;
        startActivity(ProductDetailActivity.getLaunchIntent(getViewContext(),
                cpxxList.get(position).getCpid()));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        currentPosition = position;
        strings = new ArrayList<>(
                Arrays.asList("查看", "编辑", "删除"));
        // Opens the bottom chooser anchored to the pressed row with the three labels, and passes
        // that row's getBj and getSc values along. Returning true consumes the long press, so
        // onItemClick does not also fire.
        FastDialogUtils.getInstance().setChooseBottom(this, getViewContext(), view,
                strings, this, cpxxList.get(position).getBj(), cpxxList.get(position).getSc());
        return true;
    }

    @Override
    public void itemPress(int position) {
        // Java switches on the String's value. An index whose label matches no case does nothing.
        switch (strings.get(position)) {
            case "查看":
                startActivity(ProductDetailActivity.getLaunchIntent(getViewContext(),
                        cpxxList.get(currentPosition).getCpid()));
                break;
            case "编辑":
                startActivity(NewGoodsActivity.getLaunchIntent(getViewContext(),
                        cpxxList.get(currentPosition).getCpid()));
                break;
            case "删除":
                FastDialogUtils.getInstance().createCustomDialog(getViewContext(),
                        "提示", "是否删除当前商品", "否", "是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the positive "是" button sends the delete. The row leaves
                                // the list only when the presenter later calls deleteSuccess.
                                presenter.deleteGoods(cpxxList.get(currentPosition).getCpid());
                            }
                        });
                break;
        }
    }

    @Override
    public void onLoadingCompleted() {
        // Ends the refresh or load-more indicator after any request finishes.
        ptrAutoLoadMoreLayout.complete();
    }

    @Override
    public void onAllPageLoaded() {
        // Stops further load-more calls until a refresh or a reload result enables loading again.
        ptrAutoLoadMoreLayout.disableLoading();
    }

    @Override
    public void renderEmpty() {
        // Clears the visible rows and shows the default placeholder in place of the list
        // container.
        goodsManageAdapter.clear();
        rlList.setVisibility(View.GONE);
        llDefault.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteSuccess() {
        // Removes the row chosen when the delete began and pushes the whole list back to the
        // adapter. For example, deleting position 2 out of 5 rows leaves 4 rows, and the later
        // rows each move up one index.
        cpxxList.remove(currentPosition);
        goodsManageAdapter.replaceAll(cpxxList);
    }

    @Override
    public void renderGoodsList(List<GoodsInfo.CpxxBean> cpxx, boolean reload, GoodsInfo bean) {
        goodsInfo = bean;
        // On reload, the adapter and cpxxList both take the new page, and load-more is enabled
        // again for the new query. Otherwise the page is appended to both, in the same order, so
        // their indices stay aligned.
        if (reload) {
            goodsManageAdapter.replaceAll(cpxx);
            ptrAutoLoadMoreLayout.enableLoading();
            cpxxList = cpxx;
        } else {
            cpxxList.addAll(cpxx);
            goodsManageAdapter.addAll(cpxx);
        }
        // Checks the combined total, not the size of this page. If load-more returns 0 items after
        // 10 rows are shown, the list stays visible.
        if (cpxxList.size() <= 0) {
            llDefault.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
        } else {
            llDefault.setVisibility(View.GONE);
            rlList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills each row of item_goods_manage. It is an inner class so that convert can read the
     * activity's goodsInfo labels.
     */
    public class GoodsManageAdapter extends QuickAdapter<GoodsInfo.CpxxBean> {

        private int size;
        private GoodsInfo bean;

        public GoodsManageAdapter(Context context, int layoutResId, GoodsInfo bean) {
            super(context, layoutResId);
            // Converts 125 dp to pixels once; this is the square size the placeholder image is
            // resized to.
            size = DisplayUtil.dip2px(context, 125);
            this.bean = bean;
        }

        @Override
        protected void convert(BaseAdapterHelper helper, GoodsInfo.CpxxBean item, int position) {

            helper.setText(R.id.tv_cpmc, Tools.decode(item.getCpmc()));
            // Each code and model line is built as a label from goodsInfo, then a full-width
            // colon, then the item's value, with both parts passed through Tools.decode.
            helper.setText(R.id.tv_cpbm, Tools.decode(goodsInfo.getCpbm_mc()) + "：" + Tools
                    .decode(item.getCpbm()));
            helper.setText(R.id.tv_ggxh, Tools.decode(goodsInfo.getGgxh_mc()) + "：" + Tools
                    .decode(item.getGgxh()));
            helper.setText(R.id.tv_cplb, "产品类型：" + Tools.decode(item.getCplb()));
            helper.setText(R.id.tv_jldw, "计量单位：" + Tools.decode(item.getJldw()));
            ImageView ivGoodPhoto = helper.getView(R.id.iv_good_photo);

            // Row views are reused, so each branch first stops the other image library from
            // writing into the same ImageView. Items with pictures load the first one through
            // Glide from ROOT_URL plus its decoded url, and fall back to default_icon3 on error.
            // Items without pictures clear Glide and load default_icon3 through Picasso, cropped
            // to size×size.
            if (item.getCptp().size() != 0) {
                Picasso.with(context).cancelRequest(ivGoodPhoto);
                Glide.with((Context) context)
                        .load(URLs.ROOT_URL.concat(Tools.decode(item.getCptp().get(0).getUrl())))
                        .error(R.mipmap.default_icon3)
                        .into(ivGoodPhoto);
            } else {
                Glide.clear(ivGoodPhoto);
                Picasso.with(context)
                        .load(R.mipmap.default_icon3)
                        .centerCrop()
                        .resize(size, size)
                        .into(ivGoodPhoto);
            }
        }
    }

    /**
     * An empty marker type. Posting any instance of it on RxBus makes this screen reload its list.
     */
    public static class RefreshEvent {

    }
}
