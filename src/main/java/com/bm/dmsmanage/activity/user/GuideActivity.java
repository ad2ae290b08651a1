/*
 * Runs the first-launch guide: a pager whose pages come from GuidePresenter, and an entry text
 * that leads on to data-source setup. The presenter's constructor receives the point container,
 * and the presenter delivers the pages through setGuideData. Scrolling between pages shows or
 * hides the entry text.
 */
package com.bm.dmsmanage.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.GuideViewAdapter;
import com.bm.dmsmanage.presenter.GuidePresenter;
import com.bm.dmsmanage.presenter.view.GuideView;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.utils.PreferencesHelper;

import java.util.List;

public class GuideActivity extends BaseActivity<GuideView, GuidePresenter> implements GuideView, ViewPager.OnPageChangeListener {
    @Bind(R.id.viewpage)
    ViewPager viewpage;
    @Bind(R.id.llpoint)
    LinearLayout llPoint;
    @Bind(R.id.guidetv)
    TextView guidetv;
    private List<View> list;

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, GuideActivity.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Tapping the entry text stores "isFirstOpenApp" as "false", finishes this guide and opens
        // ConfigureCodeActivity.
        guidetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesHelper.saveData("isFirstOpenApp", "false");
                AppManager.getAppManager().finishActivity(GuideActivity.class);
                startActivity(ConfigureCodeActivity.getLaunchIntent(getViewContext()));
            }
        });
        viewpage.setOnPageChangeListener(this);
    }

    @Override
    protected GuidePresenter createPresenter() {
        return new GuidePresenter(llPoint);
    }

    @Override
    public void setGuideData(List<View> list) {
        this.list = list;
        // The list is kept in the field and also handed to a new adapter, which replaces any
        // earlier one.
        viewpage.setAdapter(new GuideViewAdapter(this, list));
    }

    @Override
    public void setGuidePoint(int[] imageView) {

    }

    /**
     * While the user drags from page 0 toward page 1, the position stays 0, so the text remains
     * visible until page 1 fully takes the left edge.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The entry text shows on the first page only.
        guidetv.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
