/*
 * Builds a home screen with a six-tile grid driven by the user's dbStr codes, eight text shortcuts
 * driven by mkStr codes, a sign-in row and a header counter. init loads the User from preferences,
 * wires the listeners, then fills the grid with zero counts and fills the shortcuts. Each onResume
 * asks the presenter for counts, and the MainView callbacks renderHomeCount and renderNoData
 * rebuild the grid. The parsed codes are kept in flag1..flag6 and mk1..mk8 so click handlers can
 * map a grid position or view id back to a code. doStartActivityByTx and doStartActivityBymk turn
 * a code into a screen, while getMcBGyflag and getCountByflag turn the same codes into labels and
 * counts.
 */
package com.bm.dmsmanage.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ApprovalProcessActivity;
import com.bm.dmsmanage.activity.GcglActivity;
import com.bm.dmsmanage.activity.GoodsManageActivity;
import com.bm.dmsmanage.activity.GrkqActivity;
import com.bm.dmsmanage.activity.InventoryDdetailActivity;
import com.bm.dmsmanage.activity.InventoryNumberActivity;
import com.bm.dmsmanage.activity.MapActivity;
import com.bm.dmsmanage.activity.MigoActivity;
import com.bm.dmsmanage.activity.NewsviewActivity;
import com.bm.dmsmanage.activity.NoticeviewActivity;
import com.bm.dmsmanage.activity.PublicH5Activity;
import com.bm.dmsmanage.activity.PurchaseActivity;
import com.bm.dmsmanage.activity.SalesOrderH5Activity;
import com.bm.dmsmanage.activity.SancodeCActivity;
import com.bm.dmsmanage.activity.SancodeRActivity;
import com.bm.dmsmanage.activity.ScglActivity;
import com.bm.dmsmanage.activity.SellListActivity;
import com.bm.dmsmanage.activity.WarehousingActivity;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.adapter.HomeMenuAdapter;
import com.bm.dmsmanage.bean.MenuBean;
import com.bm.dmsmanage.bean.base.HomeCount;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.presenter.MainPresenter;
import com.bm.dmsmanage.presenter.view.MainView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.bm.dmsmanage.views.SlidingMenu;
import com.bm.dmsmanage.zxing.activity.CaptureActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.calmeto.views.NoScrollingGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own MainView and the single click listener for the eight shortcut TextViews.
 * presenter is the inherited field that onResume calls.
 */
public class MainNewFragment extends BaseFragment<MainView, MainPresenter> implements MainView ,View.OnClickListener{

