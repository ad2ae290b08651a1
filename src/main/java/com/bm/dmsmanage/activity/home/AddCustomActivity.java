/*
 * Activity that creates a new customer or edits an existing one, using a single form. The TITLE
 * launch extra decides the mode: empty asks the presenter for blank form data, non-empty asks for
 * that customer's details. setCustomData or setEditCustomData then store the option lists in
 * addCustomData and create the contact-row adapter. Saving validates the form, serialises
 * getInput() with Gson and hands it to presenter.saveCustom together with up to four compressed
 * photo files. Picker fields show decoded mc names, and the get* helpers map the shown text back
 * to dm codes. The local broadcast receiver is registered in initUi and unregistered in onDestroy.
 */
package com.bm.dmsmanage.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.widget.curved.WheelDatePicker;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.SelectPersonnelActivity;
import com.bm.dmsmanage.adapter.CustomerInfoAdapter;
import com.bm.dmsmanage.adapter.ModifyImgListAdapter;
import com.bm.dmsmanage.bean.base.AddCustomData;
import com.bm.dmsmanage.bean.base.CityList;
import com.bm.dmsmanage.bean.base.FjBean;
import com.bm.dmsmanage.bean.base.NewCustomBean;
import com.bm.dmsmanage.pickerview.CharacterPickerWindow;
import com.bm.dmsmanage.pickerview.OptionsWindowHelper;
import com.bm.dmsmanage.presenter.AddCustomPresenter;
import com.bm.dmsmanage.presenter.view.AddCustomView;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.ChooseAvatarPopupWindow;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.uploader.ImageUploadHelper;
import com.calmeto.views.NoScrollingListView;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

/**
 * 新增/编辑客户界面
 */
public class AddCustomActivity extends BaseActivity<AddCustomView, AddCustomPresenter> implements AddCustomView, View.OnClickListener, CustomerInfoAdapter.CustomerInfoListener, ModifyImgListAdapter.ModifyImgListListener {


