/*
 * Shows a list of goods categories where tapping a row makes it the one selected entry. Each row
 * shows the decoded lbmc text and an arrow image when its node is "1". The adapter also attaches
 * the click handlers of an outside next-step TextView and confirm Button. Those handlers read the
 * selection flags from the shared list and pass the selected lbid and decoded lbmc to the
 * presenter's getGoodsCategory, with false for next step and true for confirm.
 */
package com.bm.dmsmanage.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.GoodsCategory;
import com.bm.dmsmanage.presenter.ProductCategoryPresenter;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.utils.ToastMgr;

import java.util.List;

class ProductCategoryAdapter extends BaseAdapter {

    private Context context;
    private ProductCategoryPresenter presenter;
    private TextView tvNextStep;
    private Button btConfirm;
    private List<GoodsCategory> goodsCategoryList;
    /**
     * Shared between getView and both outside click handlers; it holds the lbid found by the most
     * recent button click.
     */
    private String cpid = null;

    public ProductCategoryAdapter(Context context, List<GoodsCategory> data,TextView tvNextStep,Button btConfirm, ProductCategoryPresenter presenter) {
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
        // The row position doubles as the id, so ids follow list order rather than the category's
        // lbid.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;
        // Rows are inflated once and their child views cached in a ViewHold tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_category, null, false);
            viewHold.tvProduct = (TextView) convertView.findViewById(R.id.tv_product);
            viewHold.ivRight = (ImageView) convertView.findViewById(R.id.im_node);
            viewHold.rl_bum = (RelativeLayout) convertView.findViewById(R.id.rl_bum);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        viewHold.tvProduct.setText(Tools.decode(goodsCategoryList.get(position).getLbmc()));
        // Colors are set in both branches because a recycled row may still carry the highlight of
        // another item.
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
                // Clearing every flag before setting this one leaves a single selected item; e.g.
                // tapping index 1 of three items gives false, true, false, and
                // notifyDataSetChanged redraws the highlight.
                for (int i = 0; i < goodsCategoryList.size(); i++) {
                    goodsCategoryList.get(i).setSelect(false);
                }
                goodsCategoryList.get(position).setSelect(true);
                notifyDataSetChanged();
            }
        });
        if (goodsCategoryList.get(position).getNode().equals("1")) {
            viewHold.ivRight.setVisibility(View.VISIBLE);
        } else {
            viewHold.ivRight.setVisibility(View.GONE);
        }
        // Every getView call clears cpid and re-attaches both outside listeners, so the handlers
        // from the last bound row are the ones in effect.
        cpid = null;
        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cpmc = null;
                // The scan keeps the last selected item it meets; with the row taps above there is
                // at most one.
                for (int i = 0; i < goodsCategoryList.size(); i++) {
                    if(goodsCategoryList.get(i).isSelect()){
                        cpid = goodsCategoryList.get(i).getLbid();
                        cpmc = Tools.decode(goodsCategoryList.get(i).getLbmc());
                    }
                }
                // With nothing selected the handler shows a toast and returns before calling the
                // presenter.
                if(TextUtils.isEmpty(cpid)){
                    ToastMgr.show("请选择分类!");
                    return;
                }
                presenter.getGoodsCategory(cpid, cpmc, false);
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cpmc = null;
                // Same scan as the next-step handler; the only difference is the true flag passed
                // to the presenter.
                for (int i = 0; i < goodsCategoryList.size(); i++) {
                    if(goodsCategoryList.get(i).isSelect()){
                        cpid = goodsCategoryList.get(i).getLbid();
                        cpmc = Tools.decode(goodsCategoryList.get(i).getLbmc());
                    }
                }
                if(TextUtils.isEmpty(cpid)){
                    ToastMgr.show("请选择分类!");
                    return;
                }
                presenter.getGoodsCategory(cpid, cpmc,true);
            }
        });
        return convertView;
    }

    class ViewHold {
        TextView tvProduct;
        ImageView ivRight;
        RelativeLayout rl_bum;
    }
}
