/*
 * Screen for writing a single work report, driven by the intent's "type" extra: type "0" asks the
 * presenter to load with an empty id, and type "1" loads with the intent's "id" extra.
 * setworkType, the NewWorkNewsView callback, fills the form and the shared work-type list from the
 * loaded data. A bottom date-wheel popup writes the picked date into ed_time, and a work-type
 * dialog sets lx and its decoded label. Save hands an id, ed_goodname, lx and ed_nr to the
 * presenter's getNewWorkNews.
 */
package com.bm.dmsmanage.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.widget.curved.WheelAllPicker;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.DialogWorkAdapter;
import com.bm.dmsmanage.bean.EditNewWorkNews;
import com.bm.dmsmanage.presenter.NewWorkNewsPresenter;
import com.bm.dmsmanage.presenter.view.NewWorkNewsView;
import com.bm.dmsmanage.views.CustomTitleBar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;

public class NewWorkNewsActivity extends com.calmeto.base.BaseActivity<NewWorkNewsView, NewWorkNewsPresenter> implements NewWorkNewsView, View.OnClickListener {

    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.ed_nr)
    EditText ed_nr;
    @Bind(R.id.ed_goodname)
    EditText ed_goodname;
    private EditText ed_time;
    private ImageView new_time;
    /**
     * Last value reported by the date wheel. It is copied into time and ed_time only when the
     * popup's OK is tapped, and it is kept across popups.
     */
    private String chooseDate;
    private String time;
    private RelativeLayout rl_work;
    private TextView tv_name;
    private ListView lv_item;
    private DialogWorkAdapter adapterDialog;
    /**
     * Set to an empty string on a type "0" save just before it is sent as the report id.
     */
    private String id="";
    /**
     * Work-type code. Loading sets it from data.getLx().getBm(), and the dialog sets it from the
     * tapped item's getDm(). A type "0" save is refused while it is null or empty.
     */
    private String lx;
    /**
     * Work-type options shared with the dialog adapter. setworkType clears and refills this same
     * instance rather than replacing it.
     */
    private ArrayList<EditNewWorkNews.LxBean.ListBean> list;
    private String type;
    private Button bg_save;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_worknews;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViews();
        init();
        addListeners();
    }

    @Override
    protected NewWorkNewsPresenter createPresenter() {
        return new NewWorkNewsPresenter();
    }
    public void findViews() {
        new_time = (ImageView) this.findViewById(R.id.new_time);
        ed_time = (EditText) this.findViewById(R.id.ed_time);
        tv_name = (TextView) this.findViewById(R.id.tv_name);
        rl_work = (RelativeLayout) this.findViewById(R.id.rl_work);
        bg_save = (Button) this.findViewById(R.id.bg_save);
    }


    public void init() {
        // A type other than "0" or "1" sets no title and sends no load request.
        type = getIntent().getStringExtra("type");
        if ("0".equals(type)) {
            ctBar.setTitle("新建日报");
            presenter.editNewWorkNews("");
        }else if("1".equals(type)){
            ctBar.setTitle("编辑日报");
            presenter.editNewWorkNews(getIntent().getStringExtra("id"));
        }
        list=new ArrayList<>();
    }


    public void addListeners() {
        new_time.setOnClickListener(this);
        rl_work.setOnClickListener(this);
        bg_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_save:
                // Only type "0" checks lx and ed_nr before sending. Type "1" sends whatever the
                // fields hold, under the intent's "id".
                if ("0".equals(type)){
                    id="";
                    if (lx == null || lx.isEmpty()) {
                        showToastMessage("工作类型不能为空！");
                        return;
                    } else if (getText(ed_nr).isEmpty()) {
                        showToastMessage("内容不能为空！");
                        return;
                    }
                    presenter.getNewWorkNews(id,getText(ed_goodname),lx,getText(ed_nr));

                }else if("1".equals(type)){
                    presenter.getNewWorkNews(getIntent().getStringExtra("id"),getText(ed_goodname),lx,getText(ed_nr));
                }

                break;
            case R.id.new_time:
                getDataPick(v);
                break;
            case R.id.rl_work:
                // The dialog lists the shared list, which stays empty until setworkType has filled
                // it.
                showDialog_Layout(list);
                break;
        }
    }



    /**
     * Builds a new bottom popup with a date wheel on each tap. The activity window is dimmed to
     * alpha 0.5 while the popup shows and restored to 1 on dismiss. OK copies chooseDate into time
     * and ed_time, or leaves them as they are if the wheel has never reported a selection; Cancel
     * only dismisses.
     */
    private void getDataPick(View view) {
        View adddata = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wheel_date_picker1, null);
        WheelAllPicker wheelDatePicker = (WheelAllPicker) adddata.findViewById(R.id.wheelDatePicker);
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int i) {
            }

            @Override
            public void onWheelSelected(int i, String s) {
                chooseDate = s;
            }
        });
        setParams(wheelDatePicker);
        final PopupWindow mHeadPopupWindow = new PopupWindow(adddata, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it, which also fires the listener that restores the alpha.
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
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
        TextView tv_ok = (TextView) adddata.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) adddata.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseDate != null) {
                    time = chooseDate;
                    ed_time.setText(chooseDate);
                }
                mHeadPopupWindow.dismiss();

            }
        });
    }

    /**
     * Styles the wheel with five visible rows and starts it at today's date. Calendar months are
     * 0-based, so MONTH 0 (January) is passed as 1.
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
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
    }


    /**
     * Shows a centered dialog listing the work types. Tapping row n stores list[n].getDm() in lx,
     * shows the URL-decoded list[n].getMc() in tv_name and closes the dialog; a touch outside the
     * dialog also closes it.
     */
    private void showDialog_Layout(final ArrayList<EditNewWorkNews.LxBean.ListBean> list) {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View textEntryView = inflater.inflate(R.layout.dialog_teacher, null);
        final Dialog builder = new Dialog(this, R.style.custom_dialog_style);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(true);
        lv_item = (ListView) textEntryView.findViewById(R.id.lv_item);
        adapterDialog = new DialogWorkAdapter(this,list);
        lv_item.setAdapter(adapterDialog);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.addContentView(textEntryView, params);
        Window window = builder.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);// 消除边距
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params1 = builder.getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision, e.g. a display 1080 pixels wide
        // gives 1080*7/8 = 945 pixels.
        params1.width = getWindowManager().getDefaultDisplay().getWidth() * 7/ 8;
        builder.show();
        // Applied after show, so this width replaces the MATCH_PARENT width set through setLayout
        // above.
        builder.getWindow().setAttributes(params1);
        lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                lx=list.get(position).getDm();
                try {
                    // Names arrive URL-encoded. UTF-8 is always supported in Java, so the catch
                    // only logs.
                    tv_name.setText(URLDecoder.decode(list.get(position).getMc(),"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                builder.dismiss();
            }
        });
    }

    @Override
    public void setworkType(EditNewWorkNews data) {
        list.clear();
        list.addAll(data.getLx().getList());
        ed_goodname.setText(data.getZymc());
        ed_time.setText(data.getRq());
        lx=data.getLx().getBm();
        try {
            ed_nr.setText(URLDecoder.decode(data.getNr(), "UTF-8"));
            tv_name.setText(URLDecoder.decode(data.getLx().getMc(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // time mirrors the loaded date until the picker's OK replaces it.
        time=data.getRq();
    }
}
