/*
 * Implements the screen for creating or editing one goods record: it loads the record's form
 * definition, fills and shows the fields, lets the user attach up to five pictures, and posts the
 * edited record back as JSON. initUi reads the product id from the launch intent and asks the
 * presenter for data. The setData callback fills every field, the option lists and the attachment
 * list, and stores the loaded EnterGoods that getInput later reads. When an image slot is tapped,
 * its view is stored in signInImg. The chosen picture is compressed on a worker thread, stored in
 * the matching file field, and previewed through the Handler. Saving validates two required
 * fields, then passes getInput's JSON and the image files to presenter.saveGoods.
 */
package com.bm.dmsmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.ModifyImgListAdapter;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.CptpBean;
import com.bm.dmsmanage.bean.base.EnterGoods;
import com.bm.dmsmanage.bean.base.FjBean;
import com.bm.dmsmanage.bean.base.GoodsCategory;
import com.bm.dmsmanage.bean.base.SaveGoods;
import com.bm.dmsmanage.pickerview.OptionsWindowHelper;
import com.bm.dmsmanage.presenter.NewGoodsPresenter;
import com.bm.dmsmanage.presenter.view.NewGoodsView;
import com.bm.dmsmanage.utils.FastDialogUtils;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.URLs;
import com.bm.dmsmanage.views.ChooseAvatarPopupWindow;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.common.AppManager;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.utils.uploader.ImageUploadHelper;
import com.calmeto.views.NoScrollingListView;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

/**
 * 商品管理新增/编辑界面
 */

