/*
 * Lets the user create or edit a contact record (交往记录) for a customer: choose the customer, one of
 * that customer's contacts, a start and an end time, and the content, then save. The launch intent
 * carries the record id, the customer id and the customer name; an empty record id means a new
 * record, otherwise the presenter loads the record and renderEditData fills the form. Contacts are
 * fetched through the presenter and come back in renderKhlxrList, which stores them and shows a
 * picker; at save time getLxrId maps the displayed name back to an id. Times come from two wheel
 * popups shown one after the other, which share the chooseDate field. Saving validates the form in
 * a fixed order, sends the record as JSON, and on success closes the screen and posts a refresh
 * event.
 */
package com.bm.dmsmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.widget.curved.WheelAllPicker;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.ContactEntry;
import com.bm.dmsmanage.bean.base.CustomContact;
import com.bm.dmsmanage.bean.base.SaveContactRecord;
import com.bm.dmsmanage.pickerview.CharacterPickerWindow;
import com.bm.dmsmanage.pickerview.OptionsWindowHelper;
import com.bm.dmsmanage.presenter.NewContactRecordPresenter;
import com.bm.dmsmanage.presenter.view.NewContactRecordView;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewContactRecordActivity extends BaseActivity<NewContactRecordView, NewContactRecordPresenter>
        implements NewContactRecordView, FastDialogUtils.CustomDialogListener {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.tv_one)
    TextView tvOne;
    @Bind(R.id.tv_two)
    TextView tvTwo;
    @Bind(R.id.iv_choose_date)
    ImageView ivChooseDate;
    @Bind(R.id.tv_start_date)
    TextView tvStartDate;
    @Bind(R.id.tv_end_date)
    TextView tvEndDate;
    @Bind(R.id.et_content)
    EditText etContent;

    /**
     * Picker for the contact list; replaced each time setPopChoose shows a non-empty list.
     */
    private CharacterPickerWindow window;
    private String customerName;
    /**
     * Set to 0 before launching customer selection, the only code onActivityResult handles.
     */
    private int requestCode;
    /**
     * Decoded contact names, rebuilt on every renderKhlxrList call in the same order as
     * customContact's list.
     */
    private List<String> khlxrList;
    /**
     * Shared by both time popups: setParams resets it to the current time, the wheel listener
     * overwrites it, and each OK handler parses it.
     */
    private String chooseDate;
    private String customer_id;
    /**
     * Record id; null or empty for a new record, replaced by renderEditData when editing, and
     * written into the saved JSON.
     */
    private String jwjlid;
    /**
     * Fixed once in init from the intent extra; in edit mode it blocks changing the customer.
     */
    private boolean isNew;
    /**
     * Contact id of a loaded record, used by getLxrId when no name in the fetched list matches.
     */
    private String lxrId;
    /**
     * Last contact list the presenter returned; stays null until tv_two has been tapped and a
     * response has arrived.
     */
    private CustomContact customContact;
    /**
     * Intent extra keys shared by getLaunchIntent and init.
     */
    private static final String ID="ID";
    private static final String CUSTOM_ID="CUSTOM_ID";
    private static final String NAME="NAME";

    /**
     * Pass a null or empty id to open a blank form; pass a record id to load that record for
     * editing.
     */
    public static Intent getLaunchIntent(Context context, String id,String name ,String customerId) {
        Intent intent = new Intent(context, NewContactRecordActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(CUSTOM_ID, customerId);
        intent.putExtra(NAME, name);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_new_contact_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Extras are read before initUi because initUi depends on isNew and customerName.
        jwjlid = getIntent().getStringExtra(ID);
        customer_id = getIntent().getStringExtra(CUSTOM_ID);
        // TextUtils.isEmpty treats both a missing extra (null) and "" as a new record.
        isNew=TextUtils.isEmpty(jwjlid);
        customerName=getIntent().getStringExtra(NAME);
        initUi();
    }

    private void initUi() {
        ctBar.setTitle("新建交往记录");
        if (!isNew){
            // Edit mode: the loaded record comes back through renderEditData, which overwrites the
            // ids and every form field.
            presenter.getNewContactRecord(getIntent().getStringExtra(ID));
        }
        tvOne.setText(customerName);
    }

    @Override
    protected NewContactRecordPresenter createPresenter() {
        return new NewContactRecordPresenter();
    }

    /**
     * 封装保存的实体
     */
    private String getInput() {
        // Collects the form into SaveContactRecord: the contact id comes from getLxrId, the times
        // and content are read from the views as shown.
        SaveContactRecord saveContactRecord=new SaveContactRecord();
        saveContactRecord.setJwjlid(jwjlid);//交往记录id
        saveContactRecord.setJwr(getText(tvOne));//交往人
        saveContactRecord.setKhlxr(getLxrId());//客户联系人
        saveContactRecord.setKhid(customer_id);//客户id
        saveContactRecord.setJwkssj(getText(tvStartDate));//交往开始时间
        saveContactRecord.setJwjssj(getText(tvEndDate));//交往结束时间
        saveContactRecord.setJwnr(getText(etContent));//交往内容
        // IDENTITY keeps the Java field names unchanged as JSON keys; Gson's default skips null
        // fields, so a new record's null jwjlid is left out.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
        return gson.toJson(saveContactRecord);
    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.iv_choose_date, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_one:
                // The customer can be changed only on a new record; in edit mode the tap does
                // nothing.
                if (isNew){
                    Intent intent=new Intent();
                    intent.setClass(NewContactRecordActivity.this,SelectCustomActivity.class);
                    // Must match case 0 in onActivityResult, or the chosen customer is never
                    // shown.
                    requestCode=0;
                    startActivityForResult(intent,requestCode);
                }
                break;
            case R.id.tv_two:
                // No customer means no list to fetch; the tapped view is passed along so the
                // picker opened in renderKhlxrList anchors to it.
                if(!(StringUtils.isEmpty(customer_id))){
                    presenter.getKhlxrList(view,customer_id);
                }
                break;
            case R.id.iv_choose_date:
                getDataPick(view);
                break;
            case R.id.bt_save:
                // Checks run in order and only the first failure is reported; for example, with a
                // customer chosen but no contact, only "请选择客户联系人" is shown and nothing is saved.
                if (TextUtils.isEmpty(customer_id)){
                    ToastMgr.show("请选择客户名称");
                }else if(TextUtils.isEmpty(getText(tvTwo))){
                    ToastMgr.show("请选择客户联系人");
                } else if (TextUtils.isEmpty(getText(tvStartDate)) || TextUtils.isEmpty(getText(tvEndDate))){
                    ToastMgr.show("请选择交往时间");
                } else if (TextUtils.isEmpty(getText(etContent))){
                    ToastMgr.show("请输入交往内容");
                } else {
                    presenter.saveContactRecord(getInput());
                }
                break;
        }
    }

    //获取时间
    private void getDataPick(View parent) {
        // Start-time popup; confirming it writes tvStartDate and then opens the end-time popup.
        View popupView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wheel_date_picker1, null);
        WheelAllPicker wheelDatePicker = (WheelAllPicker) popupView.findViewById(R.id.wheelDatePicker);
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                chooseDate = data;
            }
        });
        // Seeds chooseDate with the current time, so pressing OK without scrolling still has a
        // value to parse.
        setParams(wheelDatePicker);
        final PopupWindow mHeadPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        // A background drawable lets PopupWindow close on an outside touch, which
        // setOutsideTouchable relies on.
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Dims the activity to half opacity while the popup is up; the dismiss listener below
            // restores it.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;  //设置窗口透明度
            getWindow().setAttributes(lp);
        } else {
            mHeadPopupWindow.dismiss();
        }
        // Runs on every way of closing (cancel, OK, outside touch), so the window always returns
        // to full opacity.
        mHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView tv_ok = (TextView) popupView.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHeadPopupWindow.dismiss();
            }
        });

        // The OK label is replaced with the next-step text because confirming here leads on to the
        // end-time popup.
        tv_ok.setText(getString(R.string.next_step));
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // chooseDate holds the time the wheel opened on, or whatever it last reported. The
                // expected form is "y-M-d H:m:s". Each part after the year is
                // zero-padded, e.g. "2016-3-5 9:7:4" becomes "2016-03-05 09:07:04".
                String[] dataSplit = chooseDate.split("-");
                String month = dataSplit[1];
                if (month.length() == 1) {
                    month = "0" + month;
                }
                String[] day_hours = dataSplit[2].split(" ");
                String day = day_hours[0];
                if (day.length() == 1) {
                    day = "0" + day;
                }
                String[] hours_minutes = day_hours[1].split(":");
                String hours = hours_minutes[0];
                if (hours.length() == 1) {
                    hours = "0" + hours;
                }
                String minutes = hours_minutes[1];
                if (minutes.length() == 1) {
                    minutes = "0" + minutes;
                }
                String seconds = hours_minutes[2];
                if (seconds.length() == 1){
                    seconds = "0" + seconds;
                }
                // The start value is written before the popup closes; dismissing restores the
                // window's opacity.
                tvStartDate.setText(dataSplit[0] + "-" + month + "-" + day + " " + hours + ":" + minutes + ":" + seconds);
                mHeadPopupWindow.dismiss();
                // The end popup reseeds chooseDate through setParams, so its default is the
                // current time, not the chosen start.
                getDataPick2(parent);
            }
        });
    }

    /**
     * End-time popup built like getDataPick; its OK keeps the layout's own label, writes tvEndDate
     * and opens nothing further.
     */
    private void getDataPick2(View parent) {
        View popupView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wheel_date_picker1, null);
        WheelAllPicker wheelDatePicker = (WheelAllPicker) popupView.findViewById(R.id.wheelDatePicker);
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                chooseDate = data;
            }
        });
        setParams(wheelDatePicker);
        final PopupWindow mHeadPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;  //设置窗口透明度
            getWindow().setAttributes(lp);
        } else {
            mHeadPopupWindow.dismiss();
        }
        mHeadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView tv_ok = (TextView) popupView.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHeadPopupWindow.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same zero-padding as the start time; for example "9:5:0" becomes "09:05:00".
                String[] dataSplit = chooseDate.split("-");
                String month = dataSplit[1];
                if (month.length() == 1) {
                    month = "0" + month;
                }
                String[] day_hours = dataSplit[2].split(" ");
                String day = day_hours[0];
                if (day.length() == 1) {
                    day = "0" + day;
                }
                String[] hours_minutes = day_hours[1].split(":");
                String hours = hours_minutes[0];
                if (hours.length() == 1) {
                    hours = "0" + hours;
                }
                String minutes = hours_minutes[1];
                if (minutes.length() == 1) {
                    minutes = "0" + minutes;
                }
                String seconds = hours_minutes[2];
                if (seconds.length() == 1){
                    seconds = "0" + seconds;
                }
                // The end time is stored as text only; it is not compared with the start time.
                tvEndDate.setText(dataSplit[0] + "-" + month + "-" + day + " " + hours + ":" + minutes + ":" + seconds);
                mHeadPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shared styling for both wheels; shows 5 rows and starts on today.
     */
    private void setParams(WheelAllPicker wheelDatePicker) {
        wheelDatePicker.setItemCount(5);
        wheelDatePicker.setPadding(20, 10, 20, 10);
        wheelDatePicker.setBackgroundColor(getResources().getColor(R.color.light_grey));
        wheelDatePicker.setTextColor(getResources().getColor(R.color.general_text_color));
        wheelDatePicker.setCurrentTextColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelTextSize(getResources().getDimensionPixelSize(R.dimen.LabelSizeLarge));
        wheelDatePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.TextSizeLarge));
        wheelDatePicker.setItemSpace(getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge));
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; January is 0 and becomes 1.
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        // Parts are not zero-padded here; for example 9:05:00 is stored as "9:5:0", which is why
        // the OK handlers pad them.
        chooseDate = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE) + " " + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result data nothing was chosen, and the current customer is kept.
        if (data == null) {
            return;
        }
        // Name and id are replaced before the request code is checked.
        customerName = data.getStringExtra("customer_name");
        customer_id = data.getStringExtra("customer_id");
        switch (requestCode) {
            case 0:
                tvOne.setText(customerName);
                // The shown contact belonged to the previous customer, so it is cleared and must
                // be picked again.
                tvTwo.setText("");
                break;
        }
    }

    @Override
    public void renderKhlxrList(View view, CustomContact customContact) {
        this.customContact=customContact;
        khlxrList = new ArrayList<String>();
        for (int i = 0; i < customContact.getLxr().size(); i++) {
            // Names are decoded with Tools.decode before display; getLxrId decodes the same way
            // when matching, so the two stay comparable.
            khlxrList.add(Tools.decode(customContact.getLxr().get(i).getMc()));
        }
        setPopChoose(view, khlxrList, tvTwo);
    }

    private void setPopChoose(View v, List<String> stringList, final TextView tvShow) {
        // A null or empty list shows "当前选择项为空" and no picker opens.
        if (stringList != null && stringList.size() != 0) {
            window = OptionsWindowHelper.CreateOther(v, this, stringList, new OptionsWindowHelper.OnOtherSelectListener() {

                @Override
                public void onOtherSelect(String showStrs) {
                    // Only the name is kept; getLxrId later turns it back into an id.
                    tvShow.setText(showStrs);
                }
            });
            // Non-cyclic: the list stops at its ends instead of wrapping around.
            window.setCyclic(false);
            window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            ToastMgr.show("当前选择项为空");
        }
    }

    @Override
    public void saveSuccess() {
        // The activity is closed through AppManager, and RefreshEvent is then posted on RxBus so
        // listeners of ContactRecordActivity's event can reload.
        ToastMgr.show(getString(R.string.save_success));
        AppManager.getAppManager().finishActivity(NewContactRecordActivity.class);
        RxBus.getDefault().send(new ContactRecordActivity.RefreshEvent());
    }

    @Override
    public void renderEditData(ContactEntry contactEntry) {
        // Ids are kept so saving updates the same record with the same customer, even if the
        // contact list is never fetched.
        customer_id = contactEntry.getKhid();
        lxrId = contactEntry.getKhlxr();
        jwjlid = contactEntry.getJwjlid();
        tvOne.setText(Tools.decode(contactEntry.getKhmc()));
        tvTwo.setText(Tools.decode(contactEntry.getKhlxrmc()));
        // Times are shown as received; the other text fields go through Tools.decode.
        tvStartDate.setText(contactEntry.getJwkssj());
        tvEndDate.setText(contactEntry.getJwjssj());
        etContent.setText(Tools.decode(contactEntry.getJwnr()));
    }

    @Override
    public void itemPress(int position) {

    }

    /**
     * 选取联系人id(保存用)
     */
    public String getLxrId(){
        // Returns the id of the first contact whose decoded name equals tvTwo's text, so with
        // duplicate names the first one wins. If the list was never fetched or no name matches, it
        // falls back to lxrId, which is null unless a record was loaded. For example, when a
        // record is edited and the contact is left untouched, customContact is null and the loaded
        // id is returned.
        if (customContact!=null){
            for (int i = 0; i < customContact.getLxr().size(); i++) {
                if (Tools.decode(customContact.getLxr().get(i).getMc()).equals(getText(tvTwo))){
                    return customContact.getLxr().get(i).getId();
                }
            }
            return lxrId;
        }
        return lxrId;
    }
}
