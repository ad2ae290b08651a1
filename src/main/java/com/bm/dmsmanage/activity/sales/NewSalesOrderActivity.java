/*
 * Lets a user fill in and send a sales order, either a new one (empty id extra) or an existing one
 * loaded by id. initUi hands the id to the presenter, whose setData callback fills the pick lists,
 * the form fields, the product-line list and up to twenty configurable fields. Customer and
 * product come back through onActivityResult, the salesperson through a local broadcast, and up to
 * four photos are compressed off the main thread and posted back through a Handler. On save or
 * submit, getInput turns displayed names back into codes from the loaded NewSalesOrder and passes
 * them, with the four photo files, to presenter.addSalesOrder; most of this needs setData to have
 * run first.
 */
package com.bm.dmsmanage.activity.sales;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.widget.curved.WheelDatePicker;
import com.bm.dmsmanage.App;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.SelectCustomActivity;
import com.bm.dmsmanage.activity.SelectPersonnelActivity;
import com.bm.dmsmanage.adapter.GoodListAdapter;
import com.bm.dmsmanage.adapter.ModifyImgListAdapter;
import com.bm.dmsmanage.adapter.NewYlzdAdapter;
import com.bm.dmsmanage.bean.base.FjBean;
import com.bm.dmsmanage.bean.base.ListBeanXXXX;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.NewSalesOrder;
import com.bm.dmsmanage.bean.base.ProductList;
import com.bm.dmsmanage.bean.base.SaveSalesOrder;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.bean.base.ZdyzdBean;
import com.bm.dmsmanage.pickerview.CharacterPickerWindow;
import com.bm.dmsmanage.pickerview.OptionsWindowHelper;
import com.bm.dmsmanage.presenter.NewSalesOrderPresenter;
import com.bm.dmsmanage.presenter.view.NewSalesOrderView;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.views.ChooseAvatarPopupWindow;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.uploader.ImageUploadHelper;
import com.calmeto.views.NoScrollingListView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

/**
 * The presenter pushes loaded order data into this screen through setData from the view interface.
 * The attachment list adapter is built with this activity as its listener, and delete is the
 * callback that removes an attachment. Clicks from the bound views all go to the single onClick
 * switch.
 */
