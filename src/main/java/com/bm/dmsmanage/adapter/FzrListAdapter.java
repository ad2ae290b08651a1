/*
 * Lists department entries (type "bm") and staff entries for choosing one person. Tapping a row
 * marks it as the only selected entry and records its index in pos. The title bar and confirm
 * button belong to the hosting screen and act on that recorded entry. The title bar opens
 * SelectFzrActivity for a selected department to go one level deeper, and the confirm button hands
 * a selected staff entry's name and bm to the SelectFzr listener. Selection flags live on the
 * FzrBean items, so getView redraws them from the data each time.
 */
package com.bm.dmsmanage.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.SelectFzrActivity;
import com.bm.dmsmanage.bean.FzrBean;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.utils.ToastMgr;

import java.util.List;

public class FzrListAdapter extends BaseAdapter {

    /**
     * The caller's list, used by reference; this adapter rewrites the select flag of its items.
     */
    private List<FzrBean> selectFzrList;
    private Activity context;
    private CustomTitleBar ctBar;
    private Button btConfirm;
    /**
     * Index of the last tapped row, read by the title-bar and confirm handlers; it starts at 0, so
     * before any tap both act on the first entry.
     */
    private int pos;
    private SelectFzr listener;

    public FzrListAdapter(Activity context, List<FzrBean> selectFzrList, CustomTitleBar ctBar, Button btConfirm, SelectFzr listener) {
        this.context = context;
        this.selectFzrList = selectFzrList;
        this.ctBar = ctBar;
        this.btConfirm = btConfirm;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return selectFzrList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fzr_list, null, false);
            viewHold.tvMc = (TextView) convertView.findViewById(R.id.tv_mc);
            viewHold.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            viewHold.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);

            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        // Only the type "bm" gets the department label; every other type gets the staff label.
        // getLx() must not be null here.
        if (selectFzrList.get(position).getLx().equals("bm")) {
            viewHold.tvMc.setText("部门:");
        } else {
            viewHold.tvMc.setText("职员:");
        }
        viewHold.tvContent.setText(Tools.decode(selectFzrList.get(position).getMc()));
        // Both branches set the colour so a reused row does not keep the highlight of the entry it
        // showed before.
        if (selectFzrList.get(position).isSelect()) {
            viewHold.llItem.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent_thirty_percent));
        } else {
            viewHold.llItem.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
        }
        viewHold.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps exactly one entry selected;
                // notifyDataSetChanged then rebinds the visible rows so the highlights are
                // redrawn.
                pos = position;
                for (int i = 0; i < selectFzrList.size(); i++) {
                    selectFzrList.get(i).setSelect(false);
                }
                selectFzrList.get(position).setSelect(true);
                notifyDataSetChanged();

            }
        });
        // Reassigned on each getView call, but every version reads the shared pos field, so the
        // handler that remains behaves the same.
        ctBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drilling down passes the selected entry's bm and lx to the next screen; a staff
                // entry shows a toast instead, because it has no lower level.
                if (selectFzrList.get(pos).getLx().equals("bm")) {
                    context.startActivity(SelectFzrActivity.getLaunchIntent(context,selectFzrList.get(pos).getBm(),selectFzrList.get(pos).getLx()));
                }else{
                    ToastMgr.show("没有下一级了。");
                }
            }
        });
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm requires a staff entry; the listener receives the raw getMc() and
                // getBm() values, not the decoded text shown in the row.
                if (selectFzrList.get(pos).getLx().equals("bm")) {
                    ToastMgr.show("请选择职员。");
                }else{
                    listener.selectItem(selectFzrList.get(pos).getMc(),selectFzrList.get(pos).getBm());
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one row's child views as the view tag, so a reused row skips findViewById.
     */
    private class ViewHold {
        TextView tvMc;
        TextView tvContent;
        LinearLayout llItem;//选中时的背景色
    }

    /**
     * Called with the name and bm of the staff entry chosen when the user confirms.
     */
    public interface SelectFzr {
        void selectItem(String mc, String bm);
    }
}