public class NewGoodsActivity extends com.calmeto.base.BaseActivity<NewGoodsView, NewGoodsPresenter> implements NewGoodsView, View.OnClickListener, FastDialogUtils.CustomDialogListener, ModifyImgListAdapter.ModifyImgListListener {
    /**
     * Intent extra key for the product id: getLaunchIntent writes it and initUi reads it into
     * cpid, where a missing or empty value means a new product.
     */
    private static final String TITLE = "TITLE";
    /**
     * Main picture slot; tapping it sets signInImg to this view, and its compressed picture is
     * kept in file0.
     */
    @Bind(R.id.iv_big_img)
    ImageView ivBigImg;
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;
    @Bind(R.id.et_product_name)
    EditText etProductName;
    @Bind(R.id.tv_product_category)
    TextView tvProductCategory;
    @Bind(R.id.et_product_code)
    EditText etProductCode;
    @Bind(R.id.et_specification_model)
    EditText etSpecificationModel;
    /**
     * The four smaller picture slots imSignin1 to imSignin4 map one to one onto file1 to file4 by
     * view identity in onAvatarChosen, the Handler and onActivityResult.
     */
    @Bind(R.id.im_signin1)
    ImageView imSignin1;
    @Bind(R.id.im_signin2)
    ImageView imSignin2;
    @Bind(R.id.im_signin3)
    ImageView imSignin3;
    @Bind(R.id.im_signin4)
    ImageView imSignin4;
    /**
     * Tapping this row shows or hides llOtherInfo; isVisible records which state it is in.
     */
    @Bind(R.id.rl_other_info)
    RelativeLayout rlOtherInfo;
    @Bind(R.id.iv_indicator)
    ImageView ivIndicator;
    @Bind(R.id.et_reference_cost_price)
    EditText etReferenceCostPrice;
    @Bind(R.id.et_reference_price)
    EditText etReferencePrice;
    @Bind(R.id.et_inventory_cap)
    EditText etInventoryCap;
    @Bind(R.id.et_inventory_limit)
    EditText etInventoryLimit;
    @Bind(R.id.tv_isproduce)
    TextView tvIsproduce;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.ll_other_info)
    LinearLayout llOtherInfo;
    @Bind(R.id.scView)
    ScrollView scView;
    /**
     * Plain TextView despite its prefix: the unit is picked from zjldwList through chooseItem, and
     * getJldw maps the shown name back to a code.
     */
    @Bind(R.id.et_principal_unit_measure)
    TextView etPrincipalUnitMeasure;
    @Bind(R.id.ll_upload_fj)
    LinearLayout llUploadFj;
    /**
     * Attachment list, made visible and given an adapter only when an existing product is edited.
     */
    @Bind(R.id.lv_img_list)
    NoScrollingListView lvImgList;
    /**
     * Each of the nine ylzd groups has four views: ll is the row, tv is the label, tvS is a
     * tap-to-pick selector and et is a free-text input; setYlzd shows the row and exactly one of
     * the last two.
     */
    @Bind(R.id.ll_ylzd1)
    LinearLayout llYlzd1;
    @Bind(R.id.tv_ylzd1)
    TextView tvYlzd1;
    @Bind(R.id.tv_sylzd1)
    TextView tvSylzd1;
    @Bind(R.id.et_ylzd1)
    EditText etYlzd1;
    @Bind(R.id.ll_ylzd2)
    LinearLayout llYlzd2;
    @Bind(R.id.tv_ylzd2)
    TextView tvYlzd2;
    @Bind(R.id.tv_sylzd2)
    TextView tvSylzd2;
    @Bind(R.id.et_ylzd2)
    EditText etYlzd2;
    @Bind(R.id.ll_ylzd3)
    LinearLayout llYlzd3;
    @Bind(R.id.tv_ylzd3)
    TextView tvYlzd3;
    @Bind(R.id.tv_sylzd3)
    TextView tvSylzd3;
    @Bind(R.id.et_ylzd3)
    EditText etYlzd3;
    @Bind(R.id.ll_ylzd4)
    LinearLayout llYlzd4;
    @Bind(R.id.tv_ylzd4)
    TextView tvYlzd4;
    @Bind(R.id.tv_sylzd4)
    TextView tvSylzd4;
    @Bind(R.id.et_ylzd4)
    EditText etYlzd4;
    @Bind(R.id.ll_ylzd5)
    LinearLayout llYlzd5;
    @Bind(R.id.tv_ylzd5)
    TextView tvYlzd5;
    @Bind(R.id.tv_sylzd5)
    TextView tvSylzd5;
    @Bind(R.id.et_ylzd5)
    EditText etYlzd5;
    @Bind(R.id.ll_ylzd6)
    LinearLayout llYlzd6;
    @Bind(R.id.tv_ylzd6)
    TextView tvYlzd6;
    @Bind(R.id.tv_sylzd6)
    TextView tvSylzd6;
    @Bind(R.id.et_ylzd6)
    EditText etYlzd6;
    @Bind(R.id.ll_ylzd7)
    LinearLayout llYlzd7;
    @Bind(R.id.tv_ylzd7)
    TextView tvYlzd7;
    @Bind(R.id.tv_sylzd7)
    TextView tvSylzd7;
    @Bind(R.id.et_ylzd7)
    EditText etYlzd7;
    @Bind(R.id.ll_ylzd8)
    LinearLayout llYlzd8;
    @Bind(R.id.tv_ylzd8)
    TextView tvYlzd8;
    @Bind(R.id.tv_sylzd8)
    TextView tvSylzd8;
    @Bind(R.id.et_ylzd8)
    EditText etYlzd8;
    @Bind(R.id.ll_ylzd9)
    LinearLayout llYlzd9;
    @Bind(R.id.tv_ylzd9)
    TextView tvYlzd9;
    @Bind(R.id.tv_sylzd9)
    TextView tvSylzd9;
    @Bind(R.id.et_ylzd9)
    EditText etYlzd9;
    /**
     * The ten zdyzd groups follow the same four-view pattern as the ylzd groups, declared from 10
     * down to 1.
     */
    @Bind(R.id.ll_zdyzd10)
    LinearLayout llZdyzd10;
    @Bind(R.id.tv_zdyzd10)
    TextView tvZdyzd10;
    @Bind(R.id.tv_szdyzd10)
    TextView tvSzdyzd10;
    @Bind(R.id.et_zdyzd10)
    EditText etZdyzd10;
    @Bind(R.id.ll_zdyzd9)
    LinearLayout llZdyzd9;
    @Bind(R.id.tv_zdyzd9)
    TextView tvZdyzd9;
    @Bind(R.id.tv_szdyzd9)
    TextView tvSzdyzd9;
    @Bind(R.id.et_zdyzd9)
    EditText etZdyzd9;
    @Bind(R.id.ll_zdyzd8)
    LinearLayout llZdyzd8;
    @Bind(R.id.tv_zdyzd8)
    TextView tvZdyzd8;
    @Bind(R.id.tv_szdyzd8)
    TextView tvSzdyzd8;
    @Bind(R.id.et_zdyzd8)
    EditText etZdyzd8;
    @Bind(R.id.ll_zdyzd7)
    LinearLayout llZdyzd7;
    @Bind(R.id.tv_zdyzd7)
    TextView tvZdyzd7;
    @Bind(R.id.tv_szdyzd7)
    TextView tvSzdyzd7;
    @Bind(R.id.et_zdyzd7)
    EditText etZdyzd7;
    @Bind(R.id.ll_zdyzd6)
    LinearLayout llZdyzd6;
    @Bind(R.id.tv_zdyzd6)
    TextView tvZdyzd6;
    @Bind(R.id.tv_szdyzd6)
    TextView tvSzdyzd6;
    @Bind(R.id.et_zdyzd6)
    EditText etZdyzd6;
    @Bind(R.id.ll_zdyzd5)
    LinearLayout llZdyzd5;
    @Bind(R.id.tv_zdyzd5)
    TextView tvZdyzd5;
    @Bind(R.id.tv_szdyzd5)
    TextView tvSzdyzd5;
    @Bind(R.id.et_zdyzd5)
    EditText etZdyzd5;
    @Bind(R.id.ll_zdyzd4)
    LinearLayout llZdyzd4;
    @Bind(R.id.tv_zdyzd4)
    TextView tvZdyzd4;
    @Bind(R.id.tv_szdyzd4)
    TextView tvSzdyzd4;
    @Bind(R.id.et_zdyzd4)
    EditText etZdyzd4;
    @Bind(R.id.ll_zdyzd3)
    LinearLayout llZdyzd3;
    @Bind(R.id.tv_zdyzd3)
    TextView tvZdyzd3;
    @Bind(R.id.tv_szdyzd3)
    TextView tvSzdyzd3;
    @Bind(R.id.et_zdyzd3)
    EditText etZdyzd3;
    @Bind(R.id.ll_zdyzd2)
    LinearLayout llZdyzd2;
    @Bind(R.id.tv_zdyzd2)
    TextView tvZdyzd2;
    @Bind(R.id.tv_szdyzd2)
    TextView tvSzdyzd2;
    @Bind(R.id.et_zdyzd2)
    EditText etZdyzd2;
    @Bind(R.id.ll_zdyzd1)
    LinearLayout llZdyzd1;
    @Bind(R.id.tv_zdyzd1)
    TextView tvZdyzd1;
    @Bind(R.id.tv_szdyzd1)
    TextView tvSzdyzd1;
    @Bind(R.id.et_zdyzd1)
    EditText etZdyzd1;
    /**
     * Created on first use and kept; getHead replaces its listener on every call, but the chosen
     * slot is read from signInImg only when compression finishes.
     */
    private ChooseAvatarPopupWindow avatarWindow;
    private String cpid;
    private File file1;
    private File file2;
    private File file3;
    private File file4;
    /**
     * Decoded unit names in the same order as enterGoods.getJldwlist(), so getJldw can use one
     * index for both lists.
     */
    private List<String> zjldwList;
    /**
     * Product pictures from the loaded record; saving sends the list itself in the JSON and its
     * size as a separate argument, so setData must have run before a save.
     */
    private List<CptpBean> cptpBeanList;
    /**
     * Same list object as enterGoods.getFj(), so rows removed by delete are also missing from the
     * fj field that getInput serializes.
     */
    private List<FjBean> fjBeanList;
    private List<String> produceList;
    private String jldw;
    /**
     * No line in this class assigns it, so getSfkzzycx returns null whenever the shown text
     * matches none of the options.
     */
    private String sfkzzycx;
    /**
     * Category id from the loaded record, replaced by the id returned from the category screen;
     * getCategory returns it when the shown name matches no entry in categoryList.
     */
    private String category;
    /**
     * Decoded category names; getCategory relies on index i here pointing at the same category as
     * index i of goodsCategories.
     */
    private List<String> categoryList;
    List<GoodsCategory> goodsCategories;
    private EnterGoods enterGoods;
    /**
     * Tracks whether llOtherInfo is currently shown, starting hidden.
     */
    private boolean isVisible = false;
    private String input;
    private Intent mIntent;

    /**
     * Each is passed to getZdyzd as the value returned when its field is hidden or no option
     * matches; getZdyzd only reassigns its parameter copy, so these fields keep their value.
     */
    private String ylzd1, ylzd2, ylzd3, ylzd4, ylzd5, ylzd6, ylzd7, ylzd8, ylzd9;
    private String zdyzd1, zdyzd2, zdyzd3, zdyzd4, zdyzd5, zdyzd6, zdyzd7, zdyzd8, zdyzd9, zdyzd10;
    /**
     * Built in setData only when editing; delete depends on it existing, which holds because only
     * the edit-mode list can raise delete.
     */
    private ModifyImgListAdapter modifyImgListAdapter;

    /**
     * Pass null or an empty title to open the screen in new mode; any non-empty value is treated
     * as the id of the product to edit.
     */
    public static Intent getLaunchIntent(Context context, String title) {
        Intent intent = new Intent(context, NewGoodsActivity.class);
        intent.putExtra(TITLE, title);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_new_goods;
    }

    /**
     * initUi must run first because it starts the data load and sets up the title bar whose right
     * button addListener wires.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initUi();
        addListener();
    }

    /**
     * Save runs only after two checks: the name must be filled and a category must be shown.
     */
    private void addListener() {
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getText(etProductName))) {
                    ToastMgr.show("请输入产品名称");
                } else if (TextUtils.isEmpty(getText(tvProductCategory))) {
                    ToastMgr.show("请选择产品类别");
                } else {
                    // getInput reads enterGoods and cptpBeanList.size() needs cptpBeanList, so
                    // this only works once setData has delivered the record; any of the five files
                    // is null when that slot was never filled.
                    presenter.saveGoods(getInput(), cptpBeanList.size(), file0, new File[]{file1, file2, file3, file4});
                }
            }
        });
    }

    /**
     * Chooses between edit and new mode from cpid, sets the title, and starts the load whose
     * result arrives in setData.
     */
    private void initUi() {
        cpid = getIntent().getStringExtra(TITLE);

        // These lists start empty and are filled in setData, so a picker opened before the data
        // arrives shows the "empty choice" toast.
        zjldwList = new ArrayList<>();
        produceList = new ArrayList<>();

        // Edit mode if an id was passed: the attachment list is shown and isNew is false, which
        // later makes setData build the attachment adapter.
        if (!TextUtils.isEmpty(cpid)) {
            ctBar.setTitle("编辑商品");
            isNew = false;
            lvImgList.setVisibility(View.VISIBLE);
        } else {
            isNew = true;
            ctBar.setTitle("新增商品");
        }
        // Called in both modes; for a new product cpid is null or empty.
        presenter.getData(cpid);
        ctBar.setRightText(getString(R.string.save));
        scView.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected NewGoodsPresenter createPresenter() {
        return new NewGoodsPresenter();
    }

    /**
     * Required by ModifyImgListAdapter.ModifyImgListListener; a tap on an attachment row does
     * nothing on this screen.
     */
    @Override
    public void itemPress(int position) {
    }

    /**
     * Opens a bottom picker over a copy of stringList and writes the chosen string into tv; a null
     * or empty list only shows a toast. Callers then map the shown string back to a code by
     * comparing it with decoded names.
     */
    private void chooseItem(View view, List<String> stringList, final TextView tv) {
        if (stringList == null || stringList.size() == 0) {
            ToastMgr.show("当前选择项为空");
        } else {
            OptionsWindowHelper.CreateOther(view, this, new ArrayList<>(stringList), new OptionsWindowHelper.OnOtherSelectListener() {
                @Override
                public void onOtherSelect(String otherStr) {
                    tv.setText(otherStr);
                }
            }).showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }


    // 获取头像
    public void getHead(View v) {
        // Opens the camera or single-image gallery chooser for the slot already stored in
        // signInImg. Both paths end in onAvatarChosen, and failures are ignored, so the slot stays
        // as it was.
        if (avatarWindow == null) {
            avatarWindow = new ChooseAvatarPopupWindow(getViewContext());
        }
        avatarWindow.setOnTypeChosenListener(new ChooseAvatarPopupWindow.OnTypeChosenListener() {
            @Override
            public void onCamera() {
                // Request code 1 is for the camera and 2 for the gallery; both success callbacks
                // go to the same handler, so the codes are not inspected.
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
        avatarWindow.showAtBottom(v);
    }

    /**
     * Uses only the first returned photo; a null or empty result leaves every slot unchanged.
     */
    private void onAvatarChosen(List<PhotoInfo> resultList) {
        if (resultList != null && resultList.size() > 0) {
            final String filePath = resultList.get(0).getPhotoPath();
            // All slots are disabled until Handler message 1 re-enables them. This keeps signInImg
            // fixed while the background compression runs, because the callback reads it to pick
            // the file field.
            setImgEnabled(false);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Message 0 shows the uploading placeholder in the chosen slot; UI work goes
                    // through the Handler because this runs on the worker thread.
                    hander.sendEmptyMessage(0);
                    // Two compression passes: Luban at gear 1, then ImageUploadHelper.compressFile
                    // on Luban's output, and the second result is what gets stored and uploaded.
                    Luban.compress(NewGoodsActivity.this, new File(filePath))
                            .putGear(1)      // use a gear to compress image
                            .launch(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    File files = ImageUploadHelper.compressFile(getViewContext(), file.getPath());
                                    // The file field is chosen by comparing view identity with
                                    // signInImg, in the same order the Handler uses to pick which
                                    // file to display.
                                    if (signInImg == imSignin1) {
                                        file1 = files;
                                    } else if (signInImg == imSignin2) {
                                        file2 = files;
                                    } else if (signInImg == imSignin3) {
                                        file3 = files;
                                    } else if (signInImg == imSignin4) {
                                        file4 = files;
                                    } else if (signInImg == ivBigImg) {
                                        file0 = files;
                                    }
                                    hander.sendEmptyMessage(1);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed compression still sends message 1 so the slots are
                                    // re-enabled; the slot's file field keeps its previous value.
                                    hander.sendEmptyMessage(1);
                                }
                            });
                }
            }).start();
        }
    }

    // 设置签收图片是否可以用
    private void setImgEnabled(boolean flag) {
        // Toggles all five picture slots together, so a second pick cannot start while one is
        // being compressed.
        ivBigImg.setEnabled(flag);
        imSignin1.setEnabled(flag);
        imSignin2.setEnabled(flag);
        imSignin3.setEnabled(flag);
        imSignin4.setEnabled(flag);
    }

    /**
     * Compressed main picture, sent to saveGoods separately from file1 to file4; stays null until
     * a main picture is chosen.
     */
    private File file0;
    /**
     * True when no product id was passed in; setData uses it to decide whether to build the
     * attachment list.
     */
    private boolean isNew;

    /**
     * Created while the activity is constructed, so its messages are handled on the main thread.
     * What 0 means compression started and what 1 means it ended, whether it succeeded or failed.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The main slot's placeholder is sized at 100dp, but the final picture loaded
                    // under message 1 is resized to 80dp like the small slots.
                    int width = DisplayUtil.dip2px(getViewContext(), 80);
                    if (signInImg == ivBigImg) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).centerCrop().resize(DisplayUtil.dip2px(getViewContext(), 100), DisplayUtil.dip2px(getViewContext(), 100)).into(ivBigImg);
                    } else {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).centerCrop().resize(width, width).into(signInImg);
                    }
                    break;
                // Loads the stored file for whichever slot signInImg names, then re-enables the
                // slots so another pick can start.
                case 1:
                    int widths = DisplayUtil.dip2px(getViewContext(), 80);
                    if (signInImg == imSignin1) {
                        Picasso.with(getApplicationContext()).load(file1).centerCrop().resize(widths, widths).into(imSignin1);
                    } else if (signInImg == imSignin2) {
                        Picasso.with(getApplicationContext()).load(file2).centerCrop().resize(widths, widths).into(imSignin2);
                    } else if (signInImg == imSignin3) {
                        Picasso.with(getApplicationContext()).load(file3).centerCrop().resize(widths, widths).into(imSignin3);
                    } else if (signInImg == imSignin4) {
                        Picasso.with(getApplicationContext()).load(file4).centerCrop().resize(widths, widths).into(imSignin4);
                    } else if (signInImg == ivBigImg) {
                        Picasso.with(getApplicationContext()).load(file0).centerCrop().resize(widths, widths).into(ivBigImg);
                    }
                    setImgEnabled(true);
                    break;
            }
        }
    };

    /**
     * Fills the form from the loaded record. It sets the code field's editability, the labels and
     * values, the option lists, the first picture, prices, remarks, unit, the custom fields and,
     * when editing, the attachment list. It also keeps the record in enterGoods and its picture
     * and attachment lists, which getInput reads on save.
     */
    @Override
    public void setData(BaseData<EnterGoods> enterGoodsBaseData) {
        enterGoods = enterGoodsBaseData.data;
        category = enterGoods.getCplb();
        // When the flag equals "1" the code field is disabled and its hint is made transparent, so
        // it shows only the loaded value.
        if (enterGoods.getCpbmsfzd().equals("1")) {
            etProductCode.setEnabled(false);
            etProductCode.setHintTextColor(ContextCompat.getColor(getViewContext(), R.color.transparent));
        } else {
            etProductCode.setEnabled(true);
        }
        // The labels for name, code and model come from the record's mc values, so the server sets
        // their wording.
        tvCpmcMc.setText(Tools.decode(enterGoods.getCpmc().getMc()));
        tvCpbmMc.setText(Tools.decode(enterGoods.getCpbm().getMc()));
        tvGgxhMc.setText(Tools.decode(enterGoods.getGgxh().getMc()));
        // Options are appended, not replaced, so calling setData a second time would list every
        // unit and production option twice.
        for (int i = 0; i < enterGoods.getJldwlist().size(); i++) {
            zjldwList.add(Tools.decode(enterGoods.getJldwlist().get(i).getMc()));
        }
        for (int i = 0; i < enterGoods.getSfkzzycxlist().size(); i++) {
            produceList.add(Tools.decode(enterGoods.getSfkzzycxlist().get(i).getMc()));
        }
        etProductName.setText(Tools.decode(enterGoods.getCpmc().getValue()));
        etProductCode.setText(Tools.decode(enterGoods.getCpbm().getValue()));
        etSpecificationModel.setText(Tools.decode(enterGoods.getGgxh().getValue()));
        // Only the first product picture is previewed, from ROOT_URL followed by the decoded
        // relative url; an empty list leaves the main slot as laid out.
        if (enterGoods.getCptp().size() != 0) {
            Picasso.with(getApplicationContext())
                    .load(URLs.ROOT_URL.concat(Tools.decode(enterGoods.getCptp().get(0).getUrl())))
                    .resize(DisplayUtil.dip2px(getViewContext(), 100), DisplayUtil.dip2px(getViewContext(), 100))
                    .into(ivBigImg);
        }
        cptpBeanList = enterGoods.getCptp();
        fjBeanList = enterGoods.getFj();

        // The category name is shown only when the record has a category id, which leaves a new
        // product's category empty and blocks save until one is picked.
        if (!TextUtils.isEmpty(enterGoods.getCplb())) {
            tvProductCategory.setText(Tools.decode(enterGoods.getLbmc()));
        }
        // Prices and the upper stock limit are set as received, while most text fields go through
        // Tools.decode.
        etReferenceCostPrice.setText(enterGoodsBaseData.data.getCkcbj());
        etReferencePrice.setText(enterGoodsBaseData.data.getCkcsj());
        etInventoryCap.setText(enterGoodsBaseData.data.getKcsx());
        etInventoryLimit.setText(enterGoods.getKcxx());
        tvIsproduce.setText(Tools.decode(enterGoods.getSfkzzycxmc()));
        etRemarks.setText(Tools.decode(enterGoodsBaseData.data.getBz()));
        etPrincipalUnitMeasure.setText(Tools.decode(enterGoodsBaseData.data.getJldwmc()));
        jldw = Tools.decode(enterGoodsBaseData.data.getJldw());
        setYlzdAndZdyzd(enterGoodsBaseData.data);
        // Attachments are listed only when editing; in new mode fjBeanList is still taken from the
        // record and sent back unchanged.
        if (!isNew) {
            modifyImgListAdapter = new ModifyImgListAdapter(getViewContext(), R.layout.item_modify_image_list, this);
            lvImgList.setAdapter(modifyImgListAdapter);
            modifyImgListAdapter.addAll(enterGoods.getFj());
        }
    }

    /**
     * position indexes fjBeanList, which the adapter mirrors after replaceAll. Removing from this
     * shared list also drops the attachment from the next save.
     */
    @Override
    public void delete(int position) {
        fjBeanList.remove(position);
        modifyImgListAdapter.replaceAll(fjBeanList);
        modifyImgListAdapter.notifyDataSetChanged();
    }

    /**
     * Two passes over the 19 custom fields. The first writes each saved value into its input or
     * selector. The second sets each label, makes the row and the right control visible, and
     * attaches the selector's picker.
     */
    private void setYlzdAndZdyzd(EnterGoods datum) {
        setYlzdHuixian(datum.getYlzd1().getSfxs(), datum.getYlzd1().getLx(), etYlzd1, tvSylzd1, datum.getYlzd1().getValue());
        setYlzdHuixian(datum.getYlzd2().getSfxs(), datum.getYlzd2().getLx(), etYlzd2, tvSylzd2, datum.getYlzd2().getValue());
        setYlzdHuixian(datum.getYlzd3().getSfxs(), datum.getYlzd3().getLx(), etYlzd3, tvSylzd3, datum.getYlzd3().getValue());
        setYlzdHuixian(datum.getYlzd4().getSfxs(), datum.getYlzd4().getLx(), etYlzd4, tvSylzd4, datum.getYlzd4().getValue());
        setYlzdHuixian(datum.getYlzd5().getSfxs(), datum.getYlzd5().getLx(), etYlzd5, tvSylzd5, datum.getYlzd5().getValue());
        setYlzdHuixian(datum.getYlzd6().getSfxs(), datum.getYlzd6().getLx(), etYlzd6, tvSylzd6, datum.getYlzd6().getValue());
        setYlzdHuixian(datum.getYlzd7().getSfxs(), datum.getYlzd7().getLx(), etYlzd7, tvSylzd7, datum.getYlzd7().getValue());
        setYlzdHuixian(datum.getYlzd8().getSfxs(), datum.getYlzd8().getLx(), etYlzd8, tvSylzd8, datum.getYlzd8().getValue());
        setYlzdHuixian(datum.getYlzd9().getSfxs(), datum.getYlzd9().getLx(), etYlzd9, tvSylzd9, datum.getYlzd9().getValue());
        setYlzdHuixian(datum.getZdyzd1().getSfxs(), datum.getZdyzd1().getLx(), etZdyzd1, tvSzdyzd1, datum.getZdyzd1().getValue());
        setYlzdHuixian(datum.getZdyzd2().getSfxs(), datum.getZdyzd2().getLx(), etZdyzd2, tvSzdyzd2, datum.getZdyzd2().getValue());
        setYlzdHuixian(datum.getZdyzd3().getSfxs(), datum.getZdyzd3().getLx(), etZdyzd3, tvSzdyzd3, datum.getZdyzd3().getValue());
        setYlzdHuixian(datum.getZdyzd4().getSfxs(), datum.getZdyzd4().getLx(), etZdyzd4, tvSzdyzd4, datum.getZdyzd4().getValue());
        setYlzdHuixian(datum.getZdyzd5().getSfxs(), datum.getZdyzd5().getLx(), etZdyzd5, tvSzdyzd5, datum.getZdyzd5().getValue());
        setYlzdHuixian(datum.getZdyzd6().getSfxs(), datum.getZdyzd6().getLx(), etZdyzd6, tvSzdyzd6, datum.getZdyzd6().getValue());
        setYlzdHuixian(datum.getZdyzd7().getSfxs(), datum.getZdyzd7().getLx(), etZdyzd7, tvSzdyzd7, datum.getZdyzd7().getValue());
        setYlzdHuixian(datum.getZdyzd8().getSfxs(), datum.getZdyzd8().getLx(), etZdyzd8, tvSzdyzd8, datum.getZdyzd8().getValue());
        setYlzdHuixian(datum.getZdyzd9().getSfxs(), datum.getZdyzd9().getLx(), etZdyzd9, tvSzdyzd9, datum.getZdyzd9().getValue());
        setYlzdHuixian(datum.getZdyzd10().getSfxs(), datum.getZdyzd10().getLx(), etZdyzd10, tvSzdyzd10, datum.getZdyzd10().getValue());
        setYlzd(datum.getYlzd1().getSfxs(), tvYlzd1, datum.getYlzd1().getYlzd_mc(), llYlzd1, datum.getYlzd1().getLx(), etYlzd1, tvSylzd1, datum.getYlzd1().getList());
        setYlzd(datum.getYlzd2().getSfxs(), tvYlzd2, datum.getYlzd2().getYlzd_mc(), llYlzd2, datum.getYlzd2().getLx(), etYlzd2, tvSylzd2, datum.getYlzd2().getList());
        setYlzd(datum.getYlzd3().getSfxs(), tvYlzd3, datum.getYlzd3().getYlzd_mc(), llYlzd3, datum.getYlzd3().getLx(), etYlzd3, tvSylzd3, datum.getYlzd3().getList());
        setYlzd(datum.getYlzd4().getSfxs(), tvYlzd4, datum.getYlzd4().getYlzd_mc(), llYlzd4, datum.getYlzd4().getLx(), etYlzd4, tvSylzd4, datum.getYlzd4().getList());
        setYlzd(datum.getYlzd5().getSfxs(), tvYlzd5, datum.getYlzd5().getYlzd_mc(), llYlzd5, datum.getYlzd5().getLx(), etYlzd5, tvSylzd5, datum.getYlzd5().getList());
        setYlzd(datum.getYlzd6().getSfxs(), tvYlzd6, datum.getYlzd6().getYlzd_mc(), llYlzd6, datum.getYlzd6().getLx(), etYlzd6, tvSylzd6, datum.getYlzd6().getList());
        setYlzd(datum.getYlzd7().getSfxs(), tvYlzd7, datum.getYlzd7().getYlzd_mc(), llYlzd7, datum.getYlzd7().getLx(), etYlzd7, tvSylzd7, datum.getYlzd7().getList());
        setYlzd(datum.getYlzd8().getSfxs(), tvYlzd8, datum.getYlzd8().getYlzd_mc(), llYlzd8, datum.getYlzd8().getLx(), etYlzd8, tvSylzd8, datum.getYlzd8().getList());
        setYlzd(datum.getYlzd9().getSfxs(), tvYlzd9, datum.getYlzd9().getYlzd_mc(), llYlzd9, datum.getYlzd9().getLx(), etYlzd9, tvSylzd9, datum.getYlzd9().getList());

        setYlzd(datum.getZdyzd1().getSfxs(), tvZdyzd1, datum.getZdyzd1().getZdyzd_mc(), llZdyzd1, datum.getZdyzd1().getLx(), etZdyzd1, tvSzdyzd1, datum.getZdyzd1().getList());
        setYlzd(datum.getZdyzd2().getSfxs(), tvZdyzd2, datum.getZdyzd2().getZdyzd_mc(), llZdyzd2, datum.getZdyzd2().getLx(), etZdyzd2, tvSzdyzd2, datum.getZdyzd2().getList());
        setYlzd(datum.getZdyzd3().getSfxs(), tvZdyzd3, datum.getZdyzd3().getZdyzd_mc(), llZdyzd3, datum.getZdyzd3().getLx(), etZdyzd3, tvSzdyzd3, datum.getZdyzd3().getList());
        setYlzd(datum.getZdyzd4().getSfxs(), tvZdyzd4, datum.getZdyzd4().getZdyzd_mc(), llZdyzd4, datum.getZdyzd4().getLx(), etZdyzd4, tvSzdyzd4, datum.getZdyzd4().getList());
        setYlzd(datum.getZdyzd5().getSfxs(), tvZdyzd5, datum.getZdyzd5().getZdyzd_mc(), llZdyzd5, datum.getZdyzd5().getLx(), etZdyzd5, tvSzdyzd5, datum.getZdyzd5().getList());
        setYlzd(datum.getZdyzd6().getSfxs(), tvZdyzd6, datum.getZdyzd6().getZdyzd_mc(), llZdyzd6, datum.getZdyzd6().getLx(), etZdyzd6, tvSzdyzd6, datum.getZdyzd6().getList());
        setYlzd(datum.getZdyzd7().getSfxs(), tvZdyzd7, datum.getZdyzd7().getZdyzd_mc(), llZdyzd7, datum.getZdyzd7().getLx(), etZdyzd7, tvSzdyzd7, datum.getZdyzd7().getList());
        setYlzd(datum.getZdyzd8().getSfxs(), tvZdyzd8, datum.getZdyzd8().getZdyzd_mc(), llZdyzd8, datum.getZdyzd8().getLx(), etZdyzd8, tvSzdyzd8, datum.getZdyzd8().getList());
        setYlzd(datum.getZdyzd9().getSfxs(), tvZdyzd9, datum.getZdyzd9().getZdyzd_mc(), llZdyzd9, datum.getZdyzd9().getLx(), etZdyzd9, tvSzdyzd9, datum.getZdyzd9().getList());
        setYlzd(datum.getZdyzd10().getSfxs(), tvZdyzd10, datum.getZdyzd10().getZdyzd_mc(), llZdyzd10, datum.getZdyzd10().getLx(), etZdyzd10, tvSzdyzd10, datum.getZdyzd10().getList());
    }

    /**
     * Acts only when sfxs equals "1". An "input" type gets the decoded value in its EditText, and
     * any other type shows the decoded value as selector text, which getZdyzd later matches
     * against option names.
     */
    private void setYlzdHuixian(String sfxs, String lx, EditText etYlzd, TextView tvYlzd, String value) {
        if (sfxs.equals("1")) {
            if (lx.equals("input")) {
                etYlzd.setText(Tools.decode(value));
            } else {
                tvYlzd.setText(Tools.decode(value));
            }
        }
    }

    /**
     * For a shown field (sfxs "1") it sets the decoded label and shows the row. An "input" type
     * shows the EditText. Any other type shows the selector, whose tap opens a picker over the
     * options. Hidden fields stay in their layout state and get no listener.
     */
    private void setYlzd(String sfxs, TextView tvYlzd, String ylzd_mc, LinearLayout llYlzd, String lx, EditText etYlzd, final TextView tvSylzd, final List<EnterGoods.Ylzd1Bean.ListBean> list) {
        if (sfxs.equals("1")) {
            tvYlzd.setText(Tools.decode(ylzd_mc));
            llYlzd.setVisibility(View.VISIBLE);
            if (lx.equals("input")) {
                etYlzd.setVisibility(View.VISIBLE);
            } else {
                tvSylzd.setVisibility(View.VISIBLE);
                // Option names are decoded when the selector is tapped, and only the name is
                // written back; getZdyzd turns it into the option's dm when saving.
                tvSylzd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> stringList = new ArrayList<String>();
                        for (int i = 0; i < list.size(); i++) {
                            stringList.add(Tools.decode(list.get(i).getMc()));
                        }
                        chooseItem(v, stringList, tvSylzd);
                    }
                });
            }
        }
    }

    /**
     * Keeps the full category objects and appends their decoded names. getCategory uses the
     * position of the shown name to find the lbid in goodsCategories.
     */
    @Override
    public void setGoodsCategory(List<GoodsCategory> goodsCategoryList) {
        goodsCategories = goodsCategoryList;
        if (categoryList == null) {
            categoryList = new ArrayList<>();
        }
        for (int i = 0; i < goodsCategoryList.size(); i++) {
            categoryList.add(Tools.decode(goodsCategoryList.get(i).getLbmc()));
        }
    }

    /**
     * Posts a refresh event on RxBus, which GoodsManageActivity's RefreshEvent is sent for, then
     * closes this screen through AppManager.
     */
    @Override
    public void saveSuccess() {
        RxBus.getDefault().send(new GoodsManageActivity.RefreshEvent());
        AppManager.getAppManager().finishActivity(NewGoodsActivity.class);
    }

    /**
     * Single handler for every bound control. Each image slot first stores itself in signInImg and
     * then opens the chooser, so the later callbacks know where the picture belongs. The category
     * row opens ProductCategoryActivity with request code 5, and the pickers use the lists filled
     * in setData.
     */
    @Override
    @OnClick({R.id.iv_big_img, R.id.tv_product_category, R.id.rl_other_info, R.id.tv_isproduce, R.id.im_signin1, R.id.im_signin2, R.id.im_signin3, R.id.im_signin4, R.id.et_principal_unit_measure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_big_img:
                signInImg = ivBigImg;
                getHead(view);
                break;
            case R.id.tv_product_category:
                Intent intent = new Intent();
                intent.setClass(this, ProductCategoryActivity.class);
                startActivityForResult(intent, 5);
                break;
            case R.id.et_principal_unit_measure:
                chooseItem(view, zjldwList, etPrincipalUnitMeasure);
                break;
            // Flips llOtherInfo between visible and gone and swaps the indicator icon to match.
            case R.id.rl_other_info:
                if (!isVisible) {
                    llOtherInfo.setVisibility(View.VISIBLE);
                    isVisible = true;
                    ivIndicator.setImageResource(R.mipmap.a6_4_2);
                } else {
                    llOtherInfo.setVisibility(View.GONE);
                    isVisible = false;
                    ivIndicator.setImageResource(R.mipmap.a6_4_1);
                }
                break;
            case R.id.tv_isproduce:
                chooseItem(view, produceList, tvIsproduce);
                break;
            case R.id.im_signin1:
                signInImg = imSignin1;
                getHead(view);
                break;
            case R.id.im_signin2:
                signInImg = imSignin2;
                getHead(view);
                break;
            case R.id.im_signin3:
                signInImg = imSignin3;
                getHead(view);
                break;
            case R.id.im_signin4:
                signInImg = imSignin4;
                getHead(view);
                break;
        }
    }

    /**
     * Labels for name, code and model, filled from the record's mc values in setData.
     */
    @Bind(R.id.tv_cpmc_mc)
    TextView tvCpmcMc;
    @Bind(R.id.tv_cpbm_mc)
    TextView tvCpbmMc;
    @Bind(R.id.tv_ggxh_mc)
    TextView tvGgxhMc;
    /**
     * Slot picked most recently; read when compression ends, by the Handler, and in
     * onActivityResult to choose the file field.
     */
    private ImageView signInImg;

    //获取输入信息
    public String getInput() {
        // Builds the JSON sent on save. Text fields are read as typed. Category, unit, production
        // option and selector-type custom fields are turned back from shown names into codes, and
        // the loaded picture and attachment lists are sent as they stand. enterGoods must already
        // be set, because each custom field's visibility, type and options come from it.
        SaveGoods saveGoods = new SaveGoods();

        saveGoods.setCpid(cpid);
        saveGoods.setCpmc(getText(etProductName));
        saveGoods.setCplb(getCategory());
        saveGoods.setCpbm(getText(etProductCode));
        saveGoods.setJldw(getJldw());
        saveGoods.setGgxh(getText(etSpecificationModel));
        saveGoods.setKscyzzcx(getSfkzzycx());
        saveGoods.setBz(getText(etRemarks));
        saveGoods.setCbj(getText(etReferenceCostPrice));
        saveGoods.setCsj(getText(etReferencePrice));
        saveGoods.setKcsx(getText(etInventoryCap));
        saveGoods.setKcxx(getText(etInventoryLimit));
        saveGoods.setFj(fjBeanList);
        saveGoods.setCptp(cptpBeanList);

        // Each custom field is resolved with its own definition from the loaded record, so a field
        // hidden there is saved as its ylzd or zdyzd member value, not read from the screen.
        saveGoods.setYlzd1(getZdyzd(saveGoods, enterGoods.getYlzd1().getSfxs(), enterGoods.getYlzd1().getLx(), ylzd1, tvSylzd1, etYlzd1, enterGoods.getYlzd1().getList()));
        saveGoods.setYlzd2(getZdyzd(saveGoods, enterGoods.getYlzd2().getSfxs(), enterGoods.getYlzd2().getLx(), ylzd2, tvSylzd2, etYlzd2, enterGoods.getYlzd2().getList()));
        saveGoods.setYlzd3(getZdyzd(saveGoods, enterGoods.getYlzd3().getSfxs(), enterGoods.getYlzd3().getLx(), ylzd3, tvSylzd3, etYlzd3, enterGoods.getYlzd3().getList()));
        saveGoods.setYlzd4(getZdyzd(saveGoods, enterGoods.getYlzd4().getSfxs(), enterGoods.getYlzd4().getLx(), ylzd4, tvSylzd4, etYlzd4, enterGoods.getYlzd4().getList()));
        saveGoods.setYlzd5(getZdyzd(saveGoods, enterGoods.getYlzd5().getSfxs(), enterGoods.getYlzd5().getLx(), ylzd5, tvSylzd5, etYlzd5, enterGoods.getYlzd5().getList()));
        saveGoods.setYlzd6(getZdyzd(saveGoods, enterGoods.getYlzd6().getSfxs(), enterGoods.getYlzd6().getLx(), ylzd6, tvSylzd6, etYlzd6, enterGoods.getYlzd6().getList()));
        saveGoods.setYlzd7(getZdyzd(saveGoods, enterGoods.getYlzd7().getSfxs(), enterGoods.getYlzd7().getLx(), ylzd7, tvSylzd7, etYlzd7, enterGoods.getYlzd7().getList()));
        saveGoods.setYlzd8(getZdyzd(saveGoods, enterGoods.getYlzd8().getSfxs(), enterGoods.getYlzd8().getLx(), ylzd8, tvSylzd8, etYlzd8, enterGoods.getYlzd8().getList()));
        saveGoods.setYlzd9(getZdyzd(saveGoods, enterGoods.getYlzd9().getSfxs(), enterGoods.getYlzd9().getLx(), ylzd9, tvSylzd9, etYlzd9, enterGoods.getYlzd9().getList()));
        saveGoods.setZdyzd1(getZdyzd(saveGoods, enterGoods.getZdyzd1().getSfxs(), enterGoods.getZdyzd1().getLx(), zdyzd1, tvSzdyzd1, etZdyzd1, enterGoods.getZdyzd1().getList()));
        saveGoods.setZdyzd2(getZdyzd(saveGoods, enterGoods.getZdyzd2().getSfxs(), enterGoods.getZdyzd2().getLx(), zdyzd2, tvSzdyzd2, etZdyzd2, enterGoods.getZdyzd2().getList()));
        saveGoods.setZdyzd3(getZdyzd(saveGoods, enterGoods.getZdyzd3().getSfxs(), enterGoods.getZdyzd3().getLx(), zdyzd3, tvSzdyzd3, etZdyzd3, enterGoods.getZdyzd3().getList()));
        saveGoods.setZdyzd4(getZdyzd(saveGoods, enterGoods.getZdyzd4().getSfxs(), enterGoods.getZdyzd4().getLx(), zdyzd4, tvSzdyzd4, etZdyzd4, enterGoods.getZdyzd4().getList()));
        saveGoods.setZdyzd5(getZdyzd(saveGoods, enterGoods.getZdyzd5().getSfxs(), enterGoods.getZdyzd5().getLx(), zdyzd5, tvSzdyzd5, etZdyzd5, enterGoods.getZdyzd5().getList()));
        saveGoods.setZdyzd6(getZdyzd(saveGoods, enterGoods.getZdyzd6().getSfxs(), enterGoods.getZdyzd6().getLx(), zdyzd6, tvSzdyzd6, etZdyzd6, enterGoods.getZdyzd6().getList()));
        saveGoods.setZdyzd7(getZdyzd(saveGoods, enterGoods.getZdyzd7().getSfxs(), enterGoods.getZdyzd7().getLx(), zdyzd7, tvSzdyzd7, etZdyzd7, enterGoods.getZdyzd7().getList()));
        saveGoods.setZdyzd8(getZdyzd(saveGoods, enterGoods.getZdyzd8().getSfxs(), enterGoods.getZdyzd8().getLx(), zdyzd8, tvSzdyzd8, etZdyzd8, enterGoods.getZdyzd8().getList()));
        saveGoods.setZdyzd9(getZdyzd(saveGoods, enterGoods.getZdyzd9().getSfxs(), enterGoods.getZdyzd9().getLx(), zdyzd9, tvSzdyzd9, etZdyzd9, enterGoods.getZdyzd9().getList()));
        saveGoods.setZdyzd10(getZdyzd(saveGoods, enterGoods.getZdyzd10().getSfxs(), enterGoods.getZdyzd10().getLx(), zdyzd10, tvSzdyzd10, etZdyzd10, enterGoods.getZdyzd10().getList()));

        // The IDENTITY naming policy keeps JSON keys exactly equal to SaveGoods field names.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .create();
        return gson.toJson(saveGoods);
    }

    /**
     * Returns the value for one custom field. If the field is hidden it returns ylzd. If its type
     * is "input" it returns the EditText text. Otherwise it returns the dm of the first option
     * whose decoded mc equals the selector text, or ylzd when none matches. Example: options
     * A→"01" and B→"02" with "B" shown gives "02".
     */
    private String getZdyzd(SaveGoods saveGoods, String sfxs, String lx, String ylzd, TextView tvYlzd, EditText etYlzd, List<EnterGoods.Ylzd1Bean.ListBean> list) {
        if (sfxs.equals("1")) {
            if (lx.equals("input")) {
                ylzd = getText(etYlzd);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (Tools.decode(list.get(i).getMc()).equals(getText(tvYlzd))) {
                        ylzd = list.get(i).getDm();
                        break;
                    }
                }
            }
        }
        return ylzd;
    }

    /**
     * Starts from category and scans categoryList for the shown name; the first match returns
     * goodsCategories' lbid at that index. Example: names [Food, Tools] with "Tools" shown gives
     * index 1's lbid, while a name in neither list keeps category, which the category screen
     * result sets.
     */
    public String getCategory() {
        String lbid = category;

        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).equals(getText(tvProductCategory))) {
                lbid = goodsCategories.get(i).getLbid();
                break;
            } else {
                lbid = category;
            }
        }
        return lbid;
    }

    /**
     * Loops over zjldwList's size but compares against enterGoods.getJldwlist(), which works
     * because setData built zjldwList from that list in the same order. The first name match
     * returns its dm, and no match returns jldw from the loaded record.
     */
    public String getJldw() {
        String dm = jldw;
        for (int i = 0; i < zjldwList.size(); i++) {
            if (Tools.decode(enterGoods.getJldwlist().get(i).getMc()).equals(getText(etPrincipalUnitMeasure))) {
                dm = enterGoods.getJldwlist().get(i).getDm();
                break;
            } else {
                dm = jldw;
            }
        }
        return dm;
    }

    /**
     * Same lookup as getJldw over the production option list, but the fallback sfkzzycx is never
     * assigned, so an unmatched text yields null.
     */
    public String getSfkzzycx() {
        String dm = sfkzzycx;
        for (int i = 0; i < enterGoods.getSfkzzycxlist().size(); i++) {
            if (Tools.decode(enterGoods.getSfkzzycxlist().get(i).getMc()).equals(getText(tvIsproduce))) {
                dm = enterGoods.getSfkzzycxlist().get(i).getDm();
                break;
            } else {
                dm = sfkzzycx;
            }
        }
        return dm;
    }

    /**
     * Handles the result of any activity started for a result. For an OK result, it reads the
     * media path column from the returned URI and stores that file in whichever of the four small
     * slots signInImg names, then toasts the file name. After that, request code 5 applies the
     * chosen category.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            // Queries only the DATA column and reads its first row as a file system path.
            Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            String img_path = actualimagecursor
                    .getString(actual_image_column_index);
            File file = new File(img_path);
            if (signInImg == imSignin1) {
                file1 = file;
            } else if (signInImg == imSignin2) {
                file2 = file;
            } else if (signInImg == imSignin3) {
                file3 = file;
            } else if (signInImg == imSignin4) {
                file4 = file;
            }
            ToastMgr.show(file.getName());
        }
        switch (requestCode) {
            case 5:
                // data is null when the category screen is left without a choice
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("GOOD_CATEGORY_LBMC"))) {
                    // Shows the chosen category name and stores its lbid in category, which
                    // getCategory returns unless the shown name also appears in categoryList.
                    tvProductCategory.setText(data.getStringExtra("GOOD_CATEGORY_LBMC"));
                    category = data.getStringExtra("GOOD_CATEGORY_LBID");
                }
                break;
        }
    }
}
