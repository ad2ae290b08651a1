/*
 * Lets the user pick an entry from successive lists supplied by the presenter, then returns it to
 * the calling screen. Each response arrives in setBmList. The inner adapter draws the rows, keeps
 * a single selection in the beans' select flags, and wires the next-step and confirm controls.
 * Both controls send the selected entry back to the presenter, with reload false and true
 * respectively. setBmList either shows the new list, or finishes with result code 5 and the name
 * and id extras, which happens on confirm or when a requested list comes back empty.
 */
package com.bm.dmsmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.BmListBean;
import com.bm.dmsmanage.presenter.SectionPresenter;
import com.bm.dmsmanage.presenter.view.SectionView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.utils.ToastMgr;

import java.util.List;

public class SectionActivity extends BaseActivity<SectionView, SectionPresenter> implements SectionView {

    @Bind(R.id.lv_item)
    ListView lvItem;

    @Bind(R.id.bt_confirm)
    Button btConfirm;

    @Bind(R.id.tv_next_step)
    TextView tvNextStep;

    private ProductCategoryAdapter productCategoryAdapter;

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_product_category;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ctBar.setTitle("\u9009\u62e9\u90e8\u95e8");
        // Routing the back arrow through onBackPressed makes it return the same extras-free result
        // as the system back key.
        ctBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected SectionPresenter createPresenter() {
        return new SectionPresenter();
    }