public class NewSalesOrderActivity extends BaseActivity<NewSalesOrderView, NewSalesOrderPresenter> implements NewSalesOrderView, View.OnClickListener, FastDialogUtils.CustomDialogListener, ModifyImgListAdapter.ModifyImgListListener {
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    @Bind(R.id.tv_order_type_select)
    TextView tvOrderTypeSelect;
    @Bind(R.id.rl_invoice_type)
    RelativeLayout rlInvoiceType;
    @Bind(R.id.tv_invoice_type_select)
    TextView tvInvoiceTypeSelect;
    @Bind(R.id.rl_collection_term)
    RelativeLayout rlCollectionTerm;
    @Bind(R.id.tv_collection_term_select)
    TextView tvCollectionTermSelect;
    @Bind(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @Bind(R.id.rl_delivery_date)
    RelativeLayout rlDeliveryDate;
    @Bind(R.id.tv_date)
    TextView tvDate;
    /**
     * Four photo slots; a tap stores the tapped view in ivPhoto, and that field later decides
     * which of file1 to file4 receives the compressed image.
     */
    @Bind(R.id.iv_photo1)
    ImageView ivPhoto1;
    @Bind(R.id.iv_photo2)
    ImageView ivPhoto2;
    @Bind(R.id.iv_photo3)
    ImageView ivPhoto3;
    @Bind(R.id.iv_photo4)
    ImageView ivPhoto4;
    @Bind(R.id.ll_upload_fj)
    LinearLayout llUploadFj;
    @Bind(R.id.ll_choose_ck)
    LinearLayout llChooseCk;
    @Bind(R.id.tv_choose_warehouse)
    TextView tvChooseWareHouse;
    @Bind(R.id.tv_dwtt)
    TextView tvDwtt;
    @Bind(R.id.tv_more_order_detail)
    TextView tvMoreOrderDetail;
    @Bind(R.id.ll_order_information)
    LinearLayout llOrderInformation;
    @Bind(R.id.tv_customer_name)
    TextView tvCustomerName;
    @Bind(R.id.rb_hans)
    RadioButton rbHans;
    @Bind(R.id.rb_weis)
    RadioButton rbWeis;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_sj)
    EditText etSj;
    @Bind(R.id.et_dh)
    EditText etDh;
    @Bind(R.id.et_hth)
    EditText etHth;
    @Bind(R.id.et_shdz)
    EditText etShdz;
    @Bind(R.id.tv_ywy)
    TextView tvYwy;
    @Bind(R.id.tv_cjrq)
    TextView tvCjrq;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.lv_goods_list)
    NoScrollingListView lvGoodsList;
    @Bind(R.id.et_je)
    EditText etJe;
    @Bind(R.id.et_zdzk)
    EditText etZdzk;
    @Bind(R.id.et_zkhje)
    EditText etZkhje;
    @Bind(R.id.lv_img_list)
    NoScrollingListView lvImgList;
    @Bind(R.id.tv_add_goods)
    TextView tvAddGoods;
    /**
     * Twenty fixed rows for configurable fields. Row n, with its tvHeadn, etEndn and tvEndn, shows
     * entry n-1 of the loaded zdyzd list, and setZdyzd reads back from the same views.
     */
    @Bind(R.id.rl_item1)
    RelativeLayout rlItem1;
    @Bind(R.id.rl_item2)
    RelativeLayout rlItem2;
    @Bind(R.id.rl_item3)
    RelativeLayout rlItem3;
    @Bind(R.id.rl_item4)
    RelativeLayout rlItem4;
    @Bind(R.id.rl_item5)
    RelativeLayout rlItem5;
    @Bind(R.id.rl_item6)
    RelativeLayout rlItem6;
    @Bind(R.id.rl_item7)
    RelativeLayout rlItem7;
    @Bind(R.id.rl_item8)
    RelativeLayout rlItem8;
    @Bind(R.id.rl_item9)
    RelativeLayout rlItem9;
    @Bind(R.id.rl_item10)
    RelativeLayout rlItem10;
    @Bind(R.id.rl_item11)
    RelativeLayout rlItem11;
    @Bind(R.id.rl_item12)
    RelativeLayout rlItem12;
    @Bind(R.id.rl_item13)
    RelativeLayout rlItem13;
    @Bind(R.id.rl_item14)
    RelativeLayout rlItem14;
    @Bind(R.id.rl_item15)
    RelativeLayout rlItem15;
    @Bind(R.id.rl_item16)
    RelativeLayout rlItem16;
    @Bind(R.id.rl_item17)
    RelativeLayout rlItem17;
    @Bind(R.id.rl_item18)
    RelativeLayout rlItem18;
    @Bind(R.id.rl_item19)
    RelativeLayout rlItem19;
    @Bind(R.id.rl_item20)
    RelativeLayout rlItem20;
    @Bind(R.id.tv_head1)
    TextView tvHead1;
    @Bind(R.id.tv_head2)
    TextView tvHead2;
    @Bind(R.id.tv_head3)
    TextView tvHead3;
    @Bind(R.id.tv_head4)
    TextView tvHead4;
    @Bind(R.id.tv_head5)
    TextView tvHead5;
    @Bind(R.id.tv_head6)
    TextView tvHead6;
    @Bind(R.id.tv_head7)
    TextView tvHead7;
    @Bind(R.id.tv_head8)
    TextView tvHead8;
    @Bind(R.id.tv_head9)
    TextView tvHead9;
    @Bind(R.id.tv_head10)
    TextView tvHead10;
    @Bind(R.id.tv_head11)
    TextView tvHead11;
    @Bind(R.id.tv_head12)
    TextView tvHead12;
    @Bind(R.id.tv_head13)
    TextView tvHead13;
    @Bind(R.id.tv_head14)
    TextView tvHead14;
    @Bind(R.id.tv_head15)
    TextView tvHead15;
    @Bind(R.id.tv_head16)
    TextView tvHead16;
    @Bind(R.id.tv_head17)
    TextView tvHead17;
    @Bind(R.id.tv_head18)
    TextView tvHead18;
    @Bind(R.id.tv_head19)
    TextView tvHead19;
    @Bind(R.id.tv_head20)
    TextView tvHead20;
    @Bind(R.id.tv_end1)
    TextView tvEnd1;
    @Bind(R.id.tv_end2)
    TextView tvEnd2;
    @Bind(R.id.tv_end3)
    TextView tvEnd3;
    @Bind(R.id.tv_end4)
    TextView tvEnd4;
    @Bind(R.id.tv_end5)
    TextView tvEnd5;
    @Bind(R.id.tv_end6)
    TextView tvEnd6;
    @Bind(R.id.tv_end7)
    TextView tvEnd7;
    @Bind(R.id.tv_end8)
    TextView tvEnd8;
    @Bind(R.id.tv_end9)
    TextView tvEnd9;
    @Bind(R.id.tv_end10)
    TextView tvEnd10;
    @Bind(R.id.tv_end11)
    TextView tvEnd11;
    @Bind(R.id.tv_end12)
    TextView tvEnd12;
    @Bind(R.id.tv_end13)
    TextView tvEnd13;
    @Bind(R.id.tv_end14)
    TextView tvEnd14;
    @Bind(R.id.tv_end15)
    TextView tvEnd15;
    @Bind(R.id.tv_end16)
    TextView tvEnd16;
    @Bind(R.id.tv_end17)
    TextView tvEnd17;
    @Bind(R.id.tv_end18)
    TextView tvEnd18;
    @Bind(R.id.tv_end19)
    TextView tvEnd19;
    @Bind(R.id.tv_end20)
    TextView tvEnd20;
    @Bind(R.id.et_end1)
    EditText etEnd1;
    @Bind(R.id.et_end2)
    EditText etEnd2;
    @Bind(R.id.et_end3)
    EditText etEnd3;
    @Bind(R.id.et_end4)
    EditText etEnd4;
    @Bind(R.id.et_end5)
    EditText etEnd5;
    @Bind(R.id.et_end6)
    EditText etEnd6;
    @Bind(R.id.et_end7)
    EditText etEnd7;
    @Bind(R.id.et_end8)
    EditText etEnd8;
    @Bind(R.id.et_end9)
    EditText etEnd9;
    @Bind(R.id.et_end10)
    EditText etEnd10;
    @Bind(R.id.et_end11)
    EditText etEnd11;
    @Bind(R.id.et_end12)
    EditText etEnd12;
    @Bind(R.id.et_end13)
    EditText etEnd13;
    @Bind(R.id.et_end14)
    EditText etEnd14;
    @Bind(R.id.et_end15)
    EditText etEnd15;
    @Bind(R.id.et_end16)
    EditText etEnd16;
    @Bind(R.id.et_end17)
    EditText etEnd17;
    @Bind(R.id.et_end18)
    EditText etEnd18;
    @Bind(R.id.et_end19)
    EditText etEnd19;
    @Bind(R.id.et_end20)
    EditText etEnd20;
    @Bind(R.id.scView)
    ScrollView scView;
    /**
     * Holds the state the next "more details" click will apply, not the current one: setOpenInfo
     * flips it after each call.
     */
    private boolean isOpen = false;
    private ChooseAvatarPopupWindow avatarWindow;
    /**
     * Compressed photos per slot, or null for a slot never filled; they are sent in slot order as
     * the files array.
     */
    private File file1, file2, file3, file4;
    /**
     * Decoded display names, kept in the same order as the matching server lists so that index i
     * here and index i there describe the same option; the get... lookup methods rely on this.
     */
    private List<String> fplxList, ckmcList, dwttList, ddlxList;
    private NewSalesOrder newSalesOrder;
    private ImageView ivPhoto;
    private ProductList.CpxxBean goodInfo;
    private GoodListAdapter goodListAdapter;
    /**
     * ddid comes from the launch extra and is empty for a new order. ckId starts as the server's
     * warehouse value and is replaced when a listed warehouse matches the shown name.
     */
    private String customerId,  ddid, ckId, dwtt, fplx, ddlxId;
    /**
     * True when the server sends "1" for the warehouse flag; it shows the warehouse row, adds the
     * warehouse to the saved order and is passed to the presenter.
     */
    private boolean ckSfxs;
    /**
     * Salesperson code sent on save; it comes from the loaded order, the logged-in user, or the
     * broadcast receiver.
     */
    private String ywyBm;
    private ModifyImgListAdapter modifyImgListAdapter;
    private LocalBroadcastManager broadcastManager;
    private CharacterPickerWindow window;
    private List<MxxxBean> mxxxs;
    private String pricelx;
    private List<MxxxBean> mxxxBeanList;
    private List<FjBean> fjBeanList;
    /**
     * Action that the local broadcast receiver listens for; a salesperson chosen elsewhere arrives
     * with it.
     */
    public static final String ACTION_NAME1 = "com.example";
    /**
     * Thumbnail size in pixels, both from 80dp, used to resize photos shown in the slots.
     */
    private int width, height;
    /**
     * Built on the main thread when the activity is constructed, so messages sent from the
     * compression thread are handled on the UI thread. Message 0 shows a placeholder in the active
     * slot; message 1 shows that slot's file and unlocks all slots.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (ivPhoto == ivPhoto1) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).into(ivPhoto1);
                    } else if (ivPhoto == ivPhoto2) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).into(ivPhoto2);
                    } else if (ivPhoto == ivPhoto3) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).into(ivPhoto3);
                    } else if (ivPhoto == ivPhoto4) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).into(ivPhoto4);
                    }
                    break;
                case 1:
                    if (ivPhoto == ivPhoto1) {
                        // If compression failed, the slot's file is still whatever it held before,
                        // which may be null.
                        Picasso.with(getApplicationContext()).load(file1).centerCrop().resize(width, height).into(ivPhoto1);
                    } else if (ivPhoto == ivPhoto2) {
                        Picasso.with(getApplicationContext()).load(file2).centerCrop().resize(width, height).into(ivPhoto2);
                    } else if (ivPhoto == ivPhoto3) {
                        Picasso.with(getApplicationContext()).load(file3).centerCrop().resize(width, height).into(ivPhoto3);
                    } else if (ivPhoto == ivPhoto4) {
                        Picasso.with(getApplicationContext()).load(file4).centerCrop().resize(width, height).into(ivPhoto4);
                    }
                    // Unlocks the slots that onAvatarChosen locked, so the next tap can change
                    // ivPhoto again.
                    setImgEnabled(true);
                    break;
            }
        }
    };
    private String customerName;
    private NewYlzdAdapter newYlzdAdapter;
    private String chooseDate;
    /**
     * Either "save" or "submit"; onClick sets it right before getInput reads it into the saved
     * order.
     */
    private String flag;
    private static final String TITLE = "TITLE";
    /**
     * Rebuilt on every save or submit from the four slot fields, so the array always reflects the
     * latest photos.
     */
    File[] files;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_new_sales_order;
    }

    /**
     * Builds the intent that opens this screen. The title argument is stored as the order id; pass
     * an empty string for a new order, because initUi calls isEmpty on it and a missing extra
     * would fail there.
     */
    public static Intent getLaunchIntent(Context context, String title) {
        Intent intent = new Intent(context, NewSalesOrderActivity.class);
        intent.putExtra(TITLE, title);
        return intent;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
    }

    /**
     * Runs once at start. It reads the id, hides the details section, registers the broadcast
     * receiver that onDestroy later removes, and creates empty pick lists before presenter.getData
     * so that setData has lists to fill.
     */
    private void initUi() {
        ddid = getIntent().getStringExtra(TITLE);
        width = DisplayUtil.dip2px(this, 80);
        height = DisplayUtil.dip2px(this, 80);
        // isOpen is false here, so the section starts hidden and isOpen becomes true, ready for
        // the first click to open it.
        setOpenInfo(isOpen);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NAME1);
        broadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
        fplxList = new ArrayList<>();
        ckmcList = new ArrayList<>();
        dwttList = new ArrayList<>();
        ddlxList = new ArrayList<>();
        // A non-empty id means editing, so a literal edit title is used; otherwise the new-order
        // string resource is used.
        if (!ddid.isEmpty()) {
            ctBar.setTitle("编辑");
        } else {
            ctBar.setTitle(getString(R.string.new_add));
        }
        presenter.getData(ddid);
        // Creation date defaults to today as yyyy-MM-dd; getInput sends this text unchanged.
        tvCjrq.setText(getSystemTime());
        etRemarks.setHint(getString(R.string.please_input));
        scView.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected NewSalesOrderPresenter createPresenter() {
        return new NewSalesOrderPresenter();
    }

    @OnClick({
            R.id.tv_customer_name, R.id.rb_hans, R.id.rb_weis, R.id.rl_order_type, R.id.rl_invoice_type,
            R.id.rl_collection_term, R.id.rl_delivery_date, R.id.tv_choose_warehouse, R.id.iv_photo1,
            R.id.iv_photo2, R.id.iv_photo3, R.id.iv_photo4, R.id.tv_more_order_detail, R.id.tv_dwtt,
            R.id.tv_submit, R.id.tv_ywy, R.id.tv_add_goods, R.id.tv_save})
    public void onClick(View v) {
        // Save and submit differ only in the flag they set before building the input. Both need
        // setData to have run, because getInput and the lookups read newSalesOrder.
        switch (v.getId()) {
            case R.id.tv_save:
                flag = "save";
                files=new File[]{file1, file2, file3, file4};
                presenter.addSalesOrder(getInput(), files, ckSfxs);
                break;
            case R.id.tv_submit:
                flag = "submit";
                files=new File[]{file1, file2, file3, file4};
                presenter.addSalesOrder(getInput(), files, ckSfxs);
                break;
            case R.id.tv_customer_name:
                Intent intent = new Intent();
                intent.setClass(this, SelectCustomActivity.class);
                // The customer picker's answer is told apart in onActivityResult by its result
                // code 0, not by this request code.
                startActivityForResult(intent, 0);
                break;
            case R.id.rb_hans:
                // The goods adapter was given rbHans when it was built; switching price type only
                // redraws the rows.
                goodListAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_weis:
                goodListAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_order_type:
                setPopChoose(v, ddlxList, tvOrderTypeSelect);
                break;
            case R.id.rl_invoice_type:
                setPopChoose(v, fplxList, tvInvoiceTypeSelect);
                break;
            case R.id.rl_collection_term:
                getDataPick(v, tvCollectionTermSelect);
                break;
            case R.id.rl_delivery_date:
                getDataPick(v, tvDate);
                break;
            case R.id.tv_choose_warehouse:
                setPopChoose(v, ckmcList, tvChooseWareHouse);
                break;
            case R.id.iv_photo1:
                ivPhoto = ivPhoto1;
                uploadPhoto(v);
                break;
            case R.id.iv_photo2:
                ivPhoto = ivPhoto2;
                uploadPhoto(v);
                break;
            case R.id.iv_photo3:
                ivPhoto = ivPhoto3;
                uploadPhoto(v);
                break;
            case R.id.iv_photo4:
                ivPhoto = ivPhoto4;
                uploadPhoto(v);
                break;
            case R.id.tv_more_order_detail:
                // Toggles the section: passing the stored isOpen opens it when true and closes it
                // when false, then flips isOpen.
                setOpenInfo(isOpen);

                break;
            case R.id.tv_dwtt:
                setPopChoose(v, dwttList, tvDwtt);
                break;
            case R.id.tv_ywy:
                Intent intent1 = new Intent();
                intent1.setClass(getViewContext(), SelectPersonnelActivity.class);
                // Started without asking for a result; the chosen salesperson comes back through
                // mBroadcastReceiver instead.
                startActivity(intent1);
                break;
            case R.id.tv_add_goods:
                Intent mIntent=new Intent();
                // Sends the current customer id and a fixed document-type code to the product
                // picker; its reply is handled by result code 1.
                mIntent.putExtra("KHID",customerId);
                mIntent.putExtra("DJLX","xsdd");
                mIntent.setClass(this, SelectProductActivity.class);
                startActivityForResult(mIntent,1);
                break;
        }
    }

    /**
     * Creates the camera/gallery chooser once and reuses it; both paths hand the picked photo list
     * to onAvatarChosen.
     */
    private void uploadPhoto(View v) {
        if (avatarWindow == null) {
            avatarWindow = new ChooseAvatarPopupWindow(getViewContext());
            avatarWindow.setOnTypeChosenListener(new ChooseAvatarPopupWindow.OnTypeChosenListener() {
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
        avatarWindow.showAtBottom(v);
    }

    /**
     * Uses only the first picked photo. It locks all four slots before starting so no other slot
     * can be tapped and change ivPhoto while the worker thread still has to read it in onSuccess.
     */
    private void onAvatarChosen(List<PhotoInfo> resultList) {
        if (resultList == null || resultList.size() <= 0) {
            return;
        }
        final String filePath = resultList.get(0).getPhotoPath();
        setImgEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Shows the placeholder through the handler, because this runs on the worker
                // thread and views must be changed on the UI thread.
                hander.sendEmptyMessage(0);
                Luban.compress(NewSalesOrderActivity.this, new File(filePath))
                        .putGear(1)
                        .launch(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The Luban result is compressed a second time, and that second
                                // file is what gets stored and uploaded.
                                File files = ImageUploadHelper.compressFile(getViewContext(), file.getPath());
                                // The slot is chosen from ivPhoto at the moment compression
                                // finishes, which stays correct only because the slots were locked
                                // in onAvatarChosen.
                                if (ivPhoto == ivPhoto1) {
                                    file1 = files;
                                } else if (ivPhoto == ivPhoto2) {
                                    file2 = files;
                                } else if (ivPhoto == ivPhoto3) {
                                    file3 = files;
                                } else if (ivPhoto == ivPhoto4) {
                                    file4 = files;
                                }
                                hander.sendEmptyMessage(1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the slot keeps its old file, and message 1 still
                                // unlocks the slots so the screen does not stay frozen.
                                hander.sendEmptyMessage(1);
                            }
                        });
            }
        }).start();
    }


    private void setImgEnabled(boolean flag) {
        ivPhoto1.setEnabled(flag);
        ivPhoto2.setEnabled(flag);
        ivPhoto3.setEnabled(flag);
        ivPhoto4.setEnabled(flag);
    }


    /**
     * Shows or hides the details section as asked, then stores the opposite value so the next
     * click reverses it.
     */
    private void setOpenInfo(boolean flag) {
        if (flag) {
            tvMoreOrderDetail.setText(getString(R.string.close_order_information));
            llOrderInformation.setVisibility(View.VISIBLE);
        } else {
            tvMoreOrderDetail.setText(getString(R.string.look_order_information));
            llOrderInformation.setVisibility(View.GONE);
        }
        isOpen = !flag;
    }

    /**
     * Opens a bottom date wheel in a popup, dims the screen to half alpha until dismissal, and
     * writes the chosen date into textView as yyyy-MM-dd when OK is pressed.
     */
    private void getDataPick(View parent, final TextView textView) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wheel_date_picker, null);
        final WheelDatePicker wheelDatePicker = (WheelDatePicker) view.findViewById(R.id.wheelDatePicker);
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                chooseDate = data;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                //滚动状态
            }
        });
        setParams(wheelDatePicker);
        Calendar today = Calendar.getInstance();
        // Seeds the choice with today in unpadded year-month-day form, so pressing OK without
        // scrolling still gives a value with three '-'-separated parts.
        chooseDate = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DATE);
        final PopupWindow mHeadPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadPopupWindow.setFocusable(true);
        // With a background set and outside touch on, a tap outside the popup closes it, and the
        // dismiss listener then restores full brightness.
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
        } else {
            //刚刚进来popupwindow未显示不被执行
            mHeadPopupWindow.dismiss();
        }
        // Registered after showing; it still runs for every later dismissal, including OK, cancel
        // and outside taps.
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
                // Splits on '-' and left-pads single-digit month and day; a month part of "3"
                // becomes "03", while "12" stays as it is.
                String[] split = chooseDate.split("-");
                if (split[1].length() == 1) {
                    split[1] = "0" + split[1];
                }
                if (split[2].length() == 1) {
                    split[2] = "0" + split[2];
                }
                textView.setText(split[0] + "-" + split[1] + "-" + split[2]);
                mHeadPopupWindow.dismiss();
            }
        });
    }

    /**
     * Styles the wheel with five visible items and the app's colors and sizes, and starts it on
     * today; Calendar months are 0-based, hence the +1.
     */
    private void setParams(WheelDatePicker wheelDatePicker) {
        wheelDatePicker.setItemCount(5);
        wheelDatePicker.setPadding(20, 10, 20, 10);
        wheelDatePicker.setBackgroundColor(ContextCompat.getColor(this, R.color.light_grey));
        wheelDatePicker.setTextColor(ContextCompat.getColor(this, R.color.general_text_color));
        wheelDatePicker.setCurrentTextColor(ContextCompat.getColor(this, R.color.black));
        wheelDatePicker.setLabelColor(ContextCompat.getColor(this, R.color.black));
        wheelDatePicker.setLabelTextSize(getResources().getDimensionPixelSize(R.dimen.LabelSizeLarge));
        wheelDatePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.TextSizeLarge));
        wheelDatePicker.setItemSpace(getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge));
        Calendar c = Calendar.getInstance();
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
    }

    @Override
    public void itemPress(int position) {
    }

    @Override
    public void setData(NewSalesOrder newSalesOrder) {
        this.newSalesOrder = newSalesOrder;
        mxxxBeanList = newSalesOrder.getMxxx();
        // Warehouse data must be present; its flag "1" turns on the warehouse row and the
        // warehouse field in getInput.
        ckSfxs = newSalesOrder.getCk().getSfxs().equals("1");
        ckId = newSalesOrder.getCk().getValue();
        // Each list is filled in the same order as its server list; getDdlxId, getFplx, getCkId
        // and getDwtt use the same index in both.
        for (int i = 0; i < newSalesOrder.getFplx().getList().size(); i++) {
            fplxList.add(Tools.decode(newSalesOrder.getFplx().getList().get(i).getMc()));
        }
        for (int i = 0; i < newSalesOrder.getCk().getList().size(); i++) {
            ckmcList.add(Tools.decode(newSalesOrder.getCk().getList().get(i).getCkmc()));
        }
        for (int i = 0; i < newSalesOrder.getDwtt().getList().size(); i++) {
            dwttList.add(Tools.decode(newSalesOrder.getDwtt().getList().get(i).getMc()));
        }
        for (int i = 0; i < newSalesOrder.getKdlx().getList().size(); i++) {
            ddlxList.add(Tools.decode(newSalesOrder.getKdlx().getList().get(i).getMc()));
        }

        if (ckSfxs) {
            llChooseCk.setVisibility(View.VISIBLE);
        } else {
            llChooseCk.setVisibility(View.GONE);
        }
        etSj.setText(newSalesOrder.getLxrsj());
        customerId = newSalesOrder.getKhid();
        setPriceLx(newSalesOrder.getPricelx());
        // An empty code in the server value leaves the selector blank; otherwise the decoded name
        // is shown, and the lookups later map that name back to a code.
        tvOrderTypeSelect.setText(TextUtils.isEmpty(newSalesOrder.getKdlx().getValue()) ? "" : Tools.decode(newSalesOrder.getKdlx().getMc()));
        tvInvoiceTypeSelect.setText(TextUtils.isEmpty(newSalesOrder.getFplx().getValue()) ? "" : Tools.decode(newSalesOrder.getFplx().getMc()));
        tvChooseWareHouse.setText(TextUtils.isEmpty(newSalesOrder.getCk().getValue()) ? "" : Tools.decode(newSalesOrder.getCk().getMc()));
        tvDwtt.setText(TextUtils.isEmpty(newSalesOrder.getDwtt().getValue()) ? "" : Tools.decode(newSalesOrder.getDwtt().getMc()));
        //业务员默认当前登陆人
        if(TextUtils.isEmpty(newSalesOrder.getYwymc())){
            tvYwy.setText(Tools.decode(PreferencesHelper.getData(User.class).getZymc()));
            ywyBm=PreferencesHelper.getData(User.class).getZybm();
        }else{
            tvYwy.setText(Tools.decode(newSalesOrder.getYwymc()));
            ywyBm=newSalesOrder.getYwybm();
        }
        etHth.setText(Tools.decode(newSalesOrder.getHth()));
        etShdz.setText(Tools.decode(newSalesOrder.getShdz()));
        etZdzk.setText(Tools.decode(newSalesOrder.getZdzk()));
        fjBeanList = newSalesOrder.getFj();
        tvCollectionTermSelect.setText(Tools.decode(newSalesOrder.getSkqx()));
        tvDate.setText(Tools.decode(newSalesOrder.getJhrq()));
        tvCustomerName.setText(Tools.decode(newSalesOrder.getKhmc()));
        etName.setText(Tools.decode(newSalesOrder.getLxr()));
        etDh.setText(Tools.decode(newSalesOrder.getLxrdh()));
        etRemarks.setText(Tools.decode(newSalesOrder.getBz()));
        // The adapter receives the order and rbHans; long-pressing a row asks for confirmation
        // and, if confirmed, deletes that row.
        lvGoodsList.setAdapter(goodListAdapter = new GoodListAdapter(this, R.layout.item_good_details, this, newSalesOrder, rbHans));
        lvGoodsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                FastDialogUtils.getInstance().createCustomDialog(getViewContext(), "提示", "是否删除当前商品", "否", "是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by list position from mxxxBeanList, the same list getInput's
                        // adapter data and onActivityResult additions work on, then refreshes the
                        // adapter from it.
                        mxxxBeanList.remove(position);
                        goodListAdapter.replaceAll(mxxxBeanList);
                    }
                });
                return true;
            }
        });
        // Configured fields are set up before the goods rows are added; the server list must have
        // at least twenty entries.
        initYlzdAndZdyzd(newSalesOrder);
        if(newSalesOrder.getMxxx().size()!=0){
            goodListAdapter.addAll(newSalesOrder.getMxxx());
        }
        // Existing attachments are listed only when editing; for a new order modifyImgListAdapter
        // stays null.
        if (!ddid.isEmpty()) {
            lvImgList.setVisibility(View.VISIBLE);
            modifyImgListAdapter = new ModifyImgListAdapter(getViewContext(), R.layout.item_modify_image_list, this);
            lvImgList.setAdapter(modifyImgListAdapter);
            modifyImgListAdapter.addAll(newSalesOrder.getFj());
        }
    }

    @Override
    public void delete(int position) {
        fjBeanList.remove(position);
        modifyImgListAdapter.replaceAll(fjBeanList);
        modifyImgListAdapter.notifyDataSetChanged();

    }

    /**
     * Inverse of getPricelx: "1" checks rbWeis and any other value checks rbHans, so a loaded "2"
     * is sent back as "2". The value must be non-null.
     */
    private void setPriceLx(String pricelx) {
        if (pricelx.equals("1")) {
            rbWeis.setChecked(true);
        } else {
            rbHans.setChecked(true);
        }
    }

    /**
     * Binds server entries 0 to 19 to the twenty fixed rows in order.
     */
    private void initYlzdAndZdyzd(NewSalesOrder newSalesOrder) {
        List<ZdyzdBean> zdyzd = newSalesOrder.getZdyzd();
        setZdyzdCustom(zdyzd, 0, rlItem1, tvHead1, etEnd1, tvEnd1);
        setZdyzdCustom(zdyzd, 1, rlItem2, tvHead2, etEnd2, tvEnd2);
        setZdyzdCustom(zdyzd, 2, rlItem3, tvHead3, etEnd3, tvEnd3);
        setZdyzdCustom(zdyzd, 3, rlItem4, tvHead4, etEnd4, tvEnd4);
        setZdyzdCustom(zdyzd, 4, rlItem5, tvHead5, etEnd5, tvEnd5);
        setZdyzdCustom(zdyzd, 5, rlItem6, tvHead6, etEnd6, tvEnd6);
        setZdyzdCustom(zdyzd, 6, rlItem7, tvHead7, etEnd7, tvEnd7);
        setZdyzdCustom(zdyzd, 7, rlItem8, tvHead8, etEnd8, tvEnd8);
        setZdyzdCustom(zdyzd, 8, rlItem9, tvHead9, etEnd9, tvEnd9);
        setZdyzdCustom(zdyzd, 9, rlItem10, tvHead10, etEnd10, tvEnd10);
        setZdyzdCustom(zdyzd, 10, rlItem11, tvHead11, etEnd11, tvEnd11);
        setZdyzdCustom(zdyzd, 11, rlItem12, tvHead12, etEnd12, tvEnd12);
        setZdyzdCustom(zdyzd, 12, rlItem13, tvHead13, etEnd13, tvEnd13);
        setZdyzdCustom(zdyzd, 13, rlItem14, tvHead14, etEnd14, tvEnd14);
        setZdyzdCustom(zdyzd, 14, rlItem15, tvHead15, etEnd15, tvEnd15);
        setZdyzdCustom(zdyzd, 15, rlItem16, tvHead16, etEnd16, tvEnd16);
        setZdyzdCustom(zdyzd, 16, rlItem17, tvHead17, etEnd17, tvEnd17);
        setZdyzdCustom(zdyzd, 17, rlItem18, tvHead18, etEnd18, tvEnd18);
        setZdyzdCustom(zdyzd, 18, rlItem19, tvHead19, etEnd19, tvEnd19);
        setZdyzdCustom(zdyzd, 19, rlItem20, tvHead20, etEnd20, tvEnd20);
    }

    /**
     * Shows row i only when its flag is "1", labels it with the decoded name plus a colon, and
     * then uses either a free-text box (type "input") or a tappable text that opens a picker of
     * the decoded option names. Hidden rows keep their layout defaults.
     */
    private void setZdyzdCustom(final List<ZdyzdBean> zdyzd, final int i, RelativeLayout rlItem, TextView tvHead, EditText etEnd, final TextView tvEnd) {
        if (zdyzd.get(i).getSfxs().equals("1")) {
            rlItem.setVisibility(View.VISIBLE);
            tvHead.setText(Tools.decode(zdyzd.get(i).getMc()).concat(":"));
            if (zdyzd.get(i).getLx().equals("input")) {
                etEnd.setVisibility(View.VISIBLE);
                etEnd.setText(Tools.decode(zdyzd.get(i).getValue()));
            } else {
                tvEnd.setText(Tools.decode(zdyzd.get(i).getValue()));
                tvEnd.setVisibility(View.VISIBLE);
                tvEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The option list is rebuilt on each tap from the loaded entry, so the
                        // picker always shows the server's current options for row i.
                        List<String> stringList = new ArrayList<>();
                        for (int j = 0; j < zdyzd.get(i).getList().size(); j++) {
                            stringList.add(Tools.decode(zdyzd.get(i).getList().get(j).getMc()));
                        }
                        setPopChoose(v, stringList, tvEnd);
                    }
                });
            }
        }
    }

    /**
     * Shared single-choice picker: an empty or null list only shows a toast; otherwise the chosen
     * string is written into tvEnd. Only the display name is stored, and getInput maps it back to
     * a code.
     */
    private void setPopChoose(View v, List<String> stringList, final TextView tvEnd) {
        if (stringList == null || stringList.size() == 0) {
            ToastMgr.show("当前选择项为空");
            return;
        }
        window = OptionsWindowHelper.CreateOther(v, this, stringList, new OptionsWindowHelper.OnOtherSelectListener() {
            @Override
            public void onOtherSelect(String otherStr) {
                tvEnd.setText(otherStr);
            }
        });
        // Non-cyclic, so the wheel stops at the first and last entries instead of wrapping.
        window.setCyclic(false);
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // a cancelled child activity returns no data
        if (data == null) {
            return;
        }
        // Replies are told apart by result code: 0 carries a customer and 1 carries a product,
        // whatever request code was used to start the child.
        switch (resultCode) {
            case 0:
                customerName = data.getStringExtra("customer_name");
                customerId = data.getStringExtra("customer_id");
                String customerMc = data.getStringExtra("customer_mc");
                String customerSj = data.getStringExtra("customer_sj");
                String customerDh = data.getStringExtra("customer_dh");
                // With no customer id returned, the logged-in user's zybm is used in its place.
                if(TextUtils.isEmpty(customerId)){
                    customerId=PreferencesHelper.getData(User.class).getZybm();
                }
                etName.setText(customerMc);
                etSj.setText(customerSj);
                etDh.setText(customerDh);
                tvCustomerName.setText(customerName);
                break;
            case 1:
                // Builds a new order line from the decoded product fields. It is added only when
                // it has a product id, and its ddmxid is blanked so it is treated as a new line.
                // mxxxBeanList comes from setData, so a product result before data has loaded
                // cannot be stored.
                goodInfo = (ProductList.CpxxBean) data.getSerializableExtra("GOOD_INFO");
                if(goodInfo!=null){
                    MxxxBean mxxxBean = new MxxxBean();
                    mxxxBean.setCpbm(Tools.decode(goodInfo.getCpbm()));
                    mxxxBean.setCpid(Tools.decode(goodInfo.getCpid()));
                    mxxxBean.setCpmc(Tools.decode(goodInfo.getCpmc()));
                    mxxxBean.setGgxh(Tools.decode(goodInfo.getCpxh()));
                    mxxxBean.setHsdj(Tools.decode(goodInfo.getHsdj()));
                    mxxxBean.setWsdj(Tools.decode(goodInfo.getWsdj()));
                    if(!TextUtils.isEmpty(mxxxBean.getCpid())){
                        mxxxBeanList.add(mxxxBean);
                        mxxxBeanList.get(mxxxBeanList.size() - 1).setDdmxid("");
                    }
                    goodListAdapter.replaceAll(mxxxBeanList);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initUi so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_NAME1)) {
                // Acts only when both the id and the name extras are present; it stores the name
                // in App.fzr, shows it, and keeps the id as the salesperson code for the next
                // save.
                if(intent.getStringExtra("GOOD_CATEGORY_LBID") != null && intent.getStringExtra("GOOD_CATEGORY_LBMC") != null){
                    App.fzr = intent.getStringExtra("GOOD_CATEGORY_LBMC");
                    tvYwy.setText(App.fzr);
                    ywyBm = intent.getStringExtra("GOOD_CATEGORY_LBID");
                }
            }

        }
    };

    /**
     * Formats now as yyyy-MM-dd; Time months are 0-based, so index 2 becomes "3" and is padded to
     * "03", and a day of 7 becomes "07".
     */
    public String getSystemTime() {//获取系统时间的方法
        Time t = new Time();
        t.setToNow(); // 取得系统时间
        int year = t.year;
        String month = String.valueOf(t.month + 1);
        if (Integer.valueOf(month) < 10) {
            month = "0" + month;
        }
        String date = String.valueOf(t.monthDay);
        if (Integer.valueOf(date) < 10) {
            date = "0" + date;
        }
        return year + "-" + month + "-" + date;
    }

    /**
     * Collects the form into a SaveSalesOrder. Text fields are sent as shown, while pick fields
     * are converted from displayed names back to server codes by the lookup methods; flag must
     * already be set by onClick.
     */
    private SaveSalesOrder getInput() {
        SaveSalesOrder saveSalesOrder = new SaveSalesOrder();
        saveSalesOrder.setDdid(ddid);
        saveSalesOrder.setKhid(customerId);
        saveSalesOrder.setLxr(getText(etName));
        saveSalesOrder.setLxrsj(getText(etSj));
        saveSalesOrder.setLxrdh(getText(etDh));
        saveSalesOrder.setDdlx(getDdlxId());
        saveSalesOrder.setSkqx(getText(tvCollectionTermSelect));
        saveSalesOrder.setFplx(getFplx());
        saveSalesOrder.setJhrq(getText(tvDate));
        // The warehouse code is sent only when the warehouse row is enabled; otherwise the field
        // is left unset.
        if(ckSfxs){
            saveSalesOrder.setCk(getCkId());
        }
        saveSalesOrder.setFlag(flag);
        saveSalesOrder.setZdzk(getText(etZdzk));
        saveSalesOrder.setHth(getText(etHth));
        saveSalesOrder.setDwtt(getDwtt());
        saveSalesOrder.setShdz(getText(etShdz));
        // With no salesperson chosen, the logged-in user's zybm is sent instead.
        if (Tools.isNull(ywyBm)) {
            saveSalesOrder.setYwy((PreferencesHelper.getData(User.class).getZybm()));
        } else {
            saveSalesOrder.setYwy(ywyBm);
        }
        saveSalesOrder.setCjr("");
        saveSalesOrder.setCjrq(getText(tvCjrq));
        saveSalesOrder.setBz(getText(etRemarks));
        saveSalesOrder.setPricelx(getPricelx());
        // Indexes 0 to 19 cover the twenty configurable fields in the same order used by
        // initYlzdAndZdyzd.
        for (int i = 0; i <= 19; i++) {
            setZdyzd(i,saveSalesOrder);
        }
        saveSalesOrder.setFj(fjBeanList);
        // The adapter exists only after setData; without it, no lines are sent.
        if(goodListAdapter!=null){
            List<MxxxBean> data = goodListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                // Each line's unit price dj is overwritten with its hsdj or wsdj, depending on
                // which radio button is checked at save time, and its warehouse is cleared.
                if(rbHans.isChecked()){
                    data.get(i).setDj(data.get(i).getHsdj());
                }else{
                    data.get(i).setDj(data.get(i).getWsdj());
                }
                data.get(i).setCk(null);
            }
            saveSalesOrder.setMxxx(data);
        }
        return saveSalesOrder;
    }


    /**
     * Copies configurable field pos into the matching setter. Input fields send the typed text;
     * pick fields are scanned against every option, and each option whose decoded name equals the
     * shown text sets the raw dm, so with duplicate names the last match wins and with no match
     * the field stays unset.
     */
    private void setZdyzd(int pos, SaveSalesOrder saveSalesOrder) {
        // Before setData has run there is no loaded field list, so nothing is set.
        if (newSalesOrder != null ) {
            if(newSalesOrder.getZdyzd().get(pos).getLx().equals("input")){
                switch (pos) {
                    case 0:
                        saveSalesOrder.setZdyzd1(getText(etEnd1));
                        break;
                    case 1:
                        saveSalesOrder.setZdyzd2(getText(etEnd2));
                        break;
                    case 2:
                        saveSalesOrder.setZdyzd3(getText(etEnd3));
                        break;
                    case 3:
                        saveSalesOrder.setZdyzd4(getText(etEnd4));
                        break;
                    case 4:
                        saveSalesOrder.setZdyzd5(getText(etEnd5));
                        break;
                    case 5:
                        saveSalesOrder.setZdyzd6(getText(etEnd6));
                        break;
                    case 6:
                        saveSalesOrder.setZdyzd7(getText(etEnd7));
                        break;
                    case 7:
                        saveSalesOrder.setZdyzd8(getText(etEnd8));
                        break;
                    case 8:
                        saveSalesOrder.setZdyzd9(getText(etEnd9));
                        break;
                    case 9:
                        saveSalesOrder.setZdyzd10(getText(etEnd10));
                        break;
                    case 10:
                        saveSalesOrder.setZdyzd11(getText(etEnd11));
                        break;
                    case 11:
                        saveSalesOrder.setZdyzd12(getText(etEnd12));
                        break;
                    case 12:
                        saveSalesOrder.setZdyzd13(getText(etEnd13));
                        break;
                    case 13:
                        saveSalesOrder.setZdyzd14(getText(etEnd14));
                        break;
                    case 14:
                        saveSalesOrder.setZdyzd15(getText(etEnd15));
                        break;
                    case 15:
                        saveSalesOrder.setZdyzd16(getText(etEnd16));
                        break;
                    case 16:
                        saveSalesOrder.setZdyzd17(getText(etEnd17));
                        break;
                    case 17:
                        saveSalesOrder.setZdyzd18(getText(etEnd18));
                        break;
                    case 18:
                        saveSalesOrder.setZdyzd19(getText(etEnd19));
                        break;
                    case 19:
                        saveSalesOrder.setZdyzd20(getText(etEnd20));
                        break;
                }
            }else{
                for (int i = 0; i <newSalesOrder.getZdyzd().get(pos).getList().size() ; i++) {
                    switch (pos) {
                        case 0:
                            if(getText(tvEnd1).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd1(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 1:
                            if(getText(tvEnd2).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd2(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 2:
                            if(getText(tvEnd3).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd3(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 3:
                            if(getText(tvEnd4).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd4(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 4:
                            if(getText(tvEnd5).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd5(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 5:
                            if(getText(tvEnd6).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd6(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 6:
                            if(getText(tvEnd7).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd7(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 7:
                            if(getText(tvEnd8).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd8(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 8:
                            if(getText(tvEnd9).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd9(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 9:
                            if(getText(tvEnd10).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd10(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 10:
                            if(getText(tvEnd11).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd11(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 11:
                            if(getText(tvEnd12).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd12(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 12:
                            if(getText(tvEnd13).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd13(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 13:
                            if(getText(tvEnd14).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd14(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 14:
                            if(getText(tvEnd15).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd15(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 15:
                            if(getText(tvEnd16).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd16(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 16:
                            if(getText(tvEnd17).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd17(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 17:
                            if(getText(tvEnd18).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd18(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 18:
                            if(getText(tvEnd19).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd19(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 19:
                            if(getText(tvEnd20).equals(Tools.decode(newSalesOrder.getZdyzd().get(pos).getList().get(i).getMc()))){
                                saveSalesOrder.setZdyzd20(newSalesOrder.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                    }
                }

            }
        }
    }

    /**
     * Finds the first option whose decoded name equals the shown order type and returns its code,
     * caching it in ddlxId. With no match, the last cached code is returned, which is null if none
     * has ever matched.
     */
    public String getDdlxId() {
        for (int i = 0; i < ddlxList.size(); i++) {
            if(Tools.decode(newSalesOrder.getKdlx().getList().get(i).getMc()).equals(getText(tvOrderTypeSelect))){
                return ddlxId=newSalesOrder.getKdlx().getList().get(i).getBm();
            }
        }
        return ddlxId;
    }

    /**
     * Returns the code of the first invoice-type option whose decoded name matches the shown text,
     * or "" when none matches.
     */
    public String getFplx() {
        for (int i = 0; i < fplxList.size(); i++) {
            if(Tools.decode(newSalesOrder.getFplx().getList().get(i).getMc()).equals(getText(tvInvoiceTypeSelect))){
                return newSalesOrder.getFplx().getList().get(i).getBm();
            }
        }
        return "";
    }

    /**
     * Like getDdlxId, but ckId starts as the server's warehouse value in setData, so an unmatched
     * name sends that value.
     */
    public String getCkId() {
        for (int i = 0; i < ckmcList.size(); i++) {
            if(Tools.decode(newSalesOrder.getCk().getList().get(i).getCkmc()).equals(getText(tvChooseWareHouse))){
                return ckId=newSalesOrder.getCk().getList().get(i).getCkbm();
            }
        }
        return ckId;
    }

    /**
     * Returns the code of the first listed option whose decoded name matches tvDwtt's text, or ""
     * when none matches.
     */
    public String getDwtt() {
        for (int i = 0; i < dwttList.size(); i++) {
            if(Tools.decode(newSalesOrder.getDwtt().getList().get(i).getMc()).equals(getText(tvDwtt))){
                return newSalesOrder.getDwtt().getList().get(i).getBm();
            }
        }
        return "";
    }

    /**
     * "2" when rbHans is checked, else "1"; setPriceLx reads these values back the same way.
     */
    public String getPricelx() {
        return rbHans.isChecked() ? "2" : "1";
    }
}