    private static final String TAG = "类名";
    @Bind(R.id.im_slidingMenu)
    ImageView im_slidingMenu;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.gv_home_menu)
    NoScrollingGridView gvHomeMenu;
    @Bind(R.id.rl_sign)
    RelativeLayout rlSign;
    @Bind(R.id.tv_menu0)
    TextView tvMenu0;
    @Bind(R.id.tv_menu1)
    TextView tvMenu1;
    @Bind(R.id.tv_menu2)
    TextView tvMenu2;
    @Bind(R.id.tv_menu3)
    TextView tvMenu3;
    @Bind(R.id.tv_menu4)
    TextView tvMenu4;
    @Bind(R.id.tv_menu5)
    TextView tvMenu5;
    @Bind(R.id.tv_menu6)
    TextView tvMenu6;
    @Bind(R.id.tv_menu7)
    TextView tvMenu7;
    @Bind(R.id.tv_sign_context)
    TextView tvSignContext;
    @Bind(R.id.iv_sign_succ)
    ImageView ivSignSucc;
    private HomeMenuAdapter homeMenuAdapter;
    /**
     * Taken from the hosting Activity's layout rather than from this fragment's view, so it is
     * only found when the Activity layout has id_menu. im_slidingMenu toggles it.
     */
    private SlidingMenu mMenu;
    /**
     * Read once in init. Every label, code list and permission check below reads this copy, so
     * preferences saved later are not seen until init runs again.
     */
    private User user;
    /**
     * Grid codes for positions 0 to 5, written by initMenuNew and again by renderHomeCount. A code
     * stays an empty string when dbStr has fewer entries, and doStartActivityByTx matches nothing
     * for it.
     */
    private String flag1="";
    private String flag2="";
    private String flag3="";
    private String flag4="";
    private String flag5="";
    private String flag6="";


    /**
     * Shortcut codes for tvMenu0 to tvMenu7, filled by initMkXX and passed by onClick to
     * doStartActivityBymk.
     */
    private String mk1="";
    private String mk2="";
    private String mk3="";
    private String mk4="";
    private String mk5="";
    private String mk6="";
    private String mk7="";
    private String mk8="";

    /**
     * Page id for the header button's add action. renderHomeCount sets it, and the listener reads
     * the field at click time, so a later render can change the value before the click.
     */
    private String addpageid="";


    /**
     * Request code passed to startActivityForResult when CaptureActivity is opened from the header
     * button.
     */
    private int REQUEST_CODE_SCAN=111;

    @Override
    protected int getLayoutId() {
        // The layout returned here must contain every id listed in the @Bind fields.
        return R.layout.fragment_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Looked up first so the sliding-menu listener registered in addListeners has its target.
        // findViewById returns null if the Activity layout lacks id_menu.
        mMenu = (SlidingMenu) getActivity().findViewById(R.id.id_menu);
        // The user must be loaded before initMenuNew and initMkXX run, because both split strings
        // taken from it.
        user = PreferencesHelper.getData(User.class);
        tvStatus.setText(R.string.wait_to_done);
        addListeners();
        // initMenuNew creates homeMenuAdapter, which renderHomeCount and renderNoData reuse. It
        // therefore has to run before either of those callbacks.
        initMenuNew();
        initManage();
    }

    @Override
    protected MainPresenter createPresenter() {
        // Each call returns a new MainPresenter.
        return new MainPresenter();
    }
    /**
     * All eight shortcuts share this fragment's onClick, which tells them apart by view id.
     */
    private void initManage() {

        tvMenu0.setOnClickListener(this);
        tvMenu1.setOnClickListener(this);
        tvMenu2.setOnClickListener(this);
        tvMenu3.setOnClickListener(this);
        tvMenu4.setOnClickListener(this);
        tvMenu5.setOnClickListener(this);
        tvMenu6.setOnClickListener(this);
        tvMenu7.setOnClickListener(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in init, so counts are requested again each time
        // the fragment returns to the foreground.
        presenter.getMessageCount();
    }
    /**
     * Builds the first grid before any counts exist: each tile gets its label from the user's
     * dbStr code and a count of "0". For example, dbStr "khxxdb<=db=>xsdddb" splits into two
     * codes. Tiles 0 and 1 get labels from getMcBGyflag, and flag1 and flag2 are set. Tiles 2 to 5
     * get empty labels and empty flags.
     */
    private void initMenuNew() {
        gvHomeMenu.setAdapter(homeMenuAdapter = new HomeMenuAdapter(getViewContext(), R.layout.item_home_menu));
        // Icons are tied to the position, not to the code, so a tile keeps its icon whichever code
        // lands there. Positions 0 and 1 share one icon. The array needs at least six entries
        // because the loop below indexes it up to menus.length.
        int[] icons = {R.mipmap.a2_7, R.mipmap.a2_7, R.mipmap.a2_9, R.mipmap.a2_8, R.mipmap.a2_5, R.mipmap.a2_6};
        String[] counts = {"0", "0", "0", "0", "0", "0"};
        String[] menus=new String[6];

        String dbStr = user.getDbStr();
        // split drops trailing empty strings, so a dbStr ending with the separator yields fewer
        // entries. Missing positions are handled by the catch below.
        String[] dbArr = dbStr.split("<=db=>");
        for (int m=0;m<menus.length;m++){
            String m_db="";
            // An index past the end of dbArr throws and is caught. m_db then stays the empty
            // string, which every lookup method treats as an unmatched code.
            try {
                m_db=dbArr[m];
            }catch (Exception e){
                // 配置项不足时保持为空
            }
            // getMcBGyflag returns an empty label for unknown codes, so an unrecognised code shows
            // a blank tile instead of failing.
            String m_dmmc=getMcBGyflag(m_db);
            if (m<6){
                menus[m]=m_dmmc;
            }
            if (m==0){
                flag1=m_db;
            }
            if (m==1){
                flag2=m_db;
            }
            if (m==2){
                flag3=m_db;
            }
            if (m==3){
                flag4=m_db;
            }
            if (m==4){
                flag5=m_db;
            }
            if (m==5){
                flag6=m_db;
            }

        }
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);

        // The header total is the sum of the six counts parsed as integers. Here all six are "0",
        // so it shows 0. Integer.valueOf throws NumberFormatException for a non-numeric count.
        tvCount.setText(""+(Integer.valueOf(counts[0])+Integer.valueOf(counts[1])+Integer.valueOf(counts[2])+Integer.valueOf(counts[3])+Integer.valueOf(counts[4])+Integer.valueOf(counts[5])));
        // The sign-in row starts in the not-signed state until renderHomeCount supplies the real
        // status.
        ivSignSucc.setVisibility(View.GONE);
        tvSignContext.setText("今日未签到");

        initMkXX();
    }
    /**
     * Uses the same split-and-fallback pattern as the grid, but with the "<=mk=>" separator and
     * eight slots. Each code sets a shortcut's text through getMcBGyflag and is stored in
     * mk1..mk8. With mkStr "cgddmk<=mk=>smrkmk", tvMenu0 and tvMenu1 get labels. tvMenu2 to
     * tvMenu7 get empty text and empty codes, so tapping them starts nothing.
     */
    private void initMkXX() {
        String mkStr = user.getMkStr();
        String[] mkArr = mkStr.split("<=mk=>");
        for (int n=0;n<8;n++){
            String m_mk="";
            try {
                m_mk=mkArr[n];
            }catch (Exception e){
                // 配置项不足时保持为空
            }
            String m_mkmc=getMcBGyflag(m_mk);
            if (n==0){
                tvMenu0.setText(m_mkmc);
                mk1=m_mk;
            }
            if (n==1){
                tvMenu1.setText(m_mkmc);
                mk2=m_mk;
            }
            if (n==2){
                tvMenu2.setText(m_mkmc);
                mk3=m_mk;
            }
            if (n==3){
                tvMenu3.setText(m_mkmc);
                mk4=m_mk;
            }
            if (n==4){
                tvMenu4.setText(m_mkmc);
                mk5=m_mk;
            }
            if (n==5){
                tvMenu5.setText(m_mkmc);
                mk6=m_mk;
            }
            if (n==6){
                tvMenu6.setText(m_mkmc);
                mk7=m_mk;
            }
            if (n==7){
                tvMenu7.setText(m_mkmc);
                mk8=m_mk;
            }
        }

    }
    protected void addListeners() {
        // Position i maps to flag(i+1). The flags are read at click time, so values reassigned by
        // renderHomeCount take effect without registering the listener again. Positions beyond 5
        // are ignored.
        gvHomeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (i==0){
                    doStartActivityByTx(flag1);
                }else if (i==1){
                    doStartActivityByTx(flag2);
                }else if (i==2){
                    doStartActivityByTx(flag3);
                }else if (i==3){
                    doStartActivityByTx(flag4);
                }else if (i==4){
                    doStartActivityByTx(flag5);
                }else if (i==5){
                    doStartActivityByTx(flag6);
                }
            }
        });

        im_slidingMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMenu.toggle();
            }
        });

        rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether the map opens depends on UserHelper.isVisit for the user's kq permission
                // value. This listener does nothing further when that call returns false.
                if (UserHelper.isVisit(user.getCdqx().getKq())) {
                    startActivity(new Intent(getActivity(),MapActivity.class));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One switch on the view id serves all eight shortcuts. Ids not listed fall to default and
        // are ignored.
        switch (view.getId()) {
            case R.id.tv_menu0:
                doStartActivityBymk(mk1);
                break;
            case R.id.tv_menu1:
                doStartActivityBymk(mk2);
                break;
            case R.id.tv_menu2:
                doStartActivityBymk(mk3);
                break;
            case R.id.tv_menu3:
                doStartActivityBymk(mk4);
                break;
            case R.id.tv_menu4:
                doStartActivityBymk(mk5);
                break;
            case R.id.tv_menu5:
                doStartActivityBymk(mk6);
                break;
            case R.id.tv_menu6:
                doStartActivityBymk(mk7);
                break;
            case R.id.tv_menu7:
                doStartActivityBymk(mk8);
                break;
            default:
                break;

        }
    }

    /**
     * Opens the screen for a grid code, one of the codes ending in db. Several codes share one
     * Activity and differ only in the cdlx extra, whose values end in tx here and have no suffix
     * in doStartActivityBymk. No permission is checked on this path. Codes not listed, including
     * "" and cpxxdb, start nothing.
     */
    public void doStartActivityByTx(String lcdm){
        if (lcdm.equals("khxxdb")){
            // The second argument is "1" here and "0" in doStartActivityBymk, which separates the
            // two entry points into CustomerManageActivity.
            startActivity(CustomerManageActivity.getLaunchIntent(getContext(), "1"));
        }else if (lcdm.equals("xsdddb")){//销售订单
            startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xsddtx"));
        }else if (lcdm.equals("xskddb")){//销售开单
            startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xskdtx"));
        }else if (lcdm.equals("xsckdb")){//销售出库
            startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xscktx"));
        }else if (lcdm.equals("cgdddb")){//采购订单
            startActivity(new Intent(getActivity(),PurchaseActivity.class).putExtra("cdlx","listtx"));
        }else if (lcdm.equals("cgshdb")){//采购收货
            startActivity(new Intent(getActivity(),WarehousingActivity.class).putExtra("cdlx","listtx"));
        }else if (lcdm.equals("cgrkdb")){//采购入库
            startActivity(new Intent(getActivity(),MigoActivity.class).putExtra("cdlx","listtx"));
        }else if (lcdm.equals("smrkdb")|| lcdm.equals("smckdb")|| lcdm.equals("schbdb")){//扫码入库、扫码出库、生产汇报无待办页面

        }else if (lcdm.equals("gcrwdb")){//工程任务
            startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","gcrwtx"));
        }else if (lcdm.equals("gctzdb")){//工程图纸
            startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","gctztx"));
        }else if (lcdm.equals("sgxcdb")){//施工现场
            startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","sgxctx"));
        }else if (lcdm.equals("gczjsydb")){//工程质检验收
            startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","gczjystx"));
        }else if (lcdm.equals("gcwhdb")){//工程维护单
            startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","gcwhtx"));
        }else if (lcdm.equals("whzjysdb")){//维护质检验收
            startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","whzjystx"));
        }else if (lcdm.equals("xzspdb")){//行政审批
            startActivity(new Intent(getActivity(),ApprovalProcessActivity.class));
        }else if (lcdm.equals("wcsqdb")){//外出申请
            // GrkqActivity reads both cdlx and czlx. The six leave-type codes from here on differ
            // only in their cdlx value.
            startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","wcsqtx").putExtra("czlx","list").putExtra("czlx","list"));
        }else if (lcdm.equals("jbsqdb")){//加班申请
            startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","jbsqtx").putExtra("czlx","list").putExtra("czlx","list"));
        }else if (lcdm.equals("qjsqdb")){//请假申请
            startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","qjsqtx").putExtra("czlx","list").putExtra("czlx","list"));
        }else if (lcdm.equals("ccsqdb")){//出差申请
            startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","ccsqtx").putExtra("czlx","list").putExtra("czlx","list"));
        }else if (lcdm.equals("txsqdb")){//调休申请
            startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","txsqtx").putExtra("czlx","list").putExtra("czlx","list"));
        }else if (lcdm.equals("lsbdb")){//临时班
            startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","lsbtx").putExtra("czlx","list").putExtra("czlx","list"));
        }else if (lcdm.equals("xwgldb")){//新闻管理
            startActivity(new Intent(getActivity(),NewsviewActivity.class));
        }else if (lcdm.equals("tzgldb")){//通知管理
            startActivity(new Intent(getActivity(),NoticeviewActivity.class));
        }

    }
    /**
     * Opens the screen for a shortcut code, one of the codes ending in mk, after checking a
     * permission from user.getCdqx(). The first five codes ask UserHelper.isVisit, and this method
     * does nothing further when it returns false. The other codes compare their permission string
     * with "0" and show a toast instead of navigating. kcmxhzmk has no check, and unknown or empty
     * codes start nothing.
     */
    public void doStartActivityBymk(String lcdm){
        if (lcdm.equals("khxxmk")){
            if (UserHelper.isVisit(user.getCdqx().getKhxx())) {
                startActivity(CustomerManageActivity.getLaunchIntent(getContext(), "0"));
            }
        }else if (lcdm.equals("cpxxmk")){
            if (UserHelper.isVisit(user.getCdqx().getCpxx())) {
                startActivity(GoodsManageActivity.getLaunchIntent(getContext()));
            }
        }else if (lcdm.equals("xsddmk")){//销售订单
            if (UserHelper.isVisit(user.getCdqx().getXsdd())) {
                startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xsdd"));
            }
        }else if (lcdm.equals("xskdmk")){//销售开单
            if (UserHelper.isVisit(user.getCdqx().getXskd())) {
                startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xskd"));
            }
        }else if (lcdm.equals("xsckmk")){//销售出库
            if (UserHelper.isVisit(user.getCdqx().getXsck())) {
                startActivity(new Intent(getActivity(),SalesOrderH5Activity.class).putExtra("cdlx","xsck"));
            }
        }else if (lcdm.equals("cgddmk")){//采购订单
            // Only the exact string "0" denies access. Any other value opens the screen.
            if (user.getCdqx().getCgddqx().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(),PurchaseActivity.class).putExtra("cdlx","list"));
            }
        }else if (lcdm.equals("cgshmk")){//采购收货
            if (user.getCdqx().getCgshqx().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(),WarehousingActivity.class).putExtra("cdlx","list"));
            }
        }else if (lcdm.equals("cgrkmk")){//采购入库
            if (user.getCdqx().getCgshrkqx().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(),MigoActivity.class).putExtra("cdlx","list"));
            }
        }else if (lcdm.equals("smrkmk")){//扫码入库
            if (user.getCdqx().getSmrk().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(),SancodeRActivity.class));
            }
        }else if (lcdm.equals("smckmk")){//扫码出库
            if (user.getCdqx().getSmck().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(),SancodeCActivity.class));
            }
        }else if (lcdm.equals("schbmk")){//生产汇报
            if (user.getCdqx().getScgxhb().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(), ScglActivity.class));
            }
        }else if (lcdm.equals("gcrwmk")){//工程任务
            if (user.getCdqx().getGcrw().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","gcrw"));
            }
        }else if (lcdm.equals("gctzmk")){//工程图纸
            if (user.getCdqx().getGctz().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","gctz"));
            }
        }else if (lcdm.equals("sgxcmk")){//施工现场
            if (user.getCdqx().getGcsgxc().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","sgxc"));
            }
        }else if (lcdm.equals("gczjsymk")){//工程质检验收
            if (user.getCdqx().getGczjys().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","zjys"));
            }
        }else if (lcdm.equals("gcwhmk")){//工程维护单
            if (user.getCdqx().getGcwhd().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","gcwhd"));
            }
        }else if (lcdm.equals("whzjysmk")){//维护质检
            if (user.getCdqx().getWhzjys().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GcglActivity.class).putExtra("cdlx","whzjys"));
            }
        }else if (lcdm.equals("kcmxhzmk")){//库存明细汇总
            startActivity(new Intent(getActivity(), InventoryNumberActivity.class));
        }else if (lcdm.equals("kcslhzmk")){//库存数量汇总
            if (user.getCdqx().getKcslhzb().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(), InventoryDdetailActivity.class));
            }
        }else if (lcdm.equals("xskdylmk")){//销售开单一览
            if (user.getCdqx().getXsckylbqx().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(), SellListActivity.class));
            }
        }else if (lcdm.equals("xzspmk")){//行政审批
            if (user.getCdqx().getLcsp().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(), ApprovalProcessActivity.class));
            }
        }else if (lcdm.equals("wcsqmk")){//外出申请
            // The six application codes from here to lsbmk use the same getLcsp value as xzspmk,
            // so that one value allows or blocks all seven.
            if (user.getCdqx().getLcsp().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else {
                startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","wcsq").putExtra("czlx","list"));
            }
        }else if (lcdm.equals("jbsqmk")){//加班申请
            if (user.getCdqx().getLcsp().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","jbsq").putExtra("czlx","list"));
            }
        }else if (lcdm.equals("qjsqmk")){//请假申请
            if (user.getCdqx().getLcsp().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","qjsq").putExtra("czlx","list"));
            }
        }else if (lcdm.equals("ccsqmk")){//出差申请
            if (user.getCdqx().getLcsp().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","ccsq").putExtra("czlx","list"));
            }
        }else if (lcdm.equals("txsqmk")){//调休申请
            if (user.getCdqx().getLcsp().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","txsq").putExtra("czlx","list"));
            }
        }else if (lcdm.equals("lsbmk")){//临时班
            if (user.getCdqx().getLcsp().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),GrkqActivity.class).putExtra("cdlx","lsb").putExtra("czlx","list"));
            }
        }else if (lcdm.equals("xwglmk")){//新闻管理
            if (user.getCdqx().getXwckqx().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),NewsviewActivity.class));
            }
        }else if (lcdm.equals("tzglmk")){//通知管理
            if (user.getCdqx().getTzckqx().equals("0")) {
                ToastMgr.show("无菜单权限,禁止访问");
            }else{
                startActivity(new Intent(getActivity(),NoticeviewActivity.class));
            }
        }

    }
    /**
     * Maps a code to its display label. Each label is reached from both the db and the mk form of
     * a code, so grid tiles and shortcuts share names. Returns the empty string when nothing
     * matches, for example "" from a missing slot. lcdm must not be null, because equals is called
     * on it.
     */
    public String getMcBGyflag(String lcdm){
        String dbmc="";
        if (lcdm.equals("khxxdb")||lcdm.equals("khxxmk")){
            dbmc="客户管理";//khxx
        }else if (lcdm.equals("cpxxdb")||lcdm.equals("cpxxmk")){
            dbmc="商品管理";//cpxx
        }else if (lcdm.equals("xsdddb") || lcdm.equals("xsddmk")){//销售订单待办
            dbmc="销售订单";//xsdd
        }else if (lcdm.equals("xskddb") || lcdm.equals("xskdmk")){//销售开单待办
            dbmc="销售开单";//xskd
        }else if (lcdm.equals("xsckdb") || lcdm.equals("xsckmk")){//销售出库待办
            dbmc="销售出库";//xsck
        }else if (lcdm.equals("cgdddb") || lcdm.equals("cgddmk")){//采购订单待办
            dbmc="采购订单";//cgdd
        }else if (lcdm.equals("cgshdb")  || lcdm.equals("cgshmk")){//采购收货待办
            dbmc="采购收货";//cgsh
        }else if (lcdm.equals("cgrkdb")  || lcdm.equals("cgrkmk")){//采购入库待办
            dbmc="采购入库";//cgrk
        }else if (lcdm.equals("smrkdb") || lcdm.equals("smrkmk")){//扫码入库待办
            dbmc="扫码入库";//smrk
        }else if (lcdm.equals("smckdb")  || lcdm.equals("smckmk")){//扫码出库待办
            dbmc="扫码出库";//smck
        }else if (lcdm.equals("schbdb")  || lcdm.equals("schbmk")){//生产汇报待办
            dbmc="生产汇报";//schb
        }else if (lcdm.equals("gcrwdb") || lcdm.equals("gcrwmk")) {//工程任务待办
            dbmc="工程任务";//gcrw
        }else if (lcdm.equals("gctzdb") || lcdm.equals("gctzmk")) {//工程图纸待办
            dbmc="工程图纸";//gctz
        }else if (lcdm.equals("sgxcdb")|| lcdm.equals("sgxcmk")){//施工现场待办
            dbmc="施工现场";//sgxc
        }else if (lcdm.equals("gczjsydb") || lcdm.equals("gczjsymk")) {//工程质检验收待办
            dbmc="工程质检";//gczjys
        }else if (lcdm.equals("gcwhdb")|| lcdm.equals("gcwhmk")) {//工程维护待办
            dbmc="工程维护";//gcwhd
        }else if (lcdm.equals("whzjysdb") || lcdm.equals("whzjysmk")) {//维护质检验收待办
            dbmc="维护质检";//whzjys
        }else if (lcdm.equals("kcmxhzdb")|| lcdm.equals("kcmxhzmk")){//库存明细汇总待办
            dbmc="库存明细";//kcmxhz
        }else if (lcdm.equals("kcslhzdb") || lcdm.equals("kcslhzmk")) {//库存数量汇总待办
            dbmc="库存数量汇总表";//kcslhz
        }else if (lcdm.equals("xskdyldb")  || lcdm.equals("xskdylmk")) {//销售开单一览待办
            dbmc="开单一览";//xskdyl
        }else if (lcdm.equals("xzspdb") || lcdm.equals("xzspmk")) {//行政审批待办
            dbmc="行政审批";//xzsp
        }else if (lcdm.equals("wcsqdb") || lcdm.equals("wcsqmk")) {//外出审批待办
            dbmc="外出申请";//wcsq
        }else if (lcdm.equals("jbsqdb")  || lcdm.equals("jbsqmk")){//加班审批待办
            dbmc="加班申请";//jbsq
        }else if (lcdm.equals("qjsqdb")  || lcdm.equals("qjsqmk")){//请假审批待办
            dbmc="请假申请";//qjsq
        }else if (lcdm.equals("ccsqdb")  || lcdm.equals("ccsqmk")){//出差审批待办
            dbmc="出差申请";//ccsq
        }else if (lcdm.equals("txsqdb")  || lcdm.equals("txsqmk")){//调休审批待办
            dbmc="调休申请";//txsq
        }else if (lcdm.equals("lsbdb")  || lcdm.equals("lsbmk")){//临时班审批待办
            dbmc="临时班";//lsb
        }else if (lcdm.equals("xwgldb")|| lcdm.equals("xwglmk")) {//新闻管理待办
            dbmc="新闻";//xwgl
        }else if (lcdm.equals("tzgldb") || lcdm.equals("tzglmk")) {//通知管理待办
            dbmc="通知";//tzgl
        }
        return dbmc;
    }
    /**
     * Returns a pending-count string from homeCount for db codes only. mk codes, unknown codes and
     * the codes in the empty branches keep the default "0". For example, "xsdddb" returns whatever
     * string homeCount.getXsdd() holds, and the caller later parses it as an integer.
     */
    public String getCountByflag(String lcdm,HomeCount homeCount){
        String count= "0";
        if (lcdm.equals("khxxdb")){
            count=homeCount.getKh();
        }else if (lcdm.equals("cpxxdb")){
            //商品无待办数量
        }else if (lcdm.equals("xsdddb")){//销售订单待办
            count=homeCount.getXsdd();
        }else if (lcdm.equals("xskddb")){//销售开单待办
            count=homeCount.getXskd();
        }else if (lcdm.equals("xsckdb")){//销售出库待办
            count=homeCount.getXsck();
        }else if (lcdm.equals("cgdddb")){
            count=homeCount.getCgdd();
        }else if (lcdm.equals("cgshdb")){
            count=homeCount.getCgsh();
        }else if (lcdm.equals("cgrkdb")){
            count=homeCount.getCgrk();
        }else if (lcdm.equals("smrkdb") || lcdm.equals("smckdb") || lcdm.equals("schbdb")){
            //无待办数量
        }else if (lcdm.equals("gcrwdb")){
            count=homeCount.getGcrw();
        }else if (lcdm.equals("gctzdb")){
            count=homeCount.getGctz();
        }else if (lcdm.equals("sgxcdb")){
            count=homeCount.getSgxc();
        }else if (lcdm.equals("gczjsydb")){
            count=homeCount.getGczjsy();
        }else if (lcdm.equals("gcwhdb")){
            count=homeCount.getGcwh();
        }else if (lcdm.equals("whzjysdb")){
            count=homeCount.getWhzjys();
        }else if (lcdm.equals("kcmxhzdb") || lcdm.equals("kcslhzdb") || lcdm.equals("xskdyldb")){
            //无待办数量
        }else if (lcdm.equals("xzspdb")){
            count=homeCount.getXzsp();
        }else if (lcdm.equals("wcsqdb")){
            count=homeCount.getWcsq();
        }else if (lcdm.equals("jbsqdb")){
            count=homeCount.getJbsq();
        }else if (lcdm.equals("qjsqdb")){
            count=homeCount.getQjsq();
        }else if (lcdm.equals("ccsqdb")){
            count=homeCount.getCcsq();
        }else if (lcdm.equals("txsqdb")){
            count=homeCount.getTxsq();
        }else if (lcdm.equals("lsbdb")){
            count=homeCount.getLsb();
        }else if (lcdm.equals("xwgldb")){
            count=homeCount.getXwck();
        }else if (lcdm.equals("tzgldb")){
            count=homeCount.getTzgg();
        }
        return count;
    }
    /**
     * Rebuilds the grid with real counts. It splits dbStr again exactly as initMenuNew does,
     * stores flag1..flag6 again and pairs each label with getCountByflag. For example, counts
     * "3","0","2","0","0","1" give a total of 6 in tvCount, although the header button block below
     * may replace that text.
     */
    @Override
    public void renderHomeCount(final HomeCount homeCount) {


        // Both arrays have six slots and are filled in the same iteration, so menus[i] and
        // counts[i] always describe the same code.
        String[] menus=new String[6];
        String[] counts=new String[6];

        String dbStr = user.getDbStr();
        String[] dbArr = dbStr.split("<=db=>");
        for (int m=0;m<menus.length;m++){
            String m_db="";
            try {
                m_db=dbArr[m];
            }catch (Exception e){
                // 配置项不足时保持为空
            }
            String m_dmmc=getMcBGyflag(m_db);
            String m_count=getCountByflag(m_db,homeCount);
            if (m<6){
                menus[m]=m_dmmc;
                counts[m]=m_count;
            }
           if (m==0){
                flag1=m_db;
            }
            if (m==1){
                flag2=m_db;
            }
            if (m==2){
                flag3=m_db;
            }
            if (m==3){
                flag4=m_db;
            }
            if (m==4){
                flag5=m_db;
            }
            if (m==5){
                flag6=m_db;
            }

        }

        // This is the same positional icon list as in initMenuNew and renderNoData, so all three
        // must change together.
        int[] icons = {R.mipmap.a2_7, R.mipmap.a2_7, R.mipmap.a2_9, R.mipmap.a2_8, R.mipmap.a2_5, R.mipmap.a2_6};
        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        tvCount.setText(""+(Integer.valueOf(counts[0])+Integer.valueOf(counts[1])+Integer.valueOf(counts[2])+Integer.valueOf(counts[3])+Integer.valueOf(counts[4])+Integer.valueOf(counts[5])));
        // Only the exact status "未签到" hides the success icon. Any other value shows it, and the
        // status is displayed after the "今日" prefix.
        ivSignSucc.setVisibility(homeCount.getQdzt().equals("未签到") ? View.GONE : View.VISIBLE);
        tvSignContext.setText("今日" + homeCount.getQdzt());
        // The header button is driven by homebtn flags, each compared with "1". sfqy shows tvCount
        // and replaces the summed count with mc, and click makes the button tappable. sfsm selects
        // scanning; otherwise sfadd selects opening a PublicH5Activity page. When sfqy is not "1",
        // tvCount keeps the total and its visibility is left as it was. A listener attached by an
        // earlier render stays attached when a later render skips these branches.
        if (homeCount.getHomebtn().getSfqy().equals("1")){
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(homeCount.getHomebtn().getMc());
            if (homeCount.getHomebtn().getClick().equals("1")){
                if (homeCount.getHomebtn().getSfsm().equals("1")){
                    // In scanning mode the click checks the camera permission before opening
                    // CaptureActivity. The permission request goes through the Activity with
                    // request code 1, not through this fragment.
                    tvCount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 申请权限
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // 没有权限，申请权限。
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                            } else {
                                // Within this listener the scanner only opens when the permission
                                // is already granted. A tap that triggers the permission request
                                // does not open it.
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                // The result is delivered to onActivityResult with
                                // REQUEST_CODE_SCAN, which is 111.
                                startActivityForResult(intent,REQUEST_CODE_SCAN);
                            }
                        }
                    });
                }else {
                    if (homeCount.getHomebtn().getSfadd().equals("1")){
                        // Copied into the field so the listener reads it at click time. An empty
                        // page id makes the click do nothing.
                        addpageid= homeCount.getHomebtn().getAddpageid();
                        tvCount.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!addpageid.equals("")){
                                    startActivity(new Intent(getActivity(), PublicH5Activity.class).putExtra("pageid",addpageid));
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void renderNoData() {
        String[] menus = {"", "", "", "", "", ""};
        int[] icons = {R.mipmap.a2_7, R.mipmap.a2_7, R.mipmap.a2_9, R.mipmap.a2_8, R.mipmap.a2_5, R.mipmap.a2_6};
        String[] counts = {"0", "0", "0", "0", "0", "0"};

        List<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setMenu(menus[i]);
            menuBean.setIconId(icons[i]);
            menuBean.setCount(counts[i]);
            menuBeans.add(menuBean);
        }
        homeMenuAdapter.replaceAll(menuBeans);
        tvCount.setText(""+(Integer.valueOf(counts[0])+Integer.valueOf(counts[1])+Integer.valueOf(counts[2])+Integer.valueOf(counts[3])+Integer.valueOf(counts[4])+Integer.valueOf(counts[5])));
        ivSignSucc.setVisibility(View.GONE);
        tvSignContext.setText("今日未签到");

   }
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Passes every result, including the scan request, straight to the superclass. No result
       // data is read in this fragment.
       super.onActivityResult(requestCode, resultCode, data);
   }
}
