/*
 * Shows a splash screen with a fixed image loaded through Picasso. StartPresenter then chooses,
 * through the four StartView callbacks, whether the app goes to the main, guide, login or
 * configure screen. Each callback starts its target activity and finishes this one, so back never
 * returns to the splash.
 */
package com.bm.dmsmanage.activity.user;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.picasso.PicassoFactory;
import com.bm.dmsmanage.presenter.StartPresenter;
import com.bm.dmsmanage.presenter.view.StartView;
import com.calmeto.base.BaseActivity;

public class StartActivity extends BaseActivity<StartView, StartPresenter> implements StartView {
    @Bind(R.id.iv_start)
    ImageView ivStart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The image is a bundled mipmap resource, so the load needs no network.
        PicassoFactory.createPicasso(getViewContext()).load(R.mipmap.start).into(ivStart);
    }

    @Override
    protected StartPresenter createPresenter() {
        return new StartPresenter();
    }

    /**
     * The other three navigation callbacks below follow this same start-then-finish pattern.
     */
    @Override
    public void GoToMain() {
        startActivity(MainActivity.getLaunchIntent(getViewContext()));
        finish();
    }

    @Override
    public void GoToGuide() {
        startActivity(GuideActivity.getLaunchIntent(this));
        finish();
    }

    @Override
    public void GoToLogin() {
        startActivity(LoginActivity.getLaunchIntent(getViewContext()));
        finish();
    }

    @Override
    public void toConfigure() {
        startActivity(ConfigureCodeActivity.getLaunchIntent(this));
        finish();
    }
}
