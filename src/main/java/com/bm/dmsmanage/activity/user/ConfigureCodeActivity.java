/*
 * Lets the user enter the server address the app talks to, after first agreeing to the user terms
 * and privacy policy; both texts come from bundled asset files and are shown in a dialog. On
 * submit the address is normalised and registered with ApiFactory under key "0", then the
 * presenter checks the code. The presenter calls back either toLoginPage, which stores the address
 * and opens login, or setError, which puts back the saved address. The IS_FIRSTOPEN_ preference
 * decides whether the field is prefilled and whether the first-open flag gets cleared.
 */
package com.bm.dmsmanage.activity.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.base.ConfigureCode;
import com.bm.dmsmanage.presenter.ConfigureCodePresenter;
import com.bm.dmsmanage.presenter.view.ConfigureCodeView;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.URLs;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.api.ApiFactory;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class ConfigureCodeActivity extends BaseActivity<ConfigureCodeView, ConfigureCodePresenter> implements ConfigureCodeView, View.OnClickListener {
    @Bind(R.id.et_configure_code)
    EditText etConfigureCode;
    @Bind(R.id.bt_commit)
    Button btCommit;
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.tv_xieyi)
    TextView tvXieyi;
    @Bind(R.id.tv_yinsi)
    TextView tvYinsi;
    @Bind(R.id.cb_remember_xieyi)
    CheckBox checkBox;

    private ConfigureCode configureCode;
    /**
     * Normalised address from the last submit; toLoginPage saves it, so it is set before the
     * presenter is asked.
     */
    private String urlT;

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, ConfigureCodeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_configure_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
        addListener();
    }

    private void addListener() {
        btCommit.setOnClickListener(this);
        tvXieyi.setOnClickListener(this);
        tvYinsi.setOnClickListener(this);
    }

    private void initUi() {
        ctBar.setTitle("配置数据源");
        configureCode = new ConfigureCode();
        // Once setup has succeeded earlier, the field is prefilled with the saved address.
        if (!isFirst()) {
            etConfigureCode.setText(PreferencesHelper.getData(ConfigureCode.class).getCode());
        }
    }

    @Override
    protected ConfigureCodePresenter createPresenter() {
        return new ConfigureCodePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_commit:
                if (!checkBox.isChecked()) {
                    showToast("请先同意下方《用户使用协议》及《隐私政策》");
                    return;
                }
                if (Tools.isNull(getText(etConfigureCode))) {
                    showToast("请输入正确的数据源！");
                    return;
                }
                urlT=getText(etConfigureCode);
                if (urlT.startsWith("http")){
                    //有http
                    if (!urlT.endsWith("/")) {//末尾没有加/的，默认给加上
                        urlT = urlT+"/";
                        ApiFactory.getFactory().add("0", urlT);
                    } else {
                        ApiFactory.getFactory().add("0", urlT);
                    }
                }else {
                    urlT = "https://"+urlT;
                    if (!urlT.endsWith("/")) {//末尾没有加/的，默认给加上
                        urlT = urlT+"/";
                        ApiFactory.getFactory().add("0", urlT);
                    } else {
                        ApiFactory.getFactory().add("0", urlT);
                    }
                }

                // The presenter receives the raw text from the field, not urlT, while the
                // normalised form is what was registered above.
                presenter.getCode(getText(etConfigureCode));

                break;
            case R.id.tv_xieyi:
                toOpenXieyi("1");
                break;
            case R.id.tv_yinsi:
                toOpenXieyi("2");
                break;
        }
    }

    /**
     * 显示用户使用协议（"1"）或隐私政策（"2"）对话框
     */
    public void toOpenXieyi(String flag) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        //设置标题和内容
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        String str="";
        // Any flag other than "1" or "2" leaves the title as laid out and the content empty.
        if (flag.equals("1")) {
            tv_title.setText("用户使用协议");
            str = initAssets("yhsyxy.txt");
        }else if (flag.equals("2")){
            tv_title.setText("隐私政策");
            str = initAssets("yszc.txt");
        }
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_content.setText(str);

        //最后在加上一个show()方法就可以显示了
        Dialog dialog = new android.app.AlertDialog.Builder(this).setView(inflate).show();
        //再设置宽高
        android.view.WindowManager.LayoutParams params =dialog.getWindow().getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // The dialog takes 90% of the display width and 80% of its height; on a 1080 by 1920
        // screen that is 972 by 1536 pixels.
        params.width =(int) (d.getWidth() * 0.9);    //设置宽度
        params.height =(int) (d.getHeight() * 0.8);    //设置高度
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 解决有直角的问题


    }

    @Override
    public void toLoginPage() {
        // The address becomes the root URL and is saved. On the first run the first-open flag is
        // also set to "false", so later launches prefill the field.
        URLs.ROOT_URL = urlT;
        if (isFirst()) {
            configureCode.setCode(urlT);
            PreferencesHelper.saveData(configureCode);
            PreferencesHelper.saveData("IS_FIRSTOPEN_", "false");
        } else {
            configureCode.setCode(urlT);
            PreferencesHelper.saveData(configureCode);
        }
        startActivity(LoginActivity.getLaunchIntent(getViewContext()));
    }

    @Override
    public void setError() {
        // When a check fails after an earlier setup, the saved address goes back into both the
        // root URL and ApiFactory key "0", replacing what onClick registered; on the first run
        // nothing is put back.
        if (!isFirst()){
            URLs.ROOT_URL = PreferencesHelper.getData(ConfigureCode.class).getCode();
            ApiFactory.getFactory().add("0", PreferencesHelper.getData(ConfigureCode.class).getCode());
        }
    }

    private boolean isFirst() {
        String result = PreferencesHelper.getData("IS_FIRSTOPEN_");
        // A missing or empty value counts as first run; otherwise only a string equal to "true",
        // ignoring case, does.
        return TextUtils.isEmpty(result) || Boolean.valueOf(result);
    }


    /**
     * Returns the asset's text, or null when the file cannot be opened; the stream is closed
     * whenever it was opened.
     */
    public String initAssets(String fileName) {
        String str = null;
        InputStream in = null;
        try {
            //获取到Assets下的一个text文件的输入流对象
            in = getAssets().open(fileName);
            //通过输入对象获取到相应的字符串
            str = getString(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return str;
    }

    public static String getString(InputStream in) {
        InputStreamReader inputReader = null;
        try {
            inputReader = new InputStreamReader(in, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader bufReader = new BufferedReader(inputReader);
        String line="";
        // Each line is appended followed by "\n", so line endings become "\n" and non-empty text
        // ends with one: "a\r\nb" gives "a\nb\n", and an empty file gives an empty string. A read
        // error stops the loop and returns what was read so far.
        StringBuffer Result = new StringBuffer("");
        try {
            while((line = bufReader.readLine()) != null){
                Result.append(line);
                Result.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Result.toString();
    }

}
