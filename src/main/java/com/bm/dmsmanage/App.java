package com.bm.dmsmanage;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.bm.dmsmanage.bean.base.ConfigureCode;
import com.bm.dmsmanage.utils.constant.URLs;
import com.calmeto.api.ApiFactory;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up the libraries and the data source, and keeps the screens added through
 * addActivity (the nested personnel pickers) so that exit can close them together.
 */
public class App extends Application {

    private static App instance;

    /**
     * Name of the salesperson last picked for an order or a bill.
     */
    public static String fzr;

    public boolean isOpenLog = true;

    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastMgr.init(this);
        PreferencesHelper.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Requests go to the data source the user saved on the configuration screen, else to the
        // default address.
        ConfigureCode configureCode = PreferencesHelper.getData(ConfigureCode.class);
        if (configureCode != null && !TextUtils.isEmpty(configureCode.getCode())) {
            ApiFactory.getFactory().add("0", configureCode.getCode());
        } else {
            ApiFactory.getFactory().add("0", URLs.ROOT_URL);
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every activity added through addActivity.
     */
    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
