/*
 * Runs a login screen with two modes: a password mode (loginType 0) and an identify-code mode
 * (loginType 1). init loads the saved User and Ztid from PreferencesHelper before initUi, because
 * initUi chooses the starting mode from the user's login type. Clicks go to LoginPresenter
 * (getIdentify, passwordLogin, identifyLogin). Results come back through the LoginView callbacks
 * setZtxx, setIdentify, startTimer and loginSuccess. The selected Ztid is shared state: the picker
 * and setZtxx write it and persist it, and the login button reads its id. The send-code button's
 * countdown is driven by SystemTool through mHandler.
 */
package com.bm.dmsmanage.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.bean.Ztid;
import com.bm.dmsmanage.bean.base.Identify;
import com.bm.dmsmanage.bean.base.LoginBean;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.bean.base.Ztxx;
import com.bm.dmsmanage.pickerview.OptionsWindowHelper;
import com.bm.dmsmanage.presenter.LoginPresenter;
import com.bm.dmsmanage.presenter.view.LoginView;
import com.bm.dmsmanage.utils.SystemTool;
import com.bm.dmsmanage.utils.Tools;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements View.OnClickListener, LoginView {
    /**
     * The intent carries no extras; this activity reads everything it needs from PreferencesHelper
     * instead.
     */
    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.cb_is_see_password)
    CheckBox cbIsSeePassword;
    @Bind(R.id.rb_password_login)
    RadioButton rbPasswordLogin;
    @Bind(R.id.rb_identify_login)
    RadioButton rbIdentifyLogin;
    @Bind(R.id.rl_identify)
    RelativeLayout rlIdentify;
    @Bind(R.id.rl_password)
    RelativeLayout rlPassword;
    @Bind(R.id.iv_password)
    ImageView ivPassword;
    @Bind(R.id.iv_identify)
    ImageView ivIdentify;
    @Bind(R.id.cb_remember_password)
    CheckBox cbRememberPassword;
    @Bind(R.id.tv_configure)
    TextView tvConfigure;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_identify)
    EditText etIdentify;
    @Bind(R.id.bt_login)
    Button btLogin;
    @Bind(R.id.tv_send_identify)
    TextView tvSendIdentify;
    @Bind(R.id.iv_back)
    ImageView ivBack;

    /**
     * Holds the Ztxx entries last passed to setZtxx. The picker's decoded name is matched against
     * these to find the chosen entry's bm.
     */
    private List<Ztxx> dataBeanList;
    /**
     * Decoded mc names shown in the picker. This list is only built when setZtxx receives zero or
     * several entries, so it stays null after a single-entry list.
     */
    private List<String> ztxxStringList;
    /**
     * Countdown length in seconds. startTimer also shows the literal "60 s", so the two must
     * change together.
     */
    private final int NUM = 60;
    private int currentTime;
    /**
     * Mirrors user's login type and picks which presenter login call bt_login makes.
     */
    private int loginType = 0;
    /**
     * Request code that matches the permission result to the READ_PHONE_STATE request made in
     * initUi.
     */
    private final int REQUEST_READ_PHONE_STATE = 1;
    /**
     * Device id from TelephonyManager, passed to both login calls. It stays null if the permission
     * is never granted.
     */
    private String sbid;
    private String ztxxid;
    /**
     * Persisted selection. While it is null, login is refused.
     */
    private Ztid ztid;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
    }

    private User user;
    private LoginBean loginBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        user = PreferencesHelper.getData(User.class);
        ztid = PreferencesHelper.getData(Ztid.class);
        if (ztid != null) {
            tvConfigure.setText(ztid.getZtmc());
        }
        initUi();
        addListener();
    }

    private void addListener() {
        rbPasswordLogin.setOnClickListener(this);
        rbIdentifyLogin.setOnClickListener(this);
        tvConfigure.setOnClickListener(this);
        tvSendIdentify.setOnClickListener(this);
        btLogin.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    /**
     * The device id is read only when this request code comes back granted. Only the first result
     * is checked, because the request asks for a single permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager TelephonyMgr = (TelephonyManager)
                            getSystemService(Context.TELEPHONY_SERVICE);
                    sbid = TelephonyMgr.getDeviceId();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets sbid, either at once or after the permission dialog. It then applies the saved login
     * mode and restores any running send-code countdown.
     */
    private void initUi() {
        setTranslucentStatusBar();
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    REQUEST_READ_PHONE_STATE);
        } else {
            TelephonyManager TelephonyMgr = (TelephonyManager)
                    getSystemService(Context.TELEPHONY_SERVICE);
            sbid = TelephonyMgr.getDeviceId();
        }
        tvTitle.setText(getString(R.string.login));
        // With no saved User, a new one is created and password mode is the default.
        if (user == null) {
            user = new User();
            setPasswordLogin();
        } else {
            if (user.getLoginType() == 0) {
                setPasswordLogin();
            } else {
                setIdentifyLogin();
            }
        }
        tvConfigure.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvConfigure.getPaint().setAntiAlias(true);//抗锯齿
        setPasswordType();

        // If the countdown value read from SystemTool is still positive, the button stays disabled
        // showing the remaining seconds. mHandler and the value are handed back to SystemTool so
        // the ticks resume on this screen. Example: 25 gives "25 s", disabled.
        currentTime = SystemTool.getTime();
        if (currentTime <= 0) {
            tvSendIdentify.setEnabled(true);
            tvSendIdentify.setText(R.string.get_identify);
            tvSendIdentify.setTextColor(getResources().getColor(R.color.color_blue_title));
        } else {
            tvSendIdentify.setEnabled(false);
            tvSendIdentify.setText(currentTime + " s");
            tvSendIdentify.setTextColor(getResources().getColor(R.color.color_hint));
            SystemTool.setHandler(mHandler);
            SystemTool.setTime(currentTime);
            SystemTool.startTask();
        }
    }

    /**
     * The input class is OR-ed with the variation, because a password variation only takes effect
     * together with TYPE_CLASS_TEXT. Checked shows the text, unchecked masks it.
     */
    private void setPasswordType() {
        cbIsSeePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbIsSeePassword.isChecked()) {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });
    }

    /**
     * Switches both user and loginType to 0 and swaps the visible input rows. It refills the
     * account and password from a saved LoginBean, or clears both fields when there is none.
     */
    private void setPasswordLogin() {
        user.setLoginType(0);
        loginType = 0;
        rbPasswordLogin.setTextColor(getResources().getColor(R.color.color_blue_title));
        rbIdentifyLogin.setTextColor(getResources().getColor(R.color.color_un_check));
        ivIdentify.setVisibility(View.INVISIBLE);
        ivPassword.setVisibility(View.VISIBLE);
        cbRememberPassword.setVisibility(View.VISIBLE);
        rlIdentify.setVisibility(View.GONE);
        rlPassword.setVisibility(View.VISIBLE);
        etPhone.setHint(R.string.account);
        etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        loginBean = PreferencesHelper.getData(LoginBean.class);
        if (loginBean != null) {
            etPhone.setText(loginBean.getAccount());
            etPassword.setText(loginBean.getPassword());
        } else {
            etPhone.setText("");
            etPassword.setText("");
        }
    }

    /**
     * Switches to code login. It clears the phone and code fields each time, so values typed in
     * password mode are not carried over.
     */
    private void setIdentifyLogin() {
        user.setLoginType(1);
        loginType = 1;
        ivPassword.setVisibility(View.INVISIBLE);
        ivIdentify.setVisibility(View.VISIBLE);
        rbIdentifyLogin.setTextColor(getResources().getColor(R.color.color_blue_title));
        rbPasswordLogin.setTextColor(getResources().getColor(R.color.color_un_check));
        cbRememberPassword.setVisibility(View.GONE);
        rlPassword.setVisibility(View.GONE);
        rlIdentify.setVisibility(View.VISIBLE);
        etPhone.setHint(R.string.phone_num);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        etPhone.setText("");
        etIdentify.setText("");
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // REORDER_TO_FRONT brings an existing ConfigureCodeActivity in the task forward
                // instead of stacking a new one, and this screen is then finished.
                Intent intent = new Intent(this, ConfigureCodeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                break;
            case R.id.rb_password_login:
                setPasswordLogin();
                break;
            case R.id.rb_identify_login:
                setIdentifyLogin();
                break;
            case R.id.tv_send_identify:
                // The number must pass Tools.validatePhone before a code is requested. The
                // presenter receives the trimmed text.
                if (Tools.validatePhone(getText(etPhone))) {
                    presenter.getIdentify(etPhone.getText().toString().trim());
                } else {
                    showToastMessage(getString(R.string.please_input_action_phone));
                }
                break;
            case R.id.bt_login:
                // ztxxid is re-read from ztid on every press, so a picker change made after
                // setZtxx is the one used.
                if (ztid == null) {
                    showToast("请先配置帐套，然后再登录！！！");
                    return;
                } else {
                    ztxxid = ztid.getZtid();
                }
                // Only 0 and 1 are handled; any other loginType makes the button do nothing.
                switch (loginType) {
                    case 0: // 密码登录
                        presenter.passwordLogin(sbid, getText(etPhone), getText(etPassword), cbRememberPassword, ztxxid);
                        break;
                    case 1://验证码登录
                        presenter.identifyLogin(sbid, getText(etPhone), getText(etIdentify), ztxxid);
                        break;
                }
                break;
            case R.id.tv_configure:
                // Null before setZtxx has supplied entries, null after a single-entry list, and
                // empty after an empty one. In every one of these cases a toast appears instead of
                // the picker.
                if (ztxxStringList == null || ztxxStringList.size() == 0) {
                    ToastMgr.show("当前选择项为空");
                } else {
                    // The picker gets a copy of the names, so the picker cannot change
                    // ztxxStringList.
                    OptionsWindowHelper.CreateOther(v, this, new ArrayList<String>(ztxxStringList), new OptionsWindowHelper.OnOtherSelectListener() {
                        @Override
                        public void onOtherSelect(String otherStr) {
                            if (dataBeanList != null) {
                                for (int i = 0; i < dataBeanList.size(); i++) {
                                    // The first entry whose decoded mc equals the chosen text
                                    // wins. That entry's bm and name are stored, persisted and
                                    // shown, and the loop stops. If nothing matches, ztid is left
                                    // unchanged.
                                    if (otherStr.equals(Tools.decode(dataBeanList.get(i).getMc()))) {
                                        if (ztid == null) {
                                            ztid = new Ztid();
                                        }
                                        ztid.setZtid(dataBeanList.get(i).getBm());
                                        ztid.setZtmc(Tools.decode(dataBeanList.get(i).getMc()));
                                        PreferencesHelper.saveData(ztid);
                                        tvConfigure.setText(Tools.decode(dataBeanList.get(i).getMc()));
                                        return;
                                    }
                                }
                            }
                        }
                    }).showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    public void startTimer() {
        // Disables the button for NUM seconds. SystemTool then takes over and reports ticks
        // through mHandler.
        tvSendIdentify.setEnabled(false);
        tvSendIdentify.setText("60 s");
        tvSendIdentify.setTextColor(getResources().getColor(R.color.text_grey));
        SystemTool.setTime(NUM);
        SystemTool.setHandler(mHandler);
        SystemTool.startTask();
    }

    @Override
    public void loginSuccess(User user) {
        // Closes every activity tracked by AppManager, including this one, before MainActivity
        // starts. After that, back cannot return to login.
        AppManager.getAppManager().finishAllActivity();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void setIdentify(Identify identify) {
        // A null Identify leaves whatever the user has typed in the code field untouched.
        if (identify != null) {
            etIdentify.setText(identify.getYzm());
        }
    }

    @Override
    public void setZtxx(List<Ztxx> ztxxList) {
        dataBeanList = ztxxList;
        // Exactly one entry is chosen automatically: the picker label is hidden, and the entry is
        // persisted as ztid. With several entries, for example three, only the three decoded names
        // are stored for the picker, and ztid keeps its earlier value.
        if (ztxxList.size() == 1) {
            tvConfigure.setVisibility(View.GONE);
            ztid = new Ztid();
            ztid.setZtid(dataBeanList.get(0).getBm());
            ztid.setZtmc(Tools.decode(dataBeanList.get(0).getMc()));
            PreferencesHelper.saveData(ztid);
            ztxxid = ztxxList.get(0).getBm();
        } else {
            ztxxStringList = new ArrayList<String>();
            for (int i = 0; i < ztxxList.size(); i++) {
                ztxxStringList.add(Tools.decode(ztxxList.get(i).getMc()));
            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages run on the UI
     * thread and may touch views. Message 20 shows arg1 as the remaining seconds. Message 10
     * re-enables the button.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 20: // 刷新程序
                    tvSendIdentify.setText(msg.arg1 + " s");
                    break;
                case 10: // 完成程序
                    tvSendIdentify.setText(R.string.get_identify);
                    tvSendIdentify.setTextColor(getResources().getColor(R.color.color_blue_title));
                    tvSendIdentify.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };

}
