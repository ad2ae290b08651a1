/*
 * Builds the work tab as a set of tappable tiles that open feature screens, each gated by a
 * menu-permission flag on the saved user. findViews binds the tiles from the inflated layout,
 * initUi reads the user once and hides tiles whose flag is "0", and addListeners sends every tile
 * click to onClick. onClick rechecks the flags on the stored user before starting an activity, so
 * a tile that is never hidden can still refuse to open. findViews must run before init and
 * addListeners, because both dereference the tile fields.
 */
package com.bm.dmsmanage.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ApprovalPersonnelActivity;
import com.bm.dmsmanage.activity.ApprovalProcessActivity;
import com.bm.dmsmanage.activity.GcglActivity;
import com.bm.dmsmanage.activity.MapActivity;
import com.bm.dmsmanage.activity.NewsviewActivity;
import com.bm.dmsmanage.activity.NoticeviewActivity;
import com.bm.dmsmanage.activity.RulesviewActivity;
import com.bm.dmsmanage.activity.WorkNewsActivity;
import com.bm.dmsmanage.activity.WorkNewssActivity;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.utils.ToastMgr;

public class WorkFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set once in initUi and read again by every onClick case, so a click before initUi has run
     * would dereference null; later changes to the saved user are not picked up by this field.
     */
    private User user;
    private RelativeLayout layoutNews;
    private RelativeLayout layoutApprovalProcess;
    private RelativeLayout layoutSignIn;
    private RelativeLayout UploadView;
    private RelativeLayout layoutNewsview;
    private RelativeLayout layoutNoticeview;
    private RelativeLayout layoutRulesview;
    private RelativeLayout layoutApprovalPersonnel;
    private RelativeLayout layoutGzrb;
    private RelativeLayout layoutGzzb;
    /**
     * Tiles for the three GcglActivity entries; initUi never hides them, and onClick gates all
     * three on the same flag as the rules-view tile.
     */
    private RelativeLayout layoutGcrw,layoutSgxc,layoutZjys;
    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent, so the layout root's own layout_ attributes are not
        // resolved against container.
        View view = inflater.inflate(R.layout.fragment_work, null);
        return view;
    }

    @Override
    protected void findViews(View view) {
        // Each cast assumes the id names a RelativeLayout in fragment_work; a missing id leaves
        // the field null, and the later setVisibility or setOnClickListener call on it would
        // throw.
        layoutNews = (RelativeLayout) view.findViewById(R.id.work_news);
        layoutApprovalProcess = (RelativeLayout) view.findViewById(R.id.work_approval_process);
        layoutSignIn = (RelativeLayout) view.findViewById(R.id.work_sign_in);
        layoutNewsview=(RelativeLayout)view.findViewById(R.id.work_news_view);
        layoutNoticeview=(RelativeLayout)view.findViewById(R.id.work_notice_view);
        layoutRulesview=(RelativeLayout)view.findViewById(R.id.work_rules_view);
        layoutApprovalPersonnel=(RelativeLayout)view.findViewById(R.id.work_approval_personnel);
        layoutGzzb=(RelativeLayout)view.findViewById(R.id.work_zb_view);
        layoutGzrb=(RelativeLayout)view.findViewById(R.id.work_rb_view);
        layoutGcrw=(RelativeLayout)view.findViewById(R.id.gcrw_view);
        layoutSgxc=(RelativeLayout)view.findViewById(R.id.gcsgxc_view);
        layoutZjys=(RelativeLayout)view.findViewById(R.id.gczjys_view);


    }

    @Override
    protected void init() {
        initUi();
    }

    private void initUi() {
        // Each check below compares a flag string with "0" and nothing else: any other value, such
        // as "1", leaves the tile visible, and a null flag throws NullPointerException.
        user = UserHelper.getSavedUser();
        if (user.getCdqx().getRb().equals("0")) {
            layoutNews.setVisibility(View.GONE);
        }
        if (user.getCdqx().getLcsp().equals("0")) {
            layoutApprovalProcess.setVisibility(View.GONE);
        }
        if (user.getCdqx().getRssp().equals("0")) {
            layoutApprovalPersonnel.setVisibility(View.GONE);
        }
        if (user.getCdqx().getKq().equals("0")) {
            layoutSignIn.setVisibility(View.GONE);
        }
        if (user.getCdqx().getXwckqx().equals("0")) {
            layoutNewsview.setVisibility(View.GONE);
        }
        if (user.getCdqx().getTzckqx().equals("0")) {
            layoutNoticeview.setVisibility(View.GONE);
        }
        if (user.getCdqx().getGzckqx().equals("0")) {
            layoutRulesview.setVisibility(View.GONE);
        }
        if (user.getCdqx().getGzrb().equals("0")) {
            layoutGzrb.setVisibility(View.GONE);
        }
        if (user.getCdqx().getGzzb().equals("0")) {
            layoutGzzb.setVisibility(View.GONE);
        }

    }

    @Override
    protected void addListeners() {
        // All twelve tiles get listeners, including ones initUi hid; a GONE view receives no taps,
        // and onClick repeats the flag check for the rest.
        layoutNews.setOnClickListener(this);
        layoutApprovalProcess.setOnClickListener(this);
        layoutSignIn.setOnClickListener(this);
        layoutNewsview.setOnClickListener(this);
        layoutNoticeview.setOnClickListener(this);
        layoutRulesview.setOnClickListener(this);
        layoutApprovalPersonnel.setOnClickListener(this);
        layoutGcrw.setOnClickListener(this);
        layoutSgxc.setOnClickListener(this);
        layoutZjys.setOnClickListener(this);
        layoutGzzb.setOnClickListener(this);
        layoutGzrb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case rechecks its flag and, on "0", shows a no-permission toast and breaks before
        // startActivity; otherwise it launches the matching screen.
        switch (v.getId()) {
            case R.id.work_news:
                if (user.getCdqx().getRb().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }else if (user.getCdqx().getRblx().equals("2")){
                    startActivity(new Intent(getActivity(), WorkNewssActivity.class).putExtra("cdlx","rb"));

                }else{
                    startActivity(new Intent(getActivity(), WorkNewsActivity.class));

                }
                break;
            case R.id.work_approval_process:
                if (user.getCdqx().getLcsp().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), ApprovalProcessActivity.class));
                break;
            case R.id.work_approval_personnel:
                if (user.getCdqx().getRssp().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), ApprovalPersonnelActivity.class));
                break;
            case R.id.work_sign_in:
                if (user.getCdqx().getKq().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), MapActivity.class));
                break;
            case R.id.work_news_view:
                if (user.getCdqx().getXwckqx().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), NewsviewActivity.class));
                break;
            case R.id.work_notice_view:
                if (user.getCdqx().getTzckqx().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), NoticeviewActivity.class));
                break;
            case R.id.work_rules_view:
                if (user.getCdqx().getGzckqx().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), RulesviewActivity.class));
                break;
            // The weekly and daily report tiles both open WorkNewssActivity and differ only in the
            // cdlx extra, "gzzb" or "gzrb".
            case R.id.work_zb_view:
                if (user.getCdqx().getGzzb().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), WorkNewssActivity.class).putExtra("cdlx","gzzb"));
                break;
            case R.id.work_rb_view:
                if (user.getCdqx().getGzrb().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), WorkNewssActivity.class).putExtra("cdlx","gzrb"));
                break;
            // These three GcglActivity entries are gated by getGzckqx, the same flag as the
            // rules-view tile, and pass cdlx "gcrw", "sgxc" or "zjys".
            case R.id.gcrw_view:
                if (user.getCdqx().getGzckqx().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx","gcrw"));
                break;
            case R.id.gcsgxc_view:
                if (user.getCdqx().getGzckqx().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx","sgxc"));
                break;
            case R.id.gczjys_view:
                if (user.getCdqx().getGzckqx().equals("0")) {
                    ToastMgr.show("无菜单权限,禁止访问");
                    break;
                }
                startActivity(new Intent(getActivity(), GcglActivity.class).putExtra("cdlx","zjys"));
                break;
        }
    }

}
