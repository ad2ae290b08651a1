/*
 * Walks down a tree of departments and staff, one activity instance per level, and broadcasts the
 * chosen staff member's name and code locally. init reads the parent id and name from the intent
 * and asks the presenter for that level's entries. setRyList installs the inner adapter over them.
 * In the adapter, tapping a row makes it the only selected one and records in the shared lxType
 * field whether it is staff or a department. "Next step" opens a new instance for a selected
 * department, while either button broadcasts on ACTION_NAME1 and calls App.exit() for a selected
 * staff member.
 */
package com.bm.dmsmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.App;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.RyListBean;
import com.bm.dmsmanage.presenter.SelectPersonnelPresenter;
import com.bm.dmsmanage.presenter.view.SelectPersonnelView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.ToastMgr;

import java.util.List;

public class SelectPersonnelActivity extends BaseActivity<SelectPersonnelView, SelectPersonnelPresenter> implements SelectPersonnelView {

    public static final String ACTION_NAME1 = "com.example";
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.lv_item)
    ListView lvItem;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    @Bind(R.id.tv_next_step)
    TextView tvNextStep;
    private ProductCategoryAdapter productCategoryAdapter;
    private Boolean lxType = false;
    private String cpidId = "";
    private String cpmcMc = "";
    private boolean htType = false;

    @Override
    protected int getLayoutId() {
        // Each instance is registered with App here, when the base class asks for the layout,
        // before exit() can be called from a selection.
        App.getInstance().addActivity(this);
        return R.layout.ac_product_category;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("选择职员");
        cpidId = getIntent().getStringExtra("cpid");
        cpmcMc = getIntent().getStringExtra("cpmc");
        // Missing extras become empty strings, so the presenter and Tools.isNull always receive
        // non-null values.
        if (cpidId == null) {
            cpidId = "";
        }
        if (cpmcMc == null) {
            cpmcMc = "";
        }
        // Only the top level, launched with neither id nor name, sets htType.
        if (Tools.isNull(cpidId) && Tools.isNull(cpmcMc)) {
            htType = true;
        }
        // The "type" extra defaults to false when absent; deeper levels pass false explicitly.
        presenter.getRyList(cpidId, cpmcMc, getIntent().getBooleanExtra("type", false));
    }

    @Override
    protected SelectPersonnelPresenter createPresenter() {
        return new SelectPersonnelPresenter();
    }

    @Override
    public void setRyList(List<RyListBean> data, String lbmc, String sjlbid, boolean reload) {
        // The adapter is only installed when reload is false; a call with reload true changes
        // nothing on screen.
        if (!reload) {
            lvItem.setAdapter(productCategoryAdapter = new ProductCategoryAdapter(this, data, tvNextStep, btConfirm, presenter));
        }
    }

    /**
     * Holds the activity's next-step text and confirm button so each getView can reattach their
     * click handlers to this list.
     */
    class ProductCategoryAdapter extends BaseAdapter {
        /**
         * Shared by both button handlers across all rows; getView resets it to empty, and a
         * handler only overwrites it when a selected row is found.
         */
        private String cpid = null;
        private Context context;
        private List<RyListBean> goodsCategoryList;
        private TextView tvNextStep;
        private Button btConfirm;
        private SelectPersonnelPresenter presenter;

        public ProductCategoryAdapter(Context context, List<RyListBean> data, TextView tvNextStep, Button btConfirm, SelectPersonnelPresenter presenter) {
            this.context = context;
            this.presenter = presenter;
            this.tvNextStep = tvNextStep;
            this.btConfirm = btConfirm;
            goodsCategoryList = data;
        }

        @Override
        public int getCount() {
            return goodsCategoryList.size();
        }

        @Override
        public Object getItem(int i) {
            return goodsCategoryList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHold viewHold;
            // Inflates a row once and caches its child views in a ViewHold tag; recycled rows
            // reuse the cached views.
            if (view == null) {
                viewHold = new ViewHold();
                view = LayoutInflater.from(context).inflate(R.layout.item_ry_bm, null, false);
                viewHold.tvProduct = (TextView) view.findViewById(R.id.tv_product);
                viewHold.tv_type = (TextView) view.findViewById(R.id.tv_type);
                viewHold.rl_bm = (RelativeLayout) view.findViewById(R.id.rl_bm);
                viewHold.im_node = (ImageView) view.findViewById(R.id.im_node);
                view.setTag(viewHold);
            } else {
                viewHold = (ViewHold) view.getTag();
            }

            // Node "0" hides the arrow and "1" shows it; any other value leaves a recycled row's
            // arrow as it was.
            if ("0".equals(goodsCategoryList.get(position).getNode())) {
                viewHold.im_node.setVisibility(View.GONE);
            } else if ("1".equals(goodsCategoryList.get(position).getNode())) {
                viewHold.im_node.setVisibility(View.VISIBLE);
            }
            // Lx "ry" labels the row as staff and "bm" as a department; other values keep the
            // recycled label text.
            if ("ry".equals(goodsCategoryList.get(position).getLx())) {
                viewHold.tv_type.setText("职员:");
            } else if ("bm".equals(goodsCategoryList.get(position).getLx())) {
                viewHold.tv_type.setText("部门:");
            }

            viewHold.tvProduct.setText(Tools.decode(goodsCategoryList.get(position).getMc()));
            // The selected row gets a hint-coloured background with white text, and every other
            // row gets the plain colours back.
            if (goodsCategoryList.get(position).isSelect()) {
                viewHold.rl_bm.setBackgroundColor(context.getResources().getColor(R.color.color_hint));
                viewHold.tvProduct.setTextColor(context.getResources().getColor(R.color.white));
                viewHold.tv_type.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                viewHold.rl_bm.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHold.tvProduct.setTextColor(context.getResources().getColor(R.color.black));
                viewHold.tv_type.setTextColor(context.getResources().getColor(R.color.tab_blue));
            }
            viewHold.rl_bm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("ry".equals(goodsCategoryList.get(position).getLx())) {
                        // lxType is an activity field that holds the kind of the last tapped row;
                        // an lx other than "ry" or "bm" leaves it unchanged.
                        lxType = true;
                    } else if ("bm".equals(goodsCategoryList.get(position).getLx())) {
                        lxType = false;
                    }
                    // Clearing every flag before setting one keeps at most one row selected: with
                    // three rows, tapping position 1 leaves only row 1 true, and the redraw then
                    // highlights it alone.
                    for (int i = 0; i < goodsCategoryList.size(); i++) {
                        goodsCategoryList.get(i).setSelect(false);
                    }
                    goodsCategoryList.get(position).setSelect(true);
                    ProductCategoryAdapter.this.notifyDataSetChanged();
                }
            });

            // Both button handlers are replaced on every getView, so the one from the last drawn
            // row is active; each scans the whole list, so which row set it does not matter.
            cpid = "";
            tvNextStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cpmc = "";
                    // Takes the code and decoded name of the selected row; with no row selected,
                    // cpid keeps whatever value it already held.
                    for (int i = 0; i < goodsCategoryList.size(); i++) {
                        if (goodsCategoryList.get(i).isSelect()) {
                            cpid = goodsCategoryList.get(i).getBm();
                            cpmc = Tools.decode(goodsCategoryList.get(i).getMc());
                        }
                    }
                    if (TextUtils.isEmpty(cpid)) {
                        ToastMgr.show("请选择分类!");
                    } else {
                        // A staff member ends the whole chain with the broadcast, while a
                        // department opens a new level whose parent id and name are that
                        // department's.
                        if (lxType) {
                            Intent intent = new Intent(ACTION_NAME1);
                            intent.putExtra("GOOD_CATEGORY_LBMC", cpmc);
                            intent.putExtra("GOOD_CATEGORY_LBID", cpid);
                            LocalBroadcastManager.getInstance(SelectPersonnelActivity.this).sendBroadcast(intent);
                            App.getInstance().exit();
                        } else {
                            startActivity(new Intent(SelectPersonnelActivity.this,
                                    SelectPersonnelActivity.class).
                                    putExtra("cpid", cpid).putExtra("cpmc", cpmc).putExtra("type", false));
                        }
                    }
                }
            });

            // Confirm only accepts staff: a selected department shows a message instead of
            // drilling down.
            btConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cpmc = "";
                    for (int i = 0; i < goodsCategoryList.size(); i++) {
                        if (goodsCategoryList.get(i).isSelect()) {
                            cpid = goodsCategoryList.get(i).getBm();
                            cpmc = Tools.decode(goodsCategoryList.get(i).getMc());
                        }
                    }
                    if (TextUtils.isEmpty(cpid)) {
                        ToastMgr.show("请选择分类!");
                    } else {
                        if (lxType) {
                            Intent intent = new Intent(ACTION_NAME1);
                            intent.putExtra("GOOD_CATEGORY_LBMC", cpmc);
                            intent.putExtra("GOOD_CATEGORY_LBID", cpid);
                            LocalBroadcastManager.getInstance(SelectPersonnelActivity.this).sendBroadcast(intent);
                            App.getInstance().exit();
                        } else {
                            showToastMessage("您选择的是部门，请选择职员！");
                        }
                    }
                }
            });
            return view;
        }

        /**
         * Caches the four child views of one row so recycled rows skip the findViewById lookups.
         */
        class ViewHold {

            TextView tvProduct;
            TextView tv_type;
            RelativeLayout rl_bm;
            ImageView im_node;
        }
    }
}
