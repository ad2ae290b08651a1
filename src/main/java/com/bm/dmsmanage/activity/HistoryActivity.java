/*
 * Shows version entries, handed over as a list in the starting Intent's "type" extra, in a
 * ListView through HistoryAdaoter.
 */
package com.bm.dmsmanage.activity;

import android.widget.ListView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.HistoryAdaoter;
import com.bm.dmsmanage.bean.LodingMessageBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {

    private ListView listView;
    private List<LodingMessageBean.BbxxBean> list;

    @Override
    public int inflateContentView() {
        return R.layout.activity_history;

    }

    @Override
    public void findViews() {
        listView = (ListView) findViewById(R.id.listView);
    }

    @Override
    public void init() {
        setTitleText("历史版本");
        list = new ArrayList<>();
        // The Intent must carry a "type" extra holding a serializable list of BbxxBean, because
        // the unchecked cast is only checked when elements are read.
        list = (List<LodingMessageBean.BbxxBean>) getIntent().getExtras().getSerializable("type");
        HistoryAdaoter adapter = new HistoryAdaoter(this, list);
        listView.setAdapter(adapter);
    }

    @Override
    public void addListeners() {

    }


}
