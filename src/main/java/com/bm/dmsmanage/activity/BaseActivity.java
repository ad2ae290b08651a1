/*
 * Subclasses give a layout id and three hooks; onCreate builds the screen around them and then
 * runs the hooks, while the inner DialogHelper owns the screen's one loading dialog, which
 * onDestroy takes down.
 */
package com.bm.dmsmanage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.views.LoadingDialog;

/**
 * Base of the plain (non-MVP) screens: a title bar above the content layout, then findViews,
 * init and addListeners in that order.
 */
public abstract class BaseActivity extends Activity {

    protected DialogHelper mDialogHelper;
    private CustomTitleBar titleBar;

    /**
     * Called once from onCreate; the layout it names is placed under the title bar.
     */
    protected abstract int inflateContentView();

    protected abstract void findViews();

    protected abstract void init();

    protected abstract void addListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new CustomTitleBar(this, null);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With attachToRoot true the inflated layout joins root after the title bar, so it sits
        // below it and takes LinearLayout params.
        getLayoutInflater().inflate(inflateContentView(), root, true);
        setContentView(root);
        // Made before the hooks so they can already show the dialog; onDestroy also relies on it
        // being set.
        mDialogHelper = new DialogHelper();
        findViews();
        init();
        addListeners();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog window outlives the screen.
        mDialogHelper.stopProgressDialog();
        super.onDestroy();
    }

    /**
     * titleBar exists only after onCreate has run, so an earlier call throws NullPointerException.
     */
    protected void setTitleText(String title) {
        titleBar.setTitle(title);
    }

    /**
     * One progress dialog for the screen; starting it again while it shows does nothing.
     */
    public class DialogHelper {
        private LoadingDialog dialog;

        public void startProgressDialog() {
            if (dialog == null) {
                dialog = new LoadingDialog(BaseActivity.this);
            }
            // A finishing screen gets no dialog, since showing a window there can fail.
            if (!dialog.isShowing() && !isFinishing()) {
                dialog.show();
            }
        }

        public void stopProgressDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
