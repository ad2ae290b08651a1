/*
 * Screen for creating or editing a sales billing order: it loads a form description, fills
 * pickers, up to twenty configurable extra fields, a goods list and four photo slots, then turns
 * the user's input back into a SaveSalesBilling and hands it to presenter.addSalesOrder as Gson
 * JSON plus image files. initUi reads the launch extras, prepares the name lists and requests the
 * data; setData, the view callback that receives the loaded NewSalesBilling, fills those lists and
 * the views. User choices come back through onActivityResult (customer, product), a local
 * broadcast (handling person), bottom popups and a date wheel. Save and submit share setFlagSave,
 * which validates and builds the payload through getInput and lookups that map displayed names
 * back to codes. Photos are compressed on a worker thread and reported to a main-thread Handler.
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
import com.bm.dmsmanage.bean.base.FjBean;
import com.bm.dmsmanage.bean.base.ListBeanXXXX;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.NewSalesBilling;
import com.bm.dmsmanage.bean.base.ProductList;
import com.bm.dmsmanage.bean.base.SaveSalesBilling;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.bean.base.ZdyzdBean;
import com.bm.dmsmanage.pickerview.CharacterPickerWindow;
import com.bm.dmsmanage.pickerview.OptionsWindowHelper;
import com.bm.dmsmanage.presenter.NewSalesBillingPresenter;
import com.bm.dmsmanage.presenter.view.NewSalesBillingView;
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
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class NewSalesBillingActivity extends BaseActivity<NewSalesBillingView, NewSalesBillingPresenter> implements NewSalesBillingView, View.OnClickListener, FastDialogUtils.CustomDialogListener, ModifyImgListAdapter.ModifyImgListListener {

    /**
     * Action the local broadcast receiver is registered for in initUi; onReceive compares against
     * the same literal, so both must change together.
     */
    public static final String ACTION_NAME1 = "com.example";
    /**
     * Intent extra key for the order id; an empty value marks a new order and any other value an
     * edit (see initUi).
     */
    private static final String KDID = "KDID";
    /**
     * Intent extra key for a second id that initUi forwards unchanged to presenter.getData
     * together with the order id.
     */
    private static final String XTDDID = "XTDDID";
    //显示更多
    @Bind(R.id.tv_more_order_detail)
    TextView tvMoreOrderDetail;
    @Bind(R.id.ll_order_information)
    LinearLayout llOrderInformation;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    //选择开单类型
    @Bind(R.id.tv_order_type_select)
    TextView tvOrderTypeSelect;
    @Bind(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    //开票类型
    @Bind(R.id.rl_invoice_type)
    RelativeLayout rlInvoiceType;
    @Bind(R.id.tv_invoice_type_select)
    TextView tvInvoiceTypeSelect;
    //收款期限
    @Bind(R.id.rl_collection_term)
    RelativeLayout rlCollectionTerm;
    @Bind(R.id.tv_collection_term_select)
    TextView tvCollectionTermSelect;
    //交货日期
    @Bind(R.id.rl_delivery_date)
    RelativeLayout rlDeliveryDate;
    @Bind(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @Bind(R.id.ll_choose_ck)
    LinearLayout llChooseCk;
    //选择仓库
    @Bind(R.id.tv_choose_warehouse)
    TextView tvChooseWareHouse;
    //图片上传
    @Bind(R.id.iv_photo1)
    ImageView ivPhoto1;
    @Bind(R.id.iv_photo2)
    ImageView ivPhoto2;
    @Bind(R.id.iv_photo3)
    ImageView ivPhoto3;
    @Bind(R.id.iv_photo4)
    ImageView ivPhoto4;
    //上传附件
    @Bind(R.id.ll_upload_fj)
    LinearLayout llUploadFj;
    //添加商品按钮
    @Bind(R.id.tv_add_goods)
    TextView tvAddGoods;
    //客户名称
    @Bind(R.id.tv_customer_name)
    TextView tvCustomerName;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_sj)
    EditText etSj;
    @Bind(R.id.et_dh)
    EditText etDh;
    @Bind(R.id.et_remarks)
    EditText etRemarks;

    /**
     * 含税价格
     */
    @Bind(R.id.rb_hans)
    RadioButton rbHans;
    /**
     * 未税价格
     */
    @Bind(R.id.rb_weis)
    RadioButton rbWeis;

    @Bind(R.id.et_zdzk)
    EditText etZdzk;
    //弹出的自定义框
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
    //下拉选择的自定义项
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
    //加载数据
    @Bind(R.id.lv_goods_list)
    NoScrollingListView lvGoodsList;
    @Bind(R.id.et_zkhje)
    EditText etZkhje;
    @Bind(R.id.tv_cjrq)
    TextView tvCjrq;
    @Bind(R.id.et_je)
    EditText etJe;
    @Bind(R.id.scView)
    ScrollView scView;

    @Bind(R.id.et_hth)
    EditText etHth;
    @Bind(R.id.ll_hth)
    LinearLayout llHth;
    @Bind(R.id.et_shdz)
    EditText etShdz;
    //经手人
    @Bind(R.id.tv_ywy)
    TextView tvYwy;
    //单位头衔
    @Bind(R.id.tv_dwtt)
    TextView tvDwtt;
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.lv_img_list)
    NoScrollingListView lvImgList;
    /**
     * Either "save" or "submit", set by the two buttons just before setFlagSave; getInput copies
     * it into the payload, so it must be set before getInput runs.
     */
    private String flag;
    /**
     * Option popup for custom dropdown fields; replaced on each setPopChoose call.
     */
    private CharacterPickerWindow window;
    /**
     * Date last reported by the wheel as unpadded year-month-day; setParams seeds it with today so
     * OK works even if the user never scrolls.
     */
    private String chooseDate;
    /**
     * Photo source chooser, created on first use by uploadPhoto and then reused for all four
     * slots.
     */
    private ChooseAvatarPopupWindow avatarWindow;
    /**
     * Compressed images for the four photo slots; a slot the user never filled stays null and goes
     * into the file array as null.
     */
    private File file1;
    private File file2;
    private File file3;
    private File file4;
    /**
     * Customer code sent as Khid; set from loaded data in setData or from the customer picker, and
     * required by setFlagSave.
     */
    private String customerId;
    //仓库状态
    private boolean ckSfxs;
    /**
     * Overwritten in setData with the loaded Ddid; getInput does not read this field but takes the
     * order id from the launch extra.
     */
    private String kdid;//编辑时用来刷新页面的id
    /**
     * Slot the current photo pick targets; set in onClick before uploadPhoto and read later by the
     * compression callback and the Handler to pick the file field and the view to update.
     */
    private ImageView ivPhoto;
    /**
     * Thumbnail size in pixels, 80dp converted with the screen density; Picasso center-crops each
     * compressed photo to this size.
     */
    private int width;
    private int height;
    private String ckId;
    /**
     * Created only in setData, which is why getInput checks it for null before reading rows.
     */
    private GoodListAdapter goodListAdapter;
    //开单类型id
    private String ddlxId;
    //发票类型id
    private String fplx;
    //单位头衔
    private String dwtt;
    //售价类型
    private String pricelx;
    /**
     * Exists only when editing an order; setData leaves it null for a new one.
     */
    private ModifyImgListAdapter modifyImgListAdapter;
    /**
     * Code of the handling person sent as Ywy; filled by setData or the broadcast receiver, and
     * replaced by the logged-in user's code in getInput when empty.
     */
    private String ywyBm;
    private LocalBroadcastManager broadcastManager;

    /**
     * Builds the launch intent; pass an empty string rather than null for a new order, because
     * initUi calls isEmpty on the value.
     */
    public static Intent getLaunchIntent(Context context, String kdid, String xtddid) {
        Intent intent = new Intent(context, NewSalesBillingActivity.class);
        intent.putExtra(KDID, kdid);
        intent.putExtra(XTDDID, xtddid);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_new_sales_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // All setup runs here; views that depend on server data are filled later in setData.
        initUi();
    }


    /**
     * Reads the launch extras, creates the empty name lists, sets the title and requests data; the
     * lists must exist before presenter.getData because setData appends to them.
     */
    private void initUi() {
        kdid = getIntent().getStringExtra(KDID);
        xtddid = getIntent().getStringExtra(XTDDID);
        width = DisplayUtil.dip2px(this, 80);
        height = DisplayUtil.dip2px(this, 80);
        llHth.setVisibility(View.GONE);
        // isOpen is false here, so this call collapses the detail section and flips isOpen to
        // true, making the first tap on the toggle expand it.
        setOpenInfo(isOpen);

        // 实例化广播管理器
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // The receiver is registered for ACTION_NAME1 and unregistered in onDestroy, so
        // handler-person updates reach only a live screen.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NAME1);
        // 注册广播
        broadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);

        ddlxList = new ArrayList<>();
        cpxxBeanList = new ArrayList<>();
        fplxList = new ArrayList<>();
        ckmcList = new ArrayList<>();
        dwttList = new ArrayList<>();
        // A non-empty order id means editing; isNew later decides whether the existing attachment
        // list is shown.
        if (!kdid.isEmpty()) {
            ctBar.setTitle("编辑");
            isNew = false;
        } else {
            ctBar.setTitle(getString(R.string.new_add));
            isNew = true;
        }
        // Loads the form description; for a new order the empty id is still passed through.
        presenter.getData(kdid, xtddid);
        // Creation date defaults to today as yyyy-MM-dd and is sent as Cjrq.
        tvCjrq.setText(getSystemTime());
        etRemarks.setHint(getString(R.string.please_input));
        tvOrderType.setText("开单类型");
        Tools.setCrashInput(etZkhje);
        Tools.setCrashInput(etJe);
        scView.setVerticalScrollBarEnabled(false);
    }


    @Override
    protected NewSalesBillingPresenter createPresenter() {
        return new NewSalesBillingPresenter();
    }

    /**
     * 动态控制布局
     */
    private boolean isOpen = false;
    /**
     * Last product returned by the product picker; read only inside onActivityResult to build a
     * new row.
     */
    private ProductList.CpxxBean goodInfo;
    //开单类型
    private List<String> ddlxList;
    //发票类型
    private List<String> fplxList;
    //仓库
    private List<String> ckmcList;
    //单位头衔
    private List<String> dwttList;
    /**
     * Attachments of the loaded order; delete removes entries and getInput sends what remains as
     * Fj.
     */
    private List<FjBean> fjBeanList;
    private String customerName;
    /**
     * Second launch id, passed only to presenter.getData.
     */
    private String xtddid;
    /**
     * True for a new order, set from the launch id in initUi.
     */
    private boolean isNew;

    /**
     * Single handler for all annotated views; save and submit differ only in the flag value they
     * set.
     */
    @OnClick({R.id.tv_save, R.id.tv_submit, R.id.tv_customer_name, R.id.rb_hans, R.id.rb_weis, R.id.rl_order_type, R.id.rl_invoice_type, R.id.rl_collection_term, R.id.rl_delivery_date, R.id.tv_choose_warehouse, R.id.iv_photo1, R.id.iv_photo2, R.id.iv_photo3, R.id.iv_photo4, R.id.tv_more_order_detail, R.id.tv_dwtt, R.id.tv_ywy, R.id.tv_add_goods})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                flag = "save";
                // flag must be assigned first because getInput, called inside setFlagSave, copies
                // it into the payload.
                setFlagSave();
                break;
            case R.id.tv_submit:
                flag = "submit";
                setFlagSave();
                break;
            //选择客户
            case R.id.tv_customer_name:
                Intent intent = new Intent();
                intent.setClass(this, SelectCustomActivity.class);
                // Request code 0 is handled in onActivityResult as the customer pick.
                startActivityForResult(intent, 0);
                break;
            //含税价格
            case R.id.rb_hans:
                // The adapter was given rbHans in setData, so redrawing lets the rows show
                // tax-inclusive or tax-exclusive prices according to the checked button.
                goodListAdapter.notifyDataSetChanged();
                break;
            //未税价格
            case R.id.rb_weis:
                goodListAdapter.notifyDataSetChanged();
                break;
            //开单类型
            case R.id.rl_order_type:
                // Bottom picker over the decoded order type names; the chosen name is written into
                // the TextView and getDdlxId later maps it back to its code.
                FastDialogUtils.getInstance().setChooseBottom(this, getViewContext(), v, tvOrderTypeSelect, ddlxList, this);
                break;
            //发票类型
            case R.id.rl_invoice_type:
                FastDialogUtils.getInstance().setChooseBottom(this, getViewContext(), v, tvInvoiceTypeSelect, fplxList, this);
                break;
            //收款期限
            case R.id.rl_collection_term:
                // Collection term and delivery date both use the date wheel; the picked date is
                // written as text into the given view.
                getDataPick(v, tvCollectionTermSelect);
                break;
            //交货日期
            case R.id.rl_delivery_date:
                getDataPick(v, tvDate);
                break;
            //选择仓库
            case R.id.tv_choose_warehouse:
                FastDialogUtils.getInstance().setChooseBottom(this, getViewContext(), v, tvChooseWareHouse, ckmcList, this);
                break;
            //选择照片
            case R.id.iv_photo1:
                // The target slot is recorded before the chooser opens so the asynchronous result
                // lands in the matching slot.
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
            //查看详情显示
            case R.id.tv_more_order_detail:
                // Toggles the detail section; setOpenInfo stores the state for the next tap.
                setOpenInfo(isOpen);
                break;
            //单位头衔
            case R.id.tv_dwtt:
                FastDialogUtils.getInstance().setChooseBottom(this, getViewContext(), v, tvDwtt, dwttList, this);
                break;
            //经手人
            case R.id.tv_ywy:
                Intent intent1 = new Intent();
                intent1.setClass(getViewContext(), SelectPersonnelActivity.class);
                // Started without a result request; the chosen person reaches this screen through
                // mBroadcastReceiver.
                startActivity(intent1);
                break;
            //添加商品
            case R.id.tv_add_goods:
                Intent mIntent = new Intent();
                // Passes the customer code and a fixed document type to the product picker;
                // request code 1 is handled in onActivityResult.
                mIntent.putExtra("KHID", customerId);
                mIntent.putExtra("DJLX", "xskd");
                mIntent.setClass(this, SelectProductActivity.class);
                startActivityForResult(mIntent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Validates in a fixed order (customer, invoice type, warehouse when required, at least one
     * item, then each item's quantity, price and tax rate), shows the first failure as a toast and
     * returns; only when every check passes is the payload sent.
     */
    private void setFlagSave() {
        Gson gson = new Gson();
        // The JSON is built before validation; getInput is called again for each check, and every
        // call rewrites Dj and clears Ck on the adapter's rows.
        String json = gson.toJson(getInput());
        // Files in slot order one to four; unfilled slots are null.
        File[] files = new File[]{file1, file2, file3, file4};
        if (TextUtils.isEmpty(customerId)) {
            ToastMgr.show("请选择客户名称");
            return;
        } else if (TextUtils.isEmpty(getText(tvInvoiceTypeSelect))) {
            ToastMgr.show("请选择发票类型");
            return;
        }
        // Warehouse is required only when the loaded data marks it as shown.
        if (ckSfxs) {
            if (TextUtils.isEmpty(getText(tvChooseWareHouse))) {
                ToastMgr.show("请选择仓库");
                return;
            }
        }
        // Each read builds a fresh payload with getInput; with no rows the else branch stops the
        // save.
        if (getInput().getMxxx().size() != 0) {
            for (int i = 0; i < getInput().getMxxx().size(); i++) {
                // Quantity must be non-empty and not the exact string "0"; other zero spellings
                // such as "0.0" pass this check.
                if (TextUtils.isEmpty(getInput().getMxxx().get(i).getSl()) || getInput().getMxxx().get(i).getSl().equals("0")) {
                    ToastMgr.show("商品数量至少为1");
                    return;
                } else if (TextUtils.isEmpty(getInput().getMxxx().get(i).getDj())) {
                    ToastMgr.show("请输入商品单价");
                    return;
                } else if (TextUtils.isEmpty(getInput().getMxxx().get(i).getSlv())) {
                    ToastMgr.show("请输入商品税率");
                    return;
                }
            }
        } else {
            ToastMgr.show("请至少添加一件商品");
            return;
        }
        // Reached only when every check above passed.
        presenter.addSalesOrder(json, files);
    }

    /**
     * Builds the chooser once; its camera and gallery callbacks both lead to onAvatarChosen, which
     * reads ivPhoto at that time, so the last tapped slot receives the photo.
     */
    private void uploadPhoto(View v) {
        if (null == avatarWindow) {
            avatarWindow = new ChooseAvatarPopupWindow(getViewContext());
            avatarWindow.setOnTypeChosenListener(new ChooseAvatarPopupWindow.OnTypeChosenListener() {
                @Override
                public void onCamera() {
                    // Request code 1 for the camera and 2 for a single gallery pick; failures are
                    // ignored and leave the slot unchanged.
                    GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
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
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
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
     * Uses only the first photo of the result; a null or empty result does nothing.
     */
    private void onAvatarChosen(List<PhotoInfo> resultList) {
        if (resultList != null && resultList.size() > 0) {
            final String filePath = resultList.get(0).getPhotoPath();
            //进行图片处理
            setImgEnabled(false);
            // All four slots were just disabled and stay so until the Handler gets message 1, so
            // ivPhoto cannot change while its photo is being compressed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Message 0 shows the uploading placeholder in the active slot on the main
                    // thread before compression starts.
                    hander.sendEmptyMessage(0);
                    // Luban compresses first at gear 1, then ImageUploadHelper compresses that
                    // result again; the second file is the one stored and uploaded.
                    Luban.compress(NewSalesBillingActivity.this, new File(filePath)).putGear(1).launch(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            File files = ImageUploadHelper.compressFile(getViewContext(), file.getPath());
                            // Stores the file in the field that matches the slot chosen before the
                            // pick.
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
                            // On error the slot's file keeps its earlier value; message 1 is still
                            // sent so the slots are redrawn and re-enabled.
                            hander.sendEmptyMessage(1);
                        }
                    });
                }
            }).start();

        }
    }

    /**
     * Created as an activity field, so it handles messages on the main thread: message 0 puts the
     * placeholder in the active slot, message 1 loads that slot's file as a resized thumbnail and
     * re-enables all slots.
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
                        Picasso.with(getApplicationContext()).load(file1).centerCrop().resize(width, height).into(ivPhoto1);
                    } else if (ivPhoto == ivPhoto2) {
                        Picasso.with(getApplicationContext()).load(file2).centerCrop().resize(width, height).into(ivPhoto2);
                    } else if (ivPhoto == ivPhoto3) {
                        Picasso.with(getApplicationContext()).load(file3).centerCrop().resize(width, height).into(ivPhoto3);
                    } else if (ivPhoto == ivPhoto4) {
                        Picasso.with(getApplicationContext()).load(file4).centerCrop().resize(width, height).into(ivPhoto4);
                    }
                    setImgEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Enables or disables the four photo slots together so only one compression runs at a time.
     */
    private void setImgEnabled(boolean flag) {
        ivPhoto1.setEnabled(flag);
        ivPhoto2.setEnabled(flag);
        ivPhoto3.setEnabled(flag);
        ivPhoto4.setEnabled(flag);
    }

    /**
     * Applies the requested state and stores its opposite, so repeated calls toggle: called with
     * false it collapses and sets isOpen true; the next tap passes true, expands and sets it back
     * to false.
     */
    private void setOpenInfo(boolean flag) {
        if (flag) {
            tvMoreOrderDetail.setText("关闭开单详情");
            llOrderInformation.setVisibility(View.VISIBLE);
        } else {
            tvMoreOrderDetail.setText("查看开单详情");
            llOrderInformation.setVisibility(View.GONE);
        }
        isOpen = !flag;
    }

    /**
     * Shows a date wheel in a bottom popup and dims the window to alpha 0.5; the dismiss listener
     * restores alpha 1, and OK writes the zero-padded chooseDate into textView.
     */
    private void getDataPick(final View parent, final TextView textView) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wheel_date_picker, null);
        //初始化控件
        WheelDatePicker wheelDatePicker = (WheelDatePicker) view.findViewById(R.id.wheelDatePicker);
        wheelDatePicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelSelected(int index, String data) {
                chooseDate = data;
            }
        });
        setParams(wheelDatePicker);
        //初始化popwindow
        final PopupWindow mHeadPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background drawable and outside touch enabled, so a tap outside
        // dismisses the popup and triggers the alpha reset.
        mHeadPopupWindow.setFocusable(true);
        mHeadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupWindow.setOutsideTouchable(true);
        if (!mHeadPopupWindow.isShowing()) {
            mHeadPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
        } else {
            mHeadPopupWindow.dismiss();
        }
        // popWindow消失监听方法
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
                // chooseDate is unpadded year-month-day; single-digit parts get a leading zero, so
                // month 3 and day 7 become 03 and 07, matching getSystemTime's format.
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
     * Styles the wheel and starts it on today; Calendar months are 0-based, hence +1 for both the
     * wheel and chooseDate.
     */
    private void setParams(WheelDatePicker wheelDatePicker) {
        wheelDatePicker.setItemCount(5);
        wheelDatePicker.setPadding(20, 10, 20, 10);
        //背景颜色
        wheelDatePicker.setBackgroundColor(getResources().getColor(R.color.light_grey));
        //文字颜色
        wheelDatePicker.setTextColor(getResources().getColor(R.color.general_text_color));
        //当前选中的文字颜色
        wheelDatePicker.setCurrentTextColor(getResources().getColor(R.color.black));
        //标签文字颜色
        wheelDatePicker.setLabelColor(getResources().getColor(R.color.black));
        wheelDatePicker.setLabelTextSize(getResources().getDimensionPixelSize(R.dimen.LabelSizeLarge));
        //当前文字大小
        wheelDatePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.TextSizeLarge));
        wheelDatePicker.setItemSpace(getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge));
        Calendar c = Calendar.getInstance();
        wheelDatePicker.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // Seeded here because onWheelSelected fires only after scrolling; OK splits this string on
        // "-" and reads three parts.
        chooseDate = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Required by the dialog listener interface; no action is taken here.
     */
    @Override
    public void itemPress(int position) {

    }

    /**
     * Loaded form description; null until setData, and getInput skips the warehouse and custom
     * fields while it is null.
     */
    private NewSalesBilling newSalesBilling;
    /**
     * Goods rows; replaced by the loaded list in setData, extended by the product picker and
     * trimmed by long press, each time pushed to the adapter with replaceAll.
     */
    private List<MxxxBean> mxxxBeanList = new ArrayList<>();

    /**
     * Fills everything that depends on loaded data; the name lists are appended in server order so
     * that index i in a list matches option i in newSalesBilling.
     */
    @Override
    public void setData(NewSalesBilling newSalesBilling) {
        this.newSalesBilling = newSalesBilling;
        kdid = newSalesBilling.getDdid();
        // Warehouse shown when sfxs equals "1"; this flag controls the warehouse row and makes a
        // warehouse choice mandatory in setFlagSave.
        ckSfxs = newSalesBilling.getCk().getSfxs().equals("1") ? true : false;
        for (int i = 0; i < newSalesBilling.getFplx().getList().size(); i++) {
            fplxList.add(Tools.decode(newSalesBilling.getFplx().getList().get(i).getMc()));
        }
        for (int i = 0; i < newSalesBilling.getCk().getList().size(); i++) {
            ckmcList.add(Tools.decode(newSalesBilling.getCk().getList().get(i).getCkmc()));
        }
        for (int i = 0; i < newSalesBilling.getDwtt().getList().size(); i++) {
            dwttList.add(Tools.decode(newSalesBilling.getDwtt().getList().get(i).getMc()));
        }
        for (int i = 0; i < newSalesBilling.getKdlx().getList().size(); i++) {
            ddlxList.add(Tools.decode(newSalesBilling.getKdlx().getList().get(i).getMc()));
        }
        if (ckSfxs) {
            llChooseCk.setVisibility(View.VISIBLE);
        } else {
            llChooseCk.setVisibility(View.GONE);
        }
        setZdyzd(newSalesBilling.getZdyzd());
        mxxxBeanList = newSalesBilling.getMxxx();
        // A picker's current name is shown only when its value is non-empty; otherwise the field
        // starts blank.
        tvOrderTypeSelect.setText(TextUtils.isEmpty(newSalesBilling.getKdlx().getValue()) ? "" : Tools.decode(newSalesBilling.getKdlx().getMc()));
        tvInvoiceTypeSelect.setText(TextUtils.isEmpty(newSalesBilling.getFplx().getValue()) ? "" : Tools.decode(newSalesBilling.getFplx().getMc()));
        tvChooseWareHouse.setText(TextUtils.isEmpty(newSalesBilling.getCk().getValue()) ? "" : Tools.decode(newSalesBilling.getCk().getMc()));
        tvDwtt.setText(TextUtils.isEmpty(newSalesBilling.getDwtt().getValue()) ? "" : Tools.decode(newSalesBilling.getDwtt().getMc()));
        tvCustomerName.setText(Tools.decode(newSalesBilling.getKhmc()));
        customerId = newSalesBilling.getKhid();
        etName.setText(Tools.decode(newSalesBilling.getLxr()));
        etSj.setText(Tools.decode(newSalesBilling.getLxrsj()));
        etDh.setText(Tools.decode(newSalesBilling.getLxrdh()));
        etRemarks.setText(Tools.decode(newSalesBilling.getBz()));
        setPriceLx(newSalesBilling.getPricelx());
        tvCollectionTermSelect.setText(Tools.decode(newSalesBilling.getSkqx()));
        tvDate.setText(Tools.decode(newSalesBilling.getJhrq()));
        etZdzk.setText(Tools.decode(newSalesBilling.getZdzk()));
        etHth.setText(Tools.decode(newSalesBilling.getHth()));
        etShdz.setText(Tools.decode(newSalesBilling.getShdz()));
        // With no stored handler, the logged-in user's name and code from preferences are used.
        if (TextUtils.isEmpty(newSalesBilling.getYwybm())) {
            tvYwy.setText(Tools.decode(PreferencesHelper.getData(User.class).getZymc()));
            ywyBm = PreferencesHelper.getData(User.class).getZybm();
        } else {
            tvYwy.setText(Tools.decode(newSalesBilling.getYwymc()));
            ywyBm = Tools.decode(newSalesBilling.getYwybm());
        }
        // The adapter gets rbHans so it can choose which unit price to display per row.
        lvGoodsList.setAdapter(goodListAdapter = new GoodListAdapter(this,
                R.layout.item_good_details, this, newSalesBilling, rbHans));
        // Long press asks for confirmation, removes the row at that position from mxxxBeanList and
        // resets the adapter to the shortened list.
        lvGoodsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                FastDialogUtils.getInstance().createCustomDialog(getViewContext(), "提示", "是否删除当前商品", "否", "是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mxxxBeanList.remove(position);
                        goodListAdapter.replaceAll(mxxxBeanList);
                    }
                });
                return true;
            }
        });
        if (newSalesBilling.getMxxx().size() != 0) {
            goodListAdapter.addAll(newSalesBilling.getMxxx());

        }

        fjBeanList = newSalesBilling.getFj();
        // The attachment list is shown only when editing; for a new order the adapter stays null.
        if (!isNew) {
            lvImgList.setVisibility(View.VISIBLE);
            modifyImgListAdapter = new ModifyImgListAdapter(getViewContext(), R.layout.item_modify_image_list, this);
            lvImgList.setAdapter(modifyImgListAdapter);
            modifyImgListAdapter.addAll(newSalesBilling.getFj());

        }
    }

    /**
     * Callback from the attachment adapter; removing from fjBeanList also drops the attachment
     * from the next saved payload.
     */
    @Override
    public void delete(int position) {
        fjBeanList.remove(position);
        modifyImgListAdapter.replaceAll(fjBeanList);
        modifyImgListAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the server price type: "1" checks tax-exclusive, any other value tax-inclusive;
     * getPricelx does the reverse with "1" and "2".
     */
    private void setPriceLx(String pricelx) {
        if (pricelx.equals("1")) {
            rbWeis.setChecked(true);
        } else {
            rbHans.setChecked(true);
        }
    }

    List<ProductList.CpxxBean> cpxxBeanList;

    /**
     * Result codes are not checked; any result that carries data is applied according to its
     * request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 未返回结果（如直接返回）时不处理
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                //选择客户
                customerName = Tools.decode(data.getStringExtra("customer_name"));
                // Name and id are decoded with Tools.decode; the contact name and phone fields are
                // shown as received.
                customerId = Tools.decode(data.getStringExtra("customer_id"));
                String customerMc = data.getStringExtra("customer_mc");
                String customerSj = data.getStringExtra("customer_sj");
                String customerDh = data.getStringExtra("customer_dh");
                tvCustomerName.setText(customerName);
                etName.setText(customerMc);
                etSj.setText(customerSj);
                etDh.setText(customerDh);
                break;
            case 1:
                //选择商品
                goodInfo = (ProductList.CpxxBean) data.getSerializableExtra("GOOD_INFO");
                // Builds a new row from the picked product with decoded code, name, model and both
                // unit prices; quantity and tax rate are left for the user to fill in the list.
                if (goodInfo != null) {
                    MxxxBean mxxxBean = new MxxxBean();
                    mxxxBean.setCpid(Tools.decode(goodInfo.getCpid()));
                    mxxxBean.setCpbm(Tools.decode(goodInfo.getCpbm()));
                    mxxxBean.setCpmc(Tools.decode(goodInfo.getCpmc()));
                    mxxxBean.setGgxh(Tools.decode(goodInfo.getCpxh()));
                    mxxxBean.setHsdj(Tools.decode(goodInfo.getHsdj()));
                    mxxxBean.setWsdj(Tools.decode(goodInfo.getWsdj()));
                    mxxxBeanList.add(mxxxBean);
                    goodListAdapter.replaceAll(mxxxBeanList);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Returns today's date as yyyy-MM-dd; Time.month is 0-based so 1 is added, and values below 10
     * get a leading zero, e.g. month 3 becomes 03.
     */
    public String getSystemTime() {

        Time t = new Time();

        t.setToNow();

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
     * 获取已经输入好的数据返回去
     *
     * @return
     */
    private SaveSalesBilling getInput() {
        SaveSalesBilling saveSalesBilling = new SaveSalesBilling();
        saveSalesBilling.setFlag(flag);
        saveSalesBilling.setKhid(customerId);
        saveSalesBilling.setLxr(getText(etName));
        saveSalesBilling.setLxrsj(getText(etSj));
        saveSalesBilling.setLxrdh(getText(etDh));
        saveSalesBilling.setKdlx(getDdlxId());
        saveSalesBilling.setSkqx(getText(tvCollectionTermSelect));
        saveSalesBilling.setFplx(getFplx());
        saveSalesBilling.setJhrq(getText(tvDate));
        // Warehouse code only when the loaded data marks the warehouse as shown, empty string
        // otherwise; with no loaded data Ck is not set at all.
        if (newSalesBilling != null) {
            if (newSalesBilling.getCk().getSfxs().equals("1")) {
                saveSalesBilling.setCk(getCkId());
            } else {
                saveSalesBilling.setCk("");
            }
        }
        saveSalesBilling.setZdzk(getText(etZdzk));
        saveSalesBilling.setHth(getText(etHth));
        saveSalesBilling.setDwtt(getDwtt());
        saveSalesBilling.setShdz(getText(etShdz));
        // Falls back to the logged-in user's code when no handler was chosen.
        if (Tools.isNull(ywyBm)) {
            saveSalesBilling.setYwy(PreferencesHelper.getData(User.class).getZybm());
        } else {
            saveSalesBilling.setYwy(ywyBm);
        }
        // Indexes 0 to 19 cover the twenty custom fields.
        for (int i = 0; i <= 19; i++) {
            getZdyzd(i, saveSalesBilling);
        }
        saveSalesBilling.setCjr("");
        saveSalesBilling.setCjrq(getText(tvCjrq));
        saveSalesBilling.setBz(getText(etRemarks));
        // Takes the order id from the launch extra, not from the kdid field that setData
        // overwrites.
        saveSalesBilling.setKdid(getIntent().getStringExtra(KDID));
        saveSalesBilling.setPricelx(getPricelx());
        saveSalesBilling.setFj(fjBeanList);
        // Each row's Dj is set from Hsdj or Wsdj according to the checked price type and its Ck
        // cleared before the list goes into the payload; this changes the rows the adapter holds.
        if (goodListAdapter != null) {
            List<MxxxBean> data = goodListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (rbHans.isChecked()) {
                    data.get(i).setDj(data.get(i).getHsdj());
                } else {
                    data.get(i).setDj(data.get(i).getWsdj());
                }
                data.get(i).setCk(null);
            }
            saveSalesBilling.setMxxx(data);
        }
        return saveSalesBilling;
    }

    /**
     * Writes custom field pos into the payload: input fields send the EditText text, dropdown
     * fields scan the options and send the Dm code whose decoded name equals the displayed text.
     * If no option matches, that field is left unset. Once data is loaded, the Zdyzd list must
     * hold at least twenty entries.
     */
    private void getZdyzd(int pos, SaveSalesBilling saveSalesBilling) {
        if (newSalesBilling != null) {
            if (newSalesBilling.getZdyzd().get(pos).getLx().equals("input")) {
                switch (pos) {
                    case 0:
                        saveSalesBilling.setZdyzd1(getText(etEnd1));
                        break;
                    case 1:
                        saveSalesBilling.setZdyzd2(getText(etEnd2));
                        break;
                    case 2:
                        saveSalesBilling.setZdyzd3(getText(etEnd3));
                        break;
                    case 3:
                        saveSalesBilling.setZdyzd4(getText(etEnd4));
                        break;
                    case 4:
                        saveSalesBilling.setZdyzd5(getText(etEnd5));
                        break;
                    case 5:
                        saveSalesBilling.setZdyzd6(getText(etEnd6));
                        break;
                    case 6:
                        saveSalesBilling.setZdyzd7(getText(etEnd7));
                        break;
                    case 7:
                        saveSalesBilling.setZdyzd8(getText(etEnd8));
                        break;
                    case 8:
                        saveSalesBilling.setZdyzd9(getText(etEnd9));
                        break;
                    case 9:
                        saveSalesBilling.setZdyzd10(getText(etEnd10));
                        break;
                    case 10:
                        saveSalesBilling.setZdyzd11(getText(etEnd11));
                        break;
                    case 11:
                        saveSalesBilling.setZdyzd12(getText(etEnd12));
                        break;
                    case 12:
                        saveSalesBilling.setZdyzd13(getText(etEnd13));
                        break;
                    case 13:
                        saveSalesBilling.setZdyzd14(getText(etEnd14));
                        break;
                    case 14:
                        saveSalesBilling.setZdyzd15(getText(etEnd15));
                        break;
                    case 15:
                        saveSalesBilling.setZdyzd16(getText(etEnd16));
                        break;
                    case 16:
                        saveSalesBilling.setZdyzd17(getText(etEnd17));
                        break;
                    case 17:
                        saveSalesBilling.setZdyzd18(getText(etEnd18));
                        break;
                    case 18:
                        saveSalesBilling.setZdyzd19(getText(etEnd19));
                        break;
                    case 19:
                        saveSalesBilling.setZdyzd20(getText(etEnd20));
                        break;
                    default:
                        break;
                }

            } else {
                // Linear scan over the options; when names repeat, the last match wins because
                // later matches overwrite earlier ones.
                for (int i = 0; i < newSalesBilling.getZdyzd().get(pos).getList().size(); i++) {
                    switch (pos) {
                        case 0:
                            if (getText(tvEnd1).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd1(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 1:
                            if (getText(tvEnd2).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd2(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 2:
                            if (getText(tvEnd3).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd3(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 3:
                            if (getText(tvEnd4).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd4(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 4:
                            if (getText(tvEnd5).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd5(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 5:
                            if (getText(tvEnd6).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd6(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 6:
                            if (getText(tvEnd7).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd7(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 7:
                            if (getText(tvEnd8).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd8(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 8:
                            if (getText(tvEnd9).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd9(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 9:
                            if (getText(tvEnd10).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd10(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 10:
                            if (getText(tvEnd11).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd11(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 11:
                            if (getText(tvEnd12).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd12(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 12:
                            if (getText(tvEnd13).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd13(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 13:
                            if (getText(tvEnd14).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd14(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 14:
                            if (getText(tvEnd15).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd15(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 15:
                            if (getText(tvEnd16).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd16(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 16:
                            if (getText(tvEnd17).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd17(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 17:
                            if (getText(tvEnd18).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd18(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 18:
                            if (getText(tvEnd19).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd19(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        case 19:
                            if (getText(tvEnd20).equals(Tools.decode(newSalesBilling.getZdyzd().get(pos).getList().get(i).getMc()))) {
                                saveSalesBilling.setZdyzd20(newSalesBilling.getZdyzd().get(pos).getList().get(i).getDm());
                            }
                            break;
                        default:
                            break;
                    }
                }

            }
        }
    }

    /**
     * 设置自定义项
     */
    private void setZdyzdCustom(final List<ZdyzdBean> zdyzd, final int i, RelativeLayout rlItem, TextView tvHead, EditText etEnd, final TextView tvEnd) {
        // Shows custom field i only when its sfxs is "1", with its decoded name plus a colon as
        // header; an input field shows its value in the EditText, otherwise the TextView shows the
        // value and opens an option list rebuilt on every tap.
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
     * popwindow选择
     *
     * @param v
     * @param stringList
     * @param tvEnd
     */
    private void setPopChoose(View v, List<String> stringList, final TextView tvEnd) {
        // An empty option list only shows a toast; a selection writes the chosen name into tvEnd,
        // which getZdyzd later maps back to a code.
        if (stringList != null && stringList.size() != 0) {
            window = OptionsWindowHelper.CreateOther(v, this, stringList, new OptionsWindowHelper.OnOtherSelectListener() {
                @Override
                public void onOtherSelect(String otherStr) {
                    tvEnd.setText(otherStr);
                }
            });
            window.setCyclic(false);
            window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            ToastMgr.show("当前选择项为空");
        }
    }

    /**
     * Binds the twenty custom-field rows to entries 0 to 19 in order; the list must hold at least
     * twenty entries.
     */
    private void setZdyzd(List<ZdyzdBean> zdyzdBeanList) {
        setZdyzdCustom(zdyzdBeanList, 0, rlItem1, tvHead1, etEnd1, tvEnd1);
        setZdyzdCustom(zdyzdBeanList, 1, rlItem2, tvHead2, etEnd2, tvEnd2);
        setZdyzdCustom(zdyzdBeanList, 2, rlItem3, tvHead3, etEnd3, tvEnd3);
        setZdyzdCustom(zdyzdBeanList, 3, rlItem4, tvHead4, etEnd4, tvEnd4);
        setZdyzdCustom(zdyzdBeanList, 4, rlItem5, tvHead5, etEnd5, tvEnd5);
        setZdyzdCustom(zdyzdBeanList, 5, rlItem6, tvHead6, etEnd6, tvEnd6);
        setZdyzdCustom(zdyzdBeanList, 6, rlItem7, tvHead7, etEnd7, tvEnd7);
        setZdyzdCustom(zdyzdBeanList, 7, rlItem8, tvHead8, etEnd8, tvEnd8);
        setZdyzdCustom(zdyzdBeanList, 8, rlItem9, tvHead9, etEnd9, tvEnd9);
        setZdyzdCustom(zdyzdBeanList, 9, rlItem10, tvHead10, etEnd10, tvEnd10);
        setZdyzdCustom(zdyzdBeanList, 10, rlItem11, tvHead11, etEnd11, tvEnd11);
        setZdyzdCustom(zdyzdBeanList, 11, rlItem12, tvHead12, etEnd12, tvEnd12);
        setZdyzdCustom(zdyzdBeanList, 12, rlItem13, tvHead13, etEnd13, tvEnd13);
        setZdyzdCustom(zdyzdBeanList, 13, rlItem14, tvHead14, etEnd14, tvEnd14);
        setZdyzdCustom(zdyzdBeanList, 14, rlItem15, tvHead15, etEnd15, tvEnd15);
        setZdyzdCustom(zdyzdBeanList, 15, rlItem16, tvHead16, etEnd16, tvEnd16);
        setZdyzdCustom(zdyzdBeanList, 16, rlItem17, tvHead17, etEnd17, tvEnd17);
        setZdyzdCustom(zdyzdBeanList, 17, rlItem18, tvHead18, etEnd18, tvEnd18);
        setZdyzdCustom(zdyzdBeanList, 18, rlItem19, tvHead19, etEnd19, tvEnd19);
        setZdyzdCustom(zdyzdBeanList, 19, rlItem20, tvHead20, etEnd20, tvEnd20);
    }

    /**
     * Returns the order type code whose decoded name equals the displayed text, or "" when nothing
     * matches, e.g. when no type was chosen. Relies on ddlxList and the Kdlx option list having
     * the same length and order, as setData builds them.
     */
    public String getDdlxId() {
        String bm;
        for (int i = 0; i < ddlxList.size(); i++) {
            if (Tools.decode(newSalesBilling.getKdlx().getList().get(i).getMc()).equals(getText(tvOrderTypeSelect))) {
                bm = newSalesBilling.getKdlx().getList().get(i).getBm();
                return bm;
            }
        }
        bm = "";
        return bm;
    }

    /**
     * Same name-to-code lookup for the invoice type against the Fplx options, returning "" when
     * nothing matches.
     */
    public String getFplx() {
        String bm;
        for (int i = 0; i < fplxList.size(); i++) {
            if (Tools.decode(newSalesBilling.getFplx().getList().get(i).getMc()).equals(getText(tvInvoiceTypeSelect))) {
                bm = newSalesBilling.getFplx().getList().get(i).getBm();
                return bm;
            }
        }
        bm = "";
        return bm;
    }

    /**
     * Same lookup for the warehouse, matching Ckmc and returning Ckbm, or "" when nothing matches.
     */
    public String getCkId() {
        String ckbm;
        for (int i = 0; i < ckmcList.size(); i++) {
            if (Tools.decode(newSalesBilling.getCk().getList().get(i).getCkmc()).equals(getText(tvChooseWareHouse))) {
                ckbm = newSalesBilling.getCk().getList().get(i).getCkbm();
                return ckbm;
            }
        }
        ckbm = "";
        return ckbm;
    }

    /**
     * Same lookup for the unit title against the Dwtt options, returning "" when nothing matches.
     */
    public String getDwtt() {
        String bm;
        for (int i = 0; i < dwttList.size(); i++) {
            if (Tools.decode(newSalesBilling.getDwtt().getList().get(i).getMc()).equals(getText(tvDwtt))) {
                bm = newSalesBilling.getDwtt().getList().get(i).getBm();
                return bm;
            }
        }
        bm = "";
        return bm;
    }

    /**
     * Tax-inclusive maps to "2" and tax-exclusive to "1", the reverse of setPriceLx.
     */
    public String getPricelx() {
        return rbHans.isChecked() ? "2" : "1";
    }

    //接收广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Updates only when both extras are present; the name is also stored in the static
            // App.fzr, which outlives this screen.
            if (intent.getAction().equals("com.example")) {
                if (intent.getStringExtra("GOOD_CATEGORY_LBID") != null && intent.getStringExtra("GOOD_CATEGORY_LBMC") != null) {
                    App.fzr = intent.getStringExtra("GOOD_CATEGORY_LBMC");
                    tvYwy.setText(App.fzr);
                    ywyBm = intent.getStringExtra("GOOD_CATEGORY_LBID");
                }
            }
        }
    };

    /**
     * Unregisters the receiver registered in initUi and stores IS_FIRST_CRASH as "true" in
     * preferences.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PreferencesHelper.saveData("IS_FIRST_CRASH", "true");
        //注销广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }
}
