/*
 * Screen with no views or listeners of its own, built on the project's BaseActivity hooks. It
 * supplies its layout, and init tints the window background with a translucent color, makes the
 * status bar transparent and sets the title.
 */
package com.bm.dmsmanage.activity;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.utils.StatusBarUtil;

/**
 * 外勤签到
 */

public class OutWorkSignInActivity extends BaseActivity {
    @Override
    public int inflateContentView() {
        return R.layout.activity_outwork_signin;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void init() {
        //设置Activity半透明
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.transparent_thirty_percent));
        StatusBarUtil.initSystemBarWithNoTitle(this, android.R.color.transparent);
        setTitleText("外勤签到");

    }

    @Override
    public void addListeners() {

    }
}