    /**
     * Filled by AddCustomActivity$$ViewBinder. Both views must be bound before init runs, because
     * initUi uses them at once.
     */
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.lv_customer_info)
    ListView lvCustomerInfo;
    //添加联系信息底部
    TextView tvTjmx;
    //详细信息头部
    LinearLayout llOtherInfo;
    RelativeLayout rlOtherInfo;
    /**
     * The four photo slots. A tap stores the slot tag "01".."04" in photosType and the slot view
     * in signInImg before the picker opens, and the compression callbacks and hander read both
     * later.
     */
    ImageView imSignin1, imSignin2, imSignin3, imSignin4, ivIndicator;
    EditText etCustomerName, etClientCode, etContactNumber, etFax, etUrl, etQQ, etEnterpriseDescripe,
            etAddressDetail, etRemarks, etReceiveAddress1, etReceiveAddress2, etReceiveAddress3,
            etReceiveAddress4;
    /**
     * These are plain TextViews. onClick opens a picker for each, and the get* helpers read the
     * text the picker wrote back to find the matching code.
     */
    TextView etProvinceWhere, etCityLocation, etCustomerType, etCustomerSource, etIndustryAttribute, etEnterpriseNature,
            etLeader;
    LinearLayout llLeader;
    NoScrollingListView lvImgList;
    LinearLayout llUploadFj;//附件上传头部

    /**
     * Tracks whether llOtherInfo is visible. It is changed only by setOtherInfoOpen and
     * setOtherInfoClose.
     */
    private boolean isOpen = false;
    private String csmc;
    /**
     * Raw dm of the province matched in getProvinceBm. getCs uses it to request the city list
     * again.
     */
    private String provinceBm;//省份编码
    /**
     * Fallback returned by getCs when no loaded city name matches. setEditCustomData sets it from
     * the stored customer.
     */
    private String cs;//城市编码
    private String sf;//省份编码
    /**
     * khlx, khly, hysx and qyxz are the values their getters return when the displayed text
     * matches no option.
     */
    private String khlx;
    private String khly;
    private LocalBroadcastManager broadcastManager;
    /**
     * The only action mBroadcastReceiver accepts. A sender must use exactly this string.
     */
    public static final String ACTION_NAME1 = "com.example";

    /**
     * Last city list received through renderCityList or setCity. getCs searches it for the
     * displayed city name.
     */
    private List<CityList> cityListList;
    private List<String> cityList;
    private List<String> provinceList;
    private List<String> customerTypeList;
    private List<String> customerSourceList;
    private List<String> industryAttributeList;
    private List<String> enterpriseNatureList;
    private CharacterPickerWindow window;
    /**
     * Replaced by the data in setCustomData or setEditCustomData. Every picker and getInput read
     * their option lists from it.
     */
    private AddCustomData addCustomData = new AddCustomData();
    private static final String TITLE = "TITLE";
    /**
     * Contact rows. getInput reassigns this field to the adapter's own list, so later size checks
     * see the adapter data.
     */
    private List<NewCustomBean.LxrxxBean> lxrxxBeanList;
    private String fzr;
    /**
     * Code of the person in charge, sent as fzr in getInput. It is set from addCustomData or from
     * the broadcast.
     */
    private String fzrbm;
    private CustomerInfoAdapter customerInfoAdapter;

    private String hysx;

    private String qyxz;

    private ChooseAvatarPopupWindow avatarWindow;

    private String photosType;
    private ImageView signInImg;  //拍照后的显示后的图片

    private String filePath;
    /**
     * Compressed photo per slot, in the order "01".."04". Each stays null until a photo for that
     * slot compresses successfully.
     */
    private File file1, file2, file3, file4;
    /**
     * 80dp converted to pixels in initUi. It is the square size every slot thumbnail is resized
     * to.
     */
    private int widths;

    /**
     * True when the TITLE extra is empty, meaning a new customer. getInput then blanks every
     * contact's lxrid.
     */
    private boolean isNew;

    /**
     * Attachments sent with the customer. The edit data replaces the list, and delete removes
     * entries by position.
     */
    private List<FjBean> fjBeanList;

    private ModifyImgListAdapter modifyImgListAdapter;

    /**
     * The single blank contact row given to a new customer.
     */
    NewCustomBean.LxrxxBean lxrxxBean = new NewCustomBean.LxrxxBean();

    /**
     * The title argument carries the customer id, and an empty string starts a new customer. It
     * must not be null, because initUi calls isEmpty on it.
     */
    public static Intent getLaunchIntent(Context context, String title) {
        Intent intent = new Intent(context, AddCustomActivity.class);
        intent.putExtra(TITLE, title);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_custom;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
        addListener();
    }

    /**
     * Save runs only after the adapter exists, and performs its checks in a fixed order.
     */
    private void addListener() {
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing can be saved until the customer data has been received.
                if (customerInfoAdapter == null) {
                    return;
                }
                // Checks run in order: the customer name must be non-empty, then the last
                // contact's name must be non-empty, then every contact's mobile must pass
                // Tools.validatePhone. The first failure shows a toast and stops the save. When
                // the contact list is empty, nothing happens and no toast is shown.
                if (!TextUtils.isEmpty(getInput().getKhmc())) {
                    if (lxrxxBeanList.size() != 0) {
                        if (!TextUtils.isEmpty(lxrxxBeanList.get(lxrxxBeanList.size() - 1).getLxrxm())) {
                            for (int i = 0; i < lxrxxBeanList.size(); i++) {
                                if (!Tools.validatePhone(lxrxxBeanList.get(i).getLxrsj())) {
                                    ToastMgr.show("请输入正确手机号");
                                    return;
                                }
                            }
                            // IDENTITY keeps the bean's Java field names unchanged as JSON keys.
                            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                                    .create();
                            String jsonString = gson.toJson(getInput());

                            // The array position matches slot "01".."04". Entries for slots
                            // without a photo stay null.
                            File[] filees = new File[]{file1, file2, file3, file4};
                            presenter.saveCustom(jsonString, filees);
                        } else {
                            ToastMgr.show("请输入联系人");
                        }

                    }
                } else {
                    ToastMgr.show("请输入客户名称");
                }
            }
        });
    }

    /**
     * Setup order matters. The lists and the header and footer views must exist before the
     * presenter fills the form, and the header and footer are added before any adapter is set on
     * the list.
     */
    private void initUi() {
        ctBar.setRightText(getString(R.string.save));
        fjBeanList = new ArrayList<>();
        //注册广播
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NAME1);
        // The receiver delivers the person picked in SelectPersonnelActivity. It is paired with
        // the unregister in onDestroy.
        broadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);

        lxrxxBeanList = new ArrayList<>();
        cityList = new ArrayList<>();
        provinceList = new ArrayList<>();
        customerTypeList = new ArrayList<>();
        customerSourceList = new ArrayList<>();
        industryAttributeList = new ArrayList<>();
        enterpriseNatureList = new ArrayList<>();
        widths = DisplayUtil.dip2px(getViewContext(), 80);
        initHeadView();
        initBottomView();
        // For example, an empty TITLE sets isNew and asks for blank form data, while an id like
        // "123" fetches that customer's details instead.
        if (getIntent().getStringExtra(TITLE).isEmpty()) {
            isNew = true;
            ctBar.setTitle("新增客户");
            presenter.getData();
        } else {
            isNew = false;
            ctBar.setTitle("编辑客户");
            presenter.getCustomDetail(getIntent().getStringExtra(TITLE));
        }
        // The optional details section starts collapsed.
        setOtherInfoClose();
    }

    /**
     * 初始底部视图
     */
    private void initBottomView() {
        // The footer holds the add-contact button, whose clicks go to onClick under R.id.tv_tjmx.
        View footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_add_custom_foot, null);
        tvTjmx = (TextView) footerView.findViewById(R.id.tv_tjmx);
        tvTjmx.setOnClickListener(this);
        lvCustomerInfo.addFooterView(footerView);
    }

    /**
     * 初始化头部视图
     */
    private void initHeadView() {
        // Every form view is located here. getInput and onClick need these fields non-null, so
        // this must run before any user interaction.
        View headView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_add_custom_head, null);
        llOtherInfo = (LinearLayout) headView.findViewById(R.id.ll_other_info);
        rlOtherInfo = (RelativeLayout) headView.findViewById(R.id.rl_other_info);
        ivIndicator = (ImageView) headView.findViewById(R.id.iv_indicator);
        llLeader = (LinearLayout) headView.findViewById(R.id.ll_leader);
        imSignin1 = (ImageView) headView.findViewById(R.id.im_signin1);
        imSignin2 = (ImageView) headView.findViewById(R.id.im_signin2);
        imSignin3 = (ImageView) headView.findViewById(R.id.im_signin3);
        imSignin4 = (ImageView) headView.findViewById(R.id.im_signin4);
        etProvinceWhere = (TextView) headView.findViewById(R.id.et_province_where);
        etCityLocation = (TextView) headView.findViewById(R.id.et_city_location);
        etCustomerType = (TextView) headView.findViewById(R.id.et_customer_type);
        etCustomerSource = (TextView) headView.findViewById(R.id.et_customer_source);
        etIndustryAttribute = (TextView) headView.findViewById(R.id.et_industry_attribute);
        etEnterpriseNature = (TextView) headView.findViewById(R.id.et_enterprise_nature);
        etCustomerName = (EditText) headView.findViewById(R.id.et_customer_name);
        etClientCode = (EditText) headView.findViewById(R.id.et_client_code);
        etContactNumber = (EditText) headView.findViewById(R.id.et_contact_number);
        etFax = (EditText) headView.findViewById(R.id.et_fax);
        etUrl = (EditText) headView.findViewById(R.id.et_url);
        etLeader = (TextView) headView.findViewById(R.id.et_leader);
        etQQ = (EditText) headView.findViewById(R.id.et_qq);
        etEnterpriseDescripe = (EditText) headView.findViewById(R.id.et_enterprise_descripe);
        etAddressDetail = (EditText) headView.findViewById(R.id.et_address_detail);
        etRemarks = (EditText) headView.findViewById(R.id.et_remarks);
        etReceiveAddress1 = (EditText) headView.findViewById(R.id.et_receive_address1);
        etReceiveAddress2 = (EditText) headView.findViewById(R.id.et_receive_address2);
        etReceiveAddress3 = (EditText) headView.findViewById(R.id.et_receive_address3);
        etReceiveAddress4 = (EditText) headView.findViewById(R.id.et_receive_address4);
        lvImgList = (NoScrollingListView) headView.findViewById(R.id.lv_img_list);
        llUploadFj = (LinearLayout) headView.findViewById(R.id.ll_upload_fj);
        rlOtherInfo.setOnClickListener(this);
        etProvinceWhere.setOnClickListener(this);
        etCityLocation.setOnClickListener(this);
        etCustomerType.setOnClickListener(this);
        etCustomerSource.setOnClickListener(this);
        etIndustryAttribute.setOnClickListener(this);
        etEnterpriseNature.setOnClickListener(this);
        imSignin1.setOnClickListener(this);
        imSignin2.setOnClickListener(this);
        imSignin3.setOnClickListener(this);
        imSignin4.setOnClickListener(this);
        etLeader.setOnClickListener(this);
        // Added as the list header, so the customer fields scroll together with the contact rows.
        lvCustomerInfo.addHeaderView(headView);
    }

    /**
     * 获取输入信息
     */
    private NewCustomBean getInput() {
        // khid is the TITLE extra: empty for a new customer, otherwise the id being edited.
        String khid = getIntent().getStringExtra(TITLE);
        NewCustomBean newCustomBean = new NewCustomBean();
        newCustomBean.setKhid(khid);
        newCustomBean.setKhmc(getText(etCustomerName));
        newCustomBean.setKhbm(getText(etClientCode));
        newCustomBean.setKhdh(getText(etContactNumber));
        newCustomBean.setKhcz(getText(etFax));
        newCustomBean.setKhwz(getText(etUrl));
        newCustomBean.setFzr(fzrbm);
        newCustomBean.setQq(getText(etQQ));
        // Each getter turns the picker text shown on screen back into its code, falling back to a
        // stored value.
        newCustomBean.setKhsf(getSf());
        newCustomBean.setKhcs(getCs());
        newCustomBean.setKhlx(getKhlx());
        newCustomBean.setKhly(getKhly());
        newCustomBean.setHysx(getHysx());
        newCustomBean.setQyxz(getQyxz());
        newCustomBean.setQyms(getText(etEnterpriseDescripe));
        newCustomBean.setKhdz(getText(etAddressDetail));
        newCustomBean.setBz(getText(etRemarks));
        newCustomBean.setShdz(getText(etReceiveAddress1));
        newCustomBean.setShdzb(getText(etReceiveAddress2));
        newCustomBean.setShdzc(getText(etReceiveAddress3));
        newCustomBean.setShdzd(getText(etReceiveAddress4));
        // Requires customerInfoAdapter. The save button guards on it before calling this method.
        lxrxxBeanList = customerInfoAdapter.getData();
        if (isNew) {
            for (int i = 0; i < lxrxxBeanList.size(); i++) {
                lxrxxBeanList.get(i).setLxrid("");
            }
        }
        // The sex field of each row holds the decoded display name picked through selectSex. It is
        // replaced by the dm of the lxrxb_list entry whose decoded mc equals it. For example, a
        // row showing the second entry's decoded name gets that entry's dm.
        for (int i = 0; i < lxrxxBeanList.size(); i++) {
            for (int k = 0; k < addCustomData.getLxrxb_list().size(); k++) {
                if (Tools.decode(addCustomData.getLxrxb_list().get(k).getMc()).equals(lxrxxBeanList.get(i).getLxrxb())) {
                    lxrxxBeanList.get(i).setLxrxb(addCustomData.getLxrxb_list().get(k).getDm());
                }
            }
        }
        newCustomBean.setLxrxx(lxrxxBeanList);
        newCustomBean.setFj(fjBeanList);
        return newCustomBean;
    }

    /***
     * 收起其他信息
     */
    private void setOtherInfoClose() {
        // Collapsed state uses indicator a6_4_1; the expanded state uses a6_4_2.
        ivIndicator.setImageResource(R.mipmap.a6_4_1);
        isOpen = false;
        llOtherInfo.setVisibility(View.GONE);
    }

    /***
     * 打开其他信息
     */
    private void setOtherInfoOpen() {
        ivIndicator.setImageResource(R.mipmap.a6_4_2);
        isOpen = true;
        llOtherInfo.setVisibility(View.VISIBLE);
    }

    @Override
    protected AddCustomPresenter createPresenter() {
        return new AddCustomPresenter();
    }

    /***
     * 获取输入的省份编码
     */
    private void getProvinceBm(View v) {
        // Finds the first province whose decoded mc equals the shown text, then stores its raw dm
        // (not decoded, unlike getSf) and requests its cities for view v. If nothing matches, no
        // request is made and no picker appears.
        List<AddCustomData.SfBean.ListBeanXXXX> provinces = addCustomData.getSf().getList();
        for (int i = 0; i < provinces.size(); i++) {
            if (Tools.decode(provinces.get(i).getMc()).equals(getText(etProvinceWhere))) {
                provinceBm = provinces.get(i).getDm();
                presenter.getCity(provinceBm, v);
                return;
            }
        }
    }

    /**
     * 设置弹出选择器
     */
    @Override
    public void setPopChoose(View v, List<String> stringList, TextView tvShow) {
        // A new picker window is built on each call, and the chosen string is written straight
        // into tvShow. A null or empty list only shows a toast.
        if (stringList != null && stringList.size() != 0) {
            window = OptionsWindowHelper.CreateOther(v, AddCustomActivity.this, stringList, new OptionsWindowHelper.OnOtherSelectListener() {
                @Override
                public void onOtherSelect(String otherStr) {
                    tvShow.setText(otherStr);
                }
            });
            // The wheel stops at its first and last items instead of wrapping around.
            window.setCyclic(false);
            window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            ToastMgr.show("当前选择项为空");
        }

    }

    /**
     * 选择拍照或相册
     *
     * @param view
     */
    public void getHead(View view) {
        // The chooser window and its listener are created once and reused. Camera results use
        // request code 1 and gallery results code 2. Both routes feed onAvatarChosen, and failures
        // are ignored.
        if (avatarWindow == null) {
            avatarWindow = new ChooseAvatarPopupWindow(getViewContext());
            avatarWindow
                    .setOnTypeChosenListener(new ChooseAvatarPopupWindow.OnTypeChosenListener() {

                        @Override
                        public void onCamera() {
                            GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                    onAvatarChosen(resultList);
                                }

                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {

                                }
                            });
                        }

                        @Override
                        public void onGallery() {
                            GalleryFinal.openGallerySingle(2, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                    onAvatarChosen(resultList);
                                }

                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {

                                }
                            });
                        }
                    });
        }
        avatarWindow.showAtBottom(view);
    }

    /**
     * 获取拍照数据
     *
     * @param resultList
     */
    private void onAvatarChosen(List<PhotoInfo> resultList) {
        // Only the first returned photo is used. An empty or null result leaves the slot
        // unchanged.
        if (resultList != null && resultList.size() > 0) {
            filePath = resultList.get(0).getPhotoPath();
            // All four slots are disabled until compression ends, so photosType and signInImg
            // cannot change while a result is pending.
            setImgEnabled(false);
            // Kept so the slot can show its old image again if compression fails.
            final Drawable previous = signInImg.getDrawable();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Message 0 shows the uploading placeholder in the current slot before
                    // compression starts.
                    hander.sendEmptyMessage(0);
                    // The image goes through two passes: Luban at gear 1, then
                    // ImageUploadHelper.compressFile on Luban's output. The second result becomes
                    // the slot file.
                    Luban.compress(AddCustomActivity.this, new File(filePath)).putGear(1).launch(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            File files = ImageUploadHelper.compressFile(getViewContext(), file.getPath());
                            // Only tags "01".."04" store a file. Any other value leaves all four
                            // files unchanged but still posts message 1.
                            switch (photosType) {
                                case "01":
                                    file1 = files;
                                    break;
                                case "02":
                                    file2 = files;
                                    break;
                                case "03":
                                    file3 = files;
                                    break;
                                case "04":
                                    file4 = files;
                                    break;
                            }
                            hander.sendEmptyMessage(1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The restore runs through hander.post so the views are touched on the
                            // handler's thread. It cancels any pending Picasso load, puts back the
                            // previous drawable and re-enables the slots.
                            hander.post(new Runnable() {
                                @Override
                                public void run() {
                                    Picasso.with(getApplicationContext()).cancelRequest(signInImg);
                                    signInImg.setImageDrawable(previous);
                                    setImgEnabled(true);
                                }
                            });
                        }
                    });
                }
            }).start();

        }
    }

    /**
     * Created without an explicit Looper, so it uses the Looper of the creating thread, which is
     * the activity's thread. Both cases read photosType when the message is handled, not when it
     * was sent.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    if (photosType.equals("01")) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading)
                                .centerCrop().resize(widths, widths).into(imSignin1);
                    } else if (photosType.equals("02")) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading)
                                .centerCrop().resize(widths, widths).into(imSignin2);
                    } else if (photosType.equals("03")) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading)
                                .centerCrop().resize(widths, widths).into(imSignin3);
                    } else if (photosType.equals("04")) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading)
                                .centerCrop().resize(widths, widths).into(imSignin4);
                    }
                    break;
                }
                // Shows the compressed file for the current slot, then re-enables all slots,
                // ending the lock set in onAvatarChosen.
                case 1: {
                    if (photosType.equals("01")) {
                        Picasso.with(getApplicationContext()).load(file1)
                                .centerCrop().resize(widths, widths).into(imSignin1);
                    } else if (photosType.equals("02")) {
                        Picasso.with(getApplicationContext()).load(file2)
                                .centerCrop().resize(widths, widths).into(imSignin2);
                    } else if (photosType.equals("03")) {
                        Picasso.with(getApplicationContext()).load(file3)
                                .centerCrop().resize(widths, widths).into(imSignin3);
                    } else if (photosType.equals("04")) {
                        Picasso.with(getApplicationContext()).load(file4)
                                .centerCrop().resize(widths, widths).into(imSignin4);
                    }
                    setImgEnabled(true);
                    break;
                }
            }
        }
    };

    /**
     * Turns all four photo slots on or off together.
     */
    private void setImgEnabled(boolean flag) {
        imSignin1.setEnabled(flag);
        imSignin2.setEnabled(flag);
        imSignin3.setEnabled(flag);
        imSignin4.setEnabled(flag);
    }

    @Override
    public void setCustomData(AddCustomData addCustomData) {
        this.addCustomData = addCustomData;
        // When khbmsfzd is "1", the customer-code field is locked and its hint removed.
        if (addCustomData.getKhbmsfzd().equals("1")) {
            etClientCode.setEnabled(false);
            etClientCode.setHint("");
        }
        // When sfxsfzr is "1", the leader row is shown, prefilled with the decoded khjlmc, and
        // fzrbm takes khjl undecoded. Otherwise the row is hidden and fzrbm keeps its current
        // value.
        if (addCustomData.getSfxsfzr().equals("1")) {
            etLeader.setText(Tools.decode(addCustomData.getKhjlmc()));
            fzrbm = addCustomData.getKhjl();
            llLeader.setVisibility(View.VISIBLE);
        } else {
            llLeader.setVisibility(View.GONE);
        }
        // zdyzd from the form data is passed to every contact row adapter.
        lvCustomerInfo.setAdapter(customerInfoAdapter = new CustomerInfoAdapter(getViewContext(),
                R.layout.item_customer_info, this, addCustomData.getZdyzd()));
        // A new customer starts with exactly one blank contact row.
        if (isNew) {
            lxrxxBeanList.add(lxrxxBean);
            customerInfoAdapter.replaceAll(lxrxxBeanList);
        }
    }

    @Override
    public void setEditCustomData(AddCustomData addCustomData) {
        this.addCustomData = addCustomData;
        if (addCustomData.getKhbmsfzd().equals("1")) {
            etClientCode.setEnabled(false);
        }
        etCustomerName.setText(Tools.decode(addCustomData.getKhmc()));
        etClientCode.setText(Tools.decode(addCustomData.getKhbm()));
        etContactNumber.setText(Tools.decode(addCustomData.getDh()));
        etFax.setText(Tools.decode(addCustomData.getKhcz()));
        etUrl.setText(Tools.decode(addCustomData.getWz()));
        if (addCustomData.getSfxsfzr().equals("1")) {
            etLeader.setText(Tools.decode(addCustomData.getKhjlmc()));
            llLeader.setVisibility(View.VISIBLE);
        } else {
            llLeader.setVisibility(View.GONE);
        }
        fzrbm = Tools.decode(addCustomData.getKhjl());
        // Used by getCs when no city list has been loaded, for example when the user saves without
        // opening the city picker.
        cs = Tools.decode(addCustomData.getCs().getValue());
        etQQ.setText(Tools.decode(addCustomData.getQq()));
        etProvinceWhere.setText(Tools.decode(addCustomData.getSf().getMc()));
        etCityLocation.setText(Tools.decode(addCustomData.getCs().getMc()));
        etCustomerType.setText(Tools.decode(addCustomData.getKhlx().getMc()));
        etCustomerSource.setText(Tools.decode(addCustomData.getKhly().getMc()));
        etIndustryAttribute.setText(Tools.decode(addCustomData.getHysx().getMc()));
        etEnterpriseNature.setText(Tools.decode(addCustomData.getQyxz().getMc()));
        etEnterpriseDescripe.setText(Tools.decode(addCustomData.getQyms()));
        etAddressDetail.setText(Tools.decode(addCustomData.getXxdz()));
        etRemarks.setText(Tools.decode(addCustomData.getBz()));
        etReceiveAddress1.setText(Tools.decode(addCustomData.getShdz1()));
        etReceiveAddress2.setText(Tools.decode(addCustomData.getShdz2()));
        etReceiveAddress3.setText(Tools.decode(addCustomData.getShdz3()));
        etReceiveAddress4.setText(Tools.decode(addCustomData.getShdz4()));
        fjBeanList = addCustomData.getFj();
        lvCustomerInfo.setAdapter(customerInfoAdapter = new CustomerInfoAdapter(getViewContext(),
                R.layout.item_customer_info, this, this.addCustomData.getZdyzd()));
        // Appends the stored contacts, then shows them through a new adapter.
        lxrxxBeanList.addAll(addCustomData.getLxrxx());
        customerInfoAdapter.replaceAll(lxrxxBeanList);

        // The attachment list is shown only when editing an existing customer. Its rows call back
        // into delete.
        if (!isNew) {
            lvImgList.setVisibility(View.VISIBLE);
            modifyImgListAdapter = new ModifyImgListAdapter(getViewContext(), R.layout.item_modify_image_list, this);
            lvImgList.setAdapter(modifyImgListAdapter);
            modifyImgListAdapter.addAll(addCustomData.getFj());
        }

    }

    @Override
    public void delete(int position) {
        fjBeanList.remove(position);
        modifyImgListAdapter.replaceAll(fjBeanList);
        modifyImgListAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderCityList(List<CityList> data, View v) {
        cityListList = data;
        cityList.clear();
        for (int i = 0; i < data.size(); i++) {
            cityList.add(Tools.decode(data.get(i).getMc()));
        }
        setPopChoose(v, cityList, etCityLocation);

    }

    @Override
    public void setCity(List<CityList> cityLists) {
        cityListList = cityLists;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //展开/收起其他信息
            case R.id.rl_other_info: {
                if (isOpen) {
                    setOtherInfoClose();
                } else {
                    setOtherInfoOpen();
                }
                break;
            }
            case R.id.im_signin1: {
                // The slot tag and target view must be set before getHead, because the photo
                // callbacks read both.
                photosType = "01";
                signInImg = imSignin1;
                getHead(view);
                break;
            }
            case R.id.im_signin2: {
                photosType = "02";
                signInImg = imSignin2;
                getHead(view);
                break;
            }
            case R.id.im_signin3: {
                photosType = "03";
                signInImg = imSignin3;
                getHead(view);
                break;
            }
            case R.id.im_signin4: {
                photosType = "04";
                signInImg = imSignin4;
                getHead(view);
                break;
            }
            // Adds a contact row only when fewer than 10 exist, the last row has a name, and every
            // mobile number validates. The new empty bean goes into both the list and the adapter.
            // With zero rows nothing is added and no toast is shown.
            case R.id.tv_tjmx: {
                if (lxrxxBeanList.size() < 10) {
                    if (lxrxxBeanList.size() > 0) {
                        if (!TextUtils.isEmpty(lxrxxBeanList.get(lxrxxBeanList.size() - 1).getLxrxm())) {
                            for (int i = 0; i < lxrxxBeanList.size(); i++) {
                                if (!Tools.validatePhone(lxrxxBeanList.get(i).getLxrsj())) {
                                    ToastMgr.show("请输入正确手机号");
                                    return;
                                }
                            }
                            lxrxxBeanList.add(new NewCustomBean.LxrxxBean());
                            customerInfoAdapter.add(lxrxxBeanList.get(lxrxxBeanList.size() - 1));
                        } else {
                            ToastMgr.show("请输入联系人姓名");
                        }
                    }

                } else {
                    ToastMgr.show("联系人达成上限!");
                }
                break;
            }
            // The chosen person comes back through mBroadcastReceiver, not through an activity
            // result.
            case R.id.et_leader: {
                Intent mIntent = new Intent();
                mIntent.setClass(getViewContext(), SelectPersonnelActivity.class);
                startActivity(mIntent);
                break;
            }
            case R.id.et_province_where: {
                provinceList.clear();
                // The city text is cleared because any city chosen earlier belongs to the previous
                // province.
                etCityLocation.setText("");
                List<AddCustomData.SfBean.ListBeanXXXX> provinces = addCustomData
                        .getSf().getList();
                for (int i = 0; i < provinces.size(); i++) {
                    provinceList.add(Tools.decode(provinces.get(i).getMc()));
                }
                setPopChoose(view, provinceList, etProvinceWhere);
                break;
            }
            case R.id.et_city_location: {
                // The city picker needs a province first. getProvinceBm looks up the province code
                // and requests its cities.
                if (StringUtils.isEmpty(getText(etProvinceWhere))) {
                    showToastMessage(getString(R.string.please_choose_province));
                } else {
                    getProvinceBm(view);
                }
                break;
            }
            // Customer type, source, industry and enterprise pickers all follow the same pattern:
            // clear the cached names, refill them with decoded mc values, then open the picker on
            // the matching TextView.
            case R.id.et_customer_type: {
                customerTypeList.clear();
                List<AddCustomData.KhlxBean.ListBeanX> customerType = addCustomData
                        .getKhlx().getList();
                for (int i = 0; i < customerType.size(); i++) {
                    customerTypeList.add(Tools.decode(customerType.get(i).getMc()));
                }
                setPopChoose(view, customerTypeList, etCustomerType);
                break;
            }
            case R.id.et_customer_source: {
                customerSourceList.clear();
                List<AddCustomData.KhlyBean.ListBeanXX> customerSource = addCustomData
                        .getKhly().getList();
                for (int i = 0; i < customerSource.size(); i++) {
                    customerSourceList.add(Tools.decode(customerSource.get(i).getMc()));
                }
                setPopChoose(view, customerSourceList, etCustomerSource);
                break;
            }
            case R.id.et_industry_attribute: {
                industryAttributeList.clear();
                List<AddCustomData.HysxBean.ListBean> industryAttribute = addCustomData
                        .getHysx().getList();
                for (int i = 0; i < industryAttribute.size(); i++) {
                    industryAttributeList.add(Tools.decode(industryAttribute.get(i).getMc()));
                }
                setPopChoose(view, industryAttributeList, etIndustryAttribute);
                break;
            }
            case R.id.et_enterprise_nature: {
                enterpriseNatureList.clear();
                List<AddCustomData.QyxzBean.ListBeanXXX> enterpriseNature = addCustomData
                        .getQyxz().getList();
                for (int i = 0; i < enterpriseNature.size(); i++) {
                    enterpriseNatureList.add(Tools.decode(enterpriseNature.get(i).getMc()));
                }
                setPopChoose(view, enterpriseNatureList, etEnterpriseNature);
                break;
            }

        }
    }

    /**
     * Returns the decoded dm of the province whose decoded mc equals the shown text. It returns sf
     * when addCustomData has no province data or nothing matches.
     */
    public String getSf() {
        if (addCustomData.getSf() != null) {
            for (int i = 0; i < addCustomData.getSf().getList().size(); i++) {
                if (Tools.decode(addCustomData.getSf().getList().get(i).getMc())
                        .equals(getText(etProvinceWhere))) {
                    return Tools.decode(addCustomData.getSf().getList().get(i).getDm());
                }
            }
        }
        return sf;
    }

    /**
     * When provinceBm was set, the cities are requested again first. The displayed city is then
     * matched against cityListList, falling back to cs. Example: when editing without touching
     * city or province, provinceBm and cityListList are both null, so the cs loaded from the
     * stored customer is returned.
     */
    public String getCs() {
        if (provinceBm != null) {
            presenter.getCity(provinceBm);
        }
        if (cityListList != null) {
            for (int i = 0; i < cityListList.size(); i++) {
                if (Tools.decode(cityListList.get(i).getMc()).equals(getText(etCityLocation))) {
                    return Tools.decode(cityListList.get(i).getDm());
                }
            }
        }
        return cs;
    }

    /**
     * Same lookup as getSf, over the customer-type list: the first decoded mc equal to the shown
     * text yields its decoded dm, otherwise khlx.
     */
    public String getKhlx() {
        for (int i = 0; i < addCustomData.getKhlx().getList().size(); i++) {
            if (Tools.decode(addCustomData.getKhlx().getList().get(i).getMc())
                    .equals(getText(etCustomerType))) {
                return Tools.decode(addCustomData.getKhlx().getList().get(i).getDm());
            }
        }
        return khlx;
    }

    public String getKhly() {
        for (int i = 0; i < addCustomData.getKhly().getList().size(); i++) {
            if (Tools.decode(addCustomData.getKhly().getList().get(i).getMc())
                    .equals(getText(etCustomerSource))) {
                return Tools.decode(addCustomData.getKhly().getList().get(i).getDm());
            }
        }
        return khly;
    }

    /**
     * Industry lookup: the decoded dm of the first entry matching etIndustryAttribute, otherwise
     * hysx.
     */
    public String getHysx() {
        for (int i = 0; i < addCustomData.getHysx().getList().size(); i++) {
            if (Tools
                    .decode(
                            addCustomData.getHysx()
                                    .getList().get(i).getMc())
                    .equals(getText(etIndustryAttribute))) {
                return Tools
                        .decode(addCustomData.getHysx().getList().get(i).getDm());
            }
        }
        return hysx;
    }

    public String getQyxz() {
        for (int i = 0; i < addCustomData.getQyxz().getList().size(); i++) {
            if (Tools.decode(addCustomData.getQyxz().getList().get(i).getMc())
                    .equals(getText(etEnterpriseNature))) {
                return Tools.decode(addCustomData.getQyxz().getList().get(i)
                        .getDm());
            }
        }
        return qyxz;
    }

    @Override
    public void selectSex(View view, TextView tvSex) {
        List<String> sexList = new ArrayList<>();
        for (int i = 0; i < addCustomData.getLxrxb_list().size(); i++) {
            sexList.add(Tools.decode(addCustomData.getLxrxb_list().get(i).getMc()));
        }
        setPopChoose(view, sexList, tvSex);
    }

    @Override
    public void deleteCustom(final int pos) {
        if (lxrxxBeanList.size() > 1) {
            FastDialogUtils.getInstance().createCustomDialog(getViewContext(), "提示",
                    "是否删除当前联系人", "否", "是",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lxrxxBeanList.remove(pos);
                            customerInfoAdapter.replaceAll(lxrxxBeanList);
                        }
                    });
        } else {
            ToastMgr.show("请至少保留一位联系人!");
        }

    }

    /**
     * 获取时间选择
     *
     * @param v
     */
    @Override
    public void selectBirthday(View v, TextView textView) {
        getDataPick(v, textView);
    }

    /**
     * Shared by all date pickers. It is set to today when a picker opens and updated when a wheel
     * stops on a value.
     */
    private String chooseDate = "";

    /**
     * Builds a fresh date popup on every call. The chosen date is written to tv only when OK is
     * pressed; cancelling or touching outside leaves tv unchanged.
     */
    private void getDataPick(View parent, final TextView tv) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wheel_date_picker, null);

        final WheelDatePicker wheelDatePicker = (WheelDatePicker) view.findViewById(R.id.wheelDatePicker);

        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                chooseDate = data;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        setParams(wheelDatePicker);
        // Reset to today in yyyy-MM-dd, so pressing OK without moving a wheel enters today's date.
        chooseDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        final PopupWindow mHeadPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mHeadPopupWindow.setFocusable(true);
        // A non-null background lets the focusable popup close on an outside touch.
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);

        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the activity to half opacity while the popup is open. The dismiss listener
            // restores full opacity on every way of closing.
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

        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns yyyy-MM-dd into yyyy/MM/dd before displaying it.
                String contentText = chooseDate.replaceAll("-", "/");
                tv.setText(contentText);
                mHeadPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shows five visible items and starts on today's date. One is added to Calendar.MONTH because
     * it counts months from 0.
     */
    private void setParams(WheelDatePicker wheelDatePicker) {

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
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 选择负责人广播
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_NAME1)) {
                if (intent.getStringExtra("GOOD_CATEGORY_LBID") != null && intent.getStringExtra("GOOD_CATEGORY_LBMC") != null) {
                    fzr = intent.getStringExtra("GOOD_CATEGORY_LBMC");
                    fzrbm = intent.getStringExtra("GOOD_CATEGORY_LBID");
                    etLeader.setText(fzr);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }
}
