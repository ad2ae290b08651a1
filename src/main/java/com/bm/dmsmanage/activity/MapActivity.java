/*
 * Shows a Baidu map that follows the device's position, together with a field sign-in form made of
 * up to four photos, a visited customer, a sign-in type and a remark. Startup binds the views and,
 * on API 23 and above, asks for location and phone-state permissions. Once granted, it starts a
 * location client whose fixes feed both the map and the address sent with the sign-in. Tapping a
 * photo slot records that slot's key in photosType, opens a camera or gallery picker, and
 * compresses the picked image on a worker thread, which reports back through a main-thread handler
 * with message codes 0, 1 and 2. Saving hands the collected fields to the presenter, and upSuccess
 * clears them again.
 */
package com.bm.dmsmanage.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.adapter.DialogTeacherAdapter;
import com.bm.dmsmanage.presenter.MapPresenter;
import com.bm.dmsmanage.presenter.view.MapQView;
import com.bm.dmsmanage.views.ChooseAvatarPopupWindow;
import com.bm.dmsmanage.views.CustomTitleBar;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.uploader.ImageUploadHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class MapActivity extends BaseActivity<MapQView, MapPresenter> implements MapQView, View.OnClickListener {
    private MapView mMapView;
    private Button bg_signin, bg_save;
    private ImageView im_signin1, im_signin2, im_signin3, im_signin4;
    private ChooseAvatarPopupWindow avatarWindow;
    private RelativeLayout rl_gone, rl_bai;
    private ImageView cx_work;
    private PopupWindow pop;
    private TextView tv_right_operate, ed_place;
    private EditText tv_name, ed_remark;
    private RadioButton rd_qd, rd_qt;
    /**
     * Side length in pixels for every slot image Picasso draws, set in init() from 80dp.
     */
    private int widths;
    /**
     * Sign-in type sent to the presenter: "1" when rd_qd is checked, "2" when rd_qt is; if neither
     * is checked it keeps its previous value, which is null until first set.
     */
    private String qdlxId;
    /**
     * View of the slot currently being filled; the handler's failure branch redraws this view.
     */
    private ImageView signInImg;
    private ArrayList<String> list;
    /**
     * Key "01" to "04" of the slot being filled; it picks which of file1..file4 receives the
     * compressed image and which view the handler updates.
     */
    private String photosType;
    private String filePath;
    /**
     * Latest city, district and street from the location listener, sent as the sign-in address;
     * null before the first fix arrives.
     */
    private String adress;
    /**
     * Compressed photo per slot, in slot order; any of them may still be null when the form is
     * saved.
     */
    private File file1, file2, file3, file4;
    /**
     * Customer name sent with the sign-in: the typed text when present, otherwise the name picked
     * in SelectCustomActivity.
     */
    private String bFediText;
    private String customerName, customer_id;
    /**
     * Request code that ties the permission request in showContacts to onRequestPermissionsResult.
     */
    private final static int BAIDU_READ_PHONE_STATE = 100;
    public static final String IMAGE_BASE_NAME = "tmp";
    public static final String IMAGE_BASE_TYPE = ".jpeg";
    public static final String IMAGE_PATH = "/sdcard/com.bm.dms/data/image/";
    /**
     * Request codes handed to GalleryFinal for camera and gallery picks.
     */
    public static final int PHOTO_REQUEST_CAMERA = 1;
    public static final int PHOTO_REQUEST_GALLERY = 2;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    boolean isFirstLoc = true;// 是否首次定位

    BaiduMap mBaiduMap;
    LocationClient mLocClient;
    /**
     * One listener instance, registered with the location client in init().
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    @Bind(R.id.ctBar)
    CustomTitleBar ctBar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views must be bound before either branch, because init() and addListeners use them;
        // below API 23 permissions are granted at install time, so the map starts at once.
        findViews();
        if (Build.VERSION.SDK_INT >= 23) {
            showContacts();
        } else {
            init();
        }
        addListeners();
    }

    @Override
    protected MapPresenter createPresenter() {
        return new MapPresenter();
    }

    /**
     * Sets the title bar texts, fills the sample name list used by showDialog_Layout, and looks up
     * every form view that the click, handler and listener code use later.
     */
    public void findViews() {
        ctBar.setTitle("外勤签到");
        ctBar.setRightText("签到记录");
        list = new ArrayList<>();
        list.add("张三");
        list.add("王二");
        list.add("李四");
        bg_signin = (Button) findViewById(R.id.bg_signin);
        mMapView = (MapView) findViewById(R.id.bmapView);
        rl_gone = (RelativeLayout) findViewById(R.id.rl_gone);
        im_signin1 = (ImageView) findViewById(R.id.im_signin1);
        im_signin2 = (ImageView) findViewById(R.id.im_signin2);
        im_signin3 = (ImageView) findViewById(R.id.im_signin3);
        im_signin4 = (ImageView) findViewById(R.id.im_signin4);
        cx_work = (ImageView) findViewById(R.id.cx_work);//点击跳转客户
        bg_save = (Button) findViewById(R.id.bg_save);
        rl_bai = (RelativeLayout) findViewById(R.id.rl_bai);
        tv_name = (EditText) findViewById(R.id.tv_name);
        ed_place = (TextView) findViewById(R.id.ed_place);
        ed_remark = (EditText) findViewById(R.id.ed_remark);
        rd_qd = (RadioButton) findViewById(R.id.rd_qd);
        rd_qt = (RadioButton) findViewById(R.id.rd_qt);
    }

    public void init() {
        // Removes the MapView's child view at index 2 before the map is used.
        mMapView.removeViewAt(2);
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // The client delivers its fixes to myListener; the options below are set before start() so
        // they already apply to the first request.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        //打开GPS
        option.setOpenGps(true);
        option.setServiceName("com.baidu.location.service_v2.9");
        //获取当前位置详细的地址信息
        option.setAddrType("all");
        option.setPriority(2);
        option.setPriority(1);
        // bd09ll is the coordinate type BaiduMap works in, so the listener passes latitude and
        // longitude to the map unconverted.
        option.setCoorType("bd09ll");
        option.disableCache(true);
        // Asks for a fix every 1000 ms, so onReceiveLocation runs repeatedly and keeps adress and
        // ed_place current.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // For example, 80dp at density 3.0 gives 240 px.
        widths = DisplayUtil.dip2px(getViewContext(), 80);


    }

    private void setLocationOption() {
    }

    /**
     * The photo slots, the sign-in and save buttons, and the customer picker all go through
     * onClick; only the title bar's right text has its own listener, which opens the sign-in
     * record list.
     */
    public void addListeners() {
        ctBar.setmTvRightOperateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MapActivity.this, SignInRecordActivity.class));
            }
        });
        im_signin1.setOnClickListener(this);
        im_signin2.setOnClickListener(this);
        im_signin3.setOnClickListener(this);
        im_signin4.setOnClickListener(this);
        //签到
        bg_signin.setOnClickListener(this);
        bg_save.setOnClickListener(this);
        cx_work.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each photo slot first records its key and view and then opens the picker anchored to it;
        // those values must stay in place until the compression result for that slot arrives.
        switch (v.getId()) {

            case R.id.im_signin1: // 拍照
                photosType = "01";
                signInImg = im_signin1;
                getHead(im_signin1);

                break;
            case R.id.im_signin2: // 拍照
                photosType = "02";
                signInImg = im_signin2;
                getHead(im_signin2);
                break;
            case R.id.im_signin3: // 拍照
                photosType = "03";
                signInImg = im_signin3;
                getHead(im_signin3);

                break;
            case R.id.im_signin4: // 拍照;
                photosType = "04";
                signInImg = im_signin4;
                getHead(im_signin4);

                break;
            // Only reveals the form panel; nothing is sent until bg_save is tapped.
            case R.id.bg_signin: // 去签到
                rl_gone.setVisibility(View.VISIBLE);
                break;
            case R.id.cx_work:

                // Request code 0 is matched in onActivityResult to read the chosen customer.
                Intent intent = new Intent();
                intent.setClass(MapActivity.this, SelectCustomActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.bg_save:

                // The array keeps slot order 1 to 4 and holds null for any slot without a photo.
                File[] files = new File[]{file1, file2, file3, file4};

                // A typed name wins; an empty or whitespace-only field falls back to the customer
                // picked earlier.
                if (TextUtils.isEmpty(tv_name.getText().toString().trim())) {
                    bFediText = customerName;
                } else {
                    bFediText = tv_name.getText().toString().trim();
                }

                if (rd_qd.isChecked()) {
                    qdlxId = "1";
                } else if (rd_qt.isChecked()) {
                    qdlxId = "2";
                }

                // Returns with the panel still visible, so the user can supply a customer and save
                // again.
                if (TextUtils.isEmpty(bFediText)) {
                    showToast("拜访客户不能为空!");
                    return;
                }
                // The address is whatever the most recent location fix produced.
                presenter.signIn(qdlxId, adress, bFediText, getText(ed_remark), files);
                // The panel hides as soon as the request is handed to the presenter, before its
                // outcome is known.
                rl_gone.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void upSuccess() {
        bFediText = "";
        customerName = null;
        tv_name.setText("");
        ed_remark.setText("");
        file1 = null;
        file2 = null;
        file3 = null;
        file4 = null;
        Picasso.with(getApplicationContext()).load(R.mipmap.a5_2_3).centerCrop().resize(widths, widths).into(im_signin1);
        Picasso.with(getApplicationContext()).load(R.mipmap.a5_2_3).centerCrop().resize(widths, widths).into(im_signin2);
        Picasso.with(getApplicationContext()).load(R.mipmap.a5_2_3).centerCrop().resize(widths, widths).into(im_signin3);
        Picasso.with(getApplicationContext()).load(R.mipmap.a5_2_3).centerCrop().resize(widths, widths).into(im_signin4);
    }

    @Override
    protected void onPause() {
        // The MapView is kept in step with the activity lifecycle through these forwards.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before the map's location layer is turned off; nulling mMapView
        // afterwards makes any late fix return early in the listener.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // 关闭定位图层
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        mMapView = null;
        super.onDestroy();
    }

    /**
     * 获取头像
     */
    public void getHead(ImageView signInImg) {
        // The popup and its listener are built once and reused for every slot; the chosen slot is
        // known from photosType, not from the listener.
        if (avatarWindow == null) {
            avatarWindow = new ChooseAvatarPopupWindow(getViewContext());
            avatarWindow.setOnTypeChosenListener(new ChooseAvatarPopupWindow.OnTypeChosenListener() {

                @Override
                public void onCamera() {
                    // Camera and gallery results both go to onAvatarChosen; a failure is ignored,
                    // leaving the slot unchanged and still enabled.
                    GalleryFinal.openCamera(PHOTO_REQUEST_CAMERA, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                            onAvatarChosen(list);
                        }

                        @Override
                        public void onHanlderFailure(int i, String p) {
                        }
                    });
                }

                @Override
                public void onGallery() {
                    GalleryFinal.openGallerySingle(PHOTO_REQUEST_GALLERY, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                            onAvatarChosen(list);
                        }

                        @Override
                        public void onHanlderFailure(int i, String p) {
                        }
                    });
                }
            });
        }

        // The parameter, not the field of the same name, anchors the popup.
        avatarWindow.showAtBottom(signInImg);
    }

    /**
     * Shows a centered dialog listing the given names; tapping a name copies it into tv_name and
     * closes the dialog.
     */
    private void showDialog_Layout(final ArrayList<String> list) {
        View textEntryView = LayoutInflater.from(this).inflate(R.layout.dialog_teacher, null);
        final Dialog builder = new Dialog(this, R.style.custom_dialog_style);
        builder.setCancelable(false);
        // The back key does not close the dialog, but a touch outside it does.
        builder.setCanceledOnTouchOutside(true);
        ListView lv_item = (ListView) textEntryView.findViewById(R.id.lv_item);
        DialogTeacherAdapter adapterDialog = new DialogTeacherAdapter(this, list);
        lv_item.setAdapter(adapterDialog);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.addContentView(textEntryView, params);

        Window window = builder.getWindow();
        window.setGravity(Gravity.CENTER);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // The width is 7/8 of the screen, for example 945 px on a 1080 px display; the attributes
        // are applied again after show().
        WindowManager.LayoutParams wl = builder.getWindow().getAttributes();
        // 设置显示的宽度占据手机的宽度
        wl.width = this.getWindowManager().getDefaultDisplay()
                .getWidth()
                * 7 / 8;
        builder.show();
        builder.getWindow().setAttributes(wl);
        lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_name.setText(list.get(position));
                builder.dismiss();
            }


        });

    }

    /**
     * 选择头像后回调
     */
    private void onAvatarChosen(List<PhotoInfo> resultList) {
        // A null or empty result does nothing, so the slots stay enabled.
        if (resultList != null && resultList.size() > 0) {
            filePath = resultList.get(0).getPhotoPath();
            // Disables all four slots so photosType and signInImg cannot change while this image
            // is compressed; handler messages 1 and 2 enable them again.
            setImgEnabled(false);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Message 0 puts the uploading image into the slot before compression starts.
                    hander.sendEmptyMessage(0);
                    // Luban compresses the image first, at gear 1, and ImageUploadHelper then
                    // compresses Luban's output again; that second file is the one stored for the
                    // slot.
                    Luban.compress(MapActivity.this, new File(filePath))
                            .putGear(1)
                            .launch(new OnCompressListener() {

                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    File files = ImageUploadHelper.compressFile(getViewContext(), file.getPath());
                                    // A key outside "01" to "04" stores nothing, but message 1 is
                                    // still sent.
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
                                    // On failure the slot's earlier file is left untouched.
                                    hander.sendEmptyMessage(2);
                                }
                            });
                }
            }).start();
        }
    }

    /**
     * Enables or disables all four photo slots together.
     */
    private void setImgEnabled(boolean flag) {
        im_signin1.setEnabled(flag);
        im_signin2.setEnabled(flag);
        im_signin3.setEnabled(flag);
        im_signin4.setEnabled(flag);
    }

    // 主线程Handler
    Handler hander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Codes: 0 means compression started, 1 means it finished and the slot's file is set,
            // 2 means it failed.
            switch (msg.what) {
                case 0:
                    if (photosType.equals("01")) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).centerCrop().resize(widths, widths).into(im_signin1);
                    } else if (photosType.equals("02")) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).centerCrop().resize(widths, widths).into(im_signin2);
                    } else if (photosType.equals("03")) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).centerCrop().resize(widths, widths).into(im_signin3);
                    } else if (photosType.equals("04")) {
                        Picasso.with(getApplicationContext()).load(R.mipmap.uploading).centerCrop().resize(widths, widths).into(im_signin4);
                    }
                    break;
                case 1:
                    if (photosType.equals("01")) {
                        Picasso.with(getApplicationContext()).load(file1).centerCrop().resize(widths, widths).into(im_signin1);
                    } else if (photosType.equals("02")) {
                        Picasso.with(getApplicationContext()).load(file2).centerCrop().resize(widths, widths).into(im_signin2);
                    } else if (photosType.equals("03")) {
                        Picasso.with(getApplicationContext()).load(file3).centerCrop().resize(widths, widths).into(im_signin3);
                    } else if (photosType.equals("04")) {
                        Picasso.with(getApplicationContext()).load(file4).centerCrop().resize(widths, widths).into(im_signin4);
                    }
                    setImgEnabled(true);
                    break;
                case 2:
                    // On failure the slot keeps any photo it held before, and a slot that was
                    // never filled goes back to the default image; any key other than "01" to "03"
                    // maps to file4.
                    File kept = photosType.equals("01") ? file1 : photosType.equals("02") ? file2 : photosType.equals("03") ? file3 : file4;
                    if (kept != null) {
                        Picasso.with(getApplicationContext()).load(kept).centerCrop().resize(widths, widths).into(signInImg);
                    } else {
                        Picasso.with(getApplicationContext()).load(R.mipmap.a5_2_3).centerCrop().resize(widths, widths).into(signInImg);
                    }
                    setImgEnabled(true);
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; a non-null intent for request code 0 is enough to take the
        // customer.
        switch (requestCode) {
            case 0: // 客户
                // No intent means nothing was chosen, so the current customer stays.
                if (data == null) {
                    break;
                }
                customerName = data.getStringExtra("customer_name");
                customer_id = data.getStringExtra("customer_id");
                tv_name.setText(customerName);
                bFediText = customerName;
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Receives every periodic fix from mLocClient.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // The same concatenation of city, district and street is both stored for the sign-in
            // and shown in ed_place.
            adress = location.getCity() + location.getDistrict() + location.getStreet();// 地址
            ed_place.setText(location.getCity() + location.getDistrict() + location.getStreet());
            // Accuracy radius and position come from the fix, while the direction is fixed at 100.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Only the first fix moves the camera, centering it at zoom 18; later fixes only move
            // the location marker and leave the user's pan and zoom alone.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Requests all three permissions if any one of them is missing; init() runs directly only when
     * all three are already granted.
     */
    public void showContacts() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);
        } else {
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // Only the first result, coarse location, decides the outcome; if it is refused,
                // init() never runs, so the map layer and location client are not started.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    init();
                } else {
                    showToast("获取位置权限失败，请手动开启");
                }
                break;
            default:
                break;
        }
    }
}