    /**
     * lbmc and sjlbid are the name and id handed back if this call ends the screen. With reload
     * true the list is ignored and the screen finishes. Otherwise a fresh adapter replaces the old
     * one, so any previous selection is dropped.
     */
    @Override
    public void setBmList(List<BmListBean> data , String lbmc , String sjlbid, boolean reload) {
        if (reload)
        {
            Intent mIntent = new Intent();
            mIntent.putExtra("GOOD_CATEGORY_LBMC" , lbmc);
            mIntent.putExtra("GOOD_CATEGORY_LBID" , sjlbid);
            setResult( 5,mIntent);
            AppManager.getAppManager().finishActivity(SectionActivity.class);
        }
        else
        {
            lvItem.setAdapter(productCategoryAdapter = new ProductCategoryAdapter(this,data ,  tvNextStep , btConfirm , presenter));
            // An empty list ends the walk and returns the requested entry exactly as confirm
            // would; for example, a next step whose request yields 0 rows finishes with the lbmc
            // and sjlbid passed in.
            if (data.size() == 0)
            {
                Intent mIntent = new Intent();
                mIntent.putExtra("GOOD_CATEGORY_LBMC" , lbmc);
                mIntent.putExtra("GOOD_CATEGORY_LBID" , sjlbid);
                setResult( 5,mIntent);
                AppManager.getAppManager().finishActivity(SectionActivity.class);
            }
            else
            {
                productCategoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Finishes with result code 5 but no extras, so a caller can tell a cancel from a pick only by
     * the absence of the GOOD_CATEGORY_LBMC and GOOD_CATEGORY_LBID keys.
     */
    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent();
        setResult( 5,mIntent);
        AppManager.getAppManager().finishActivity(SectionActivity.class);
    }

    /**
     * Row adapter over one list of beans. It shares tvNextStep, btConfirm and the presenter with
     * the activity, and keeps selection state in the beans themselves rather than in the adapter.
     */
    class ProductCategoryAdapter extends BaseAdapter {

        private List<BmListBean> goodsCategoryList;

        private Context context;

        private TextView tvNextStep;

        private Button btConfirm;

        /**
         * Id of the selected entry, found by the last button click; shared by both button
         * listeners and reset by every getView call.
         */
        private String cpid = null;

        private SectionPresenter presenter;

        public ProductCategoryAdapter(Context context, List<BmListBean> data , TextView tvNextStep , Button btConfirm , SectionPresenter presenter) {
            this.context = context;
            this.presenter = presenter;
            this.tvNextStep = tvNextStep;
            this.btConfirm = btConfirm;
            this.goodsCategoryList = data;
        }

        @Override
        public int getCount() {
            return goodsCategoryList.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsCategoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses recycled rows through the ViewHold tag, then styles the row from its bean and
         * reattaches all click handlers.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHold viewHold;
            if (convertView == null) {
                viewHold = new ViewHold();
                // convertView是不可以为null的，所以用LayoutInflater去填充
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_product_category, null, false);
                viewHold.tvProduct = (TextView) convertView
                        .findViewById(R.id.tv_product);
                viewHold.im_node = (ImageView) convertView.findViewById(R.id.im_node);
                viewHold.rl_bum = (RelativeLayout) convertView.findViewById(R.id.rl_bum);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            // Node "0" hides the marker icon and "1" shows it; any other value leaves whatever
            // visibility the recycled row last had.
            if ("0".equals(goodsCategoryList.get(position).getNode())) {
                viewHold.im_node.setVisibility(View.GONE);
            } else if ("1".equals(goodsCategoryList.get(position).getNode())) {
                viewHold.im_node.setVisibility(View.VISIBLE);
            }
            viewHold.tvProduct.setText(Tools.decode(goodsCategoryList.get(position).getBmmc()));
            // Selected rows get the hint-colour background with white text, all others white with
            // black, so the redraw after a click moves the highlight.
            if (goodsCategoryList.get(position).isSelect()) {
                viewHold.rl_bum.setBackgroundColor(context.getResources().getColor(R.color.color_hint));
                viewHold.tvProduct.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                viewHold.rl_bum.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHold.tvProduct.setTextColor(context.getResources().getColor(R.color.black));
            }
            viewHold.rl_bum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting this one keeps at most one row selected;
                    // e.g. tapping row 2 after row 0 leaves only row 2 flagged, and
                    // notifyDataSetChanged redraws both.
                    for (int i = 0; i < goodsCategoryList.size(); i++) {
                        goodsCategoryList.get(i).setSelect(false);
                    }
                    goodsCategoryList.get(position).setSelect(true);
                    notifyDataSetChanged();
                }
            });

            // Resetting here means a click after any redraw finds an id only if some row is
            // currently flagged, not one left over from an earlier click.
            cpid = null;

            // Each getView replaces the listener on the shared next-step view, so the last row
            // drawn owns it. Because the handler scans the whole list rather than its own row,
            // which row set it makes no difference.
            tvNextStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cpmc = null;
                    // The loop keeps the last flagged entry; with none flagged cpid stays null and
                    // a toast is shown instead of a request.
                    for (int i = 0; i < goodsCategoryList.size(); i++) {
                        if (goodsCategoryList.get(i).isSelect()) {
                            cpid = goodsCategoryList.get(i).getBmbm();
                            cpmc = Tools.decode(goodsCategoryList.get(i).getBmmc());
                        }
                    }
                    if (TextUtils.isEmpty(cpid)) {
                        ToastMgr.show("请选择分类!");
                    } else {
                        // Reload false here; setBmList's false branch shows the returned list, or
                        // finishes if it is empty.
                        presenter.getBmList(cpid,cpmc, false);
                    }
                }
            });

            btConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cpmc = null;
                    for (int i = 0; i < goodsCategoryList.size(); i++) {
                        if (goodsCategoryList.get(i).isSelect()) {
                            cpid = goodsCategoryList.get(i).getBmbm();
                            cpmc = Tools.decode(goodsCategoryList.get(i).getBmmc());
                        }
                    }
                    if (TextUtils.isEmpty(cpid)) {
                        ToastMgr.show("请选择分类!");
                    } else {
                        // Same selection scan as next step, but reload true, which setBmList
                        // answers by finishing with the given name and id.
                        presenter.getBmList(cpid,cpmc, true);
                    }
                }
            });

            return convertView;

        }

        /**
         * Holder cached in the row's tag so recycled rows skip findViewById.
         */
        class ViewHold {
            TextView tvProduct;
            ImageView im_node;
            RelativeLayout rl_bum;
        }

    }
}
