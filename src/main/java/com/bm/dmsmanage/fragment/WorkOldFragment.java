/*
 * Shows three fixed tiles that open the news, approval-process and sign-in screens, with no
 * permission checks. findViews binds the tiles from fragment_work_old, addListeners sends their
 * clicks to onClick, and onClick starts an activity chosen by view id; init does nothing.
 */
package com.bm.dmsmanage.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.ApprovalProcessActivity;
import com.bm.dmsmanage.activity.MapActivity;
import com.bm.dmsmanage.activity.WorkNewsActivity;

public class WorkOldFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout layoutNews;
    private RelativeLayout layoutApprovalProcess;
    private RelativeLayout layoutSignIn;

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_work_old, null);
        return view;
    }

    @Override
    protected void findViews(View view) {
        layoutNews = (RelativeLayout) view.findViewById(R.id.work_news);
        layoutApprovalProcess = (RelativeLayout) view.findViewById(R.id.work_approval_process);
        layoutSignIn = (RelativeLayout) view.findViewById(R.id.work_sign_in);
    }

    /**
     * Left empty because there is no user state or visibility to set up, so all three tiles stay
     * shown.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void addListeners() {
        layoutNews.setOnClickListener(this);
        layoutApprovalProcess.setOnClickListener(this);
        layoutSignIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids outside the three cases fall through with no action; the cases use the same ids as
        // WorkFragment but skip its flag checks.
        switch (v.getId()) {
            case R.id.work_news:
                startActivity(new Intent(getActivity(), WorkNewsActivity.class));
                break;
            case R.id.work_approval_process:
                startActivity(new Intent(getActivity(), ApprovalProcessActivity.class));
                break;
            case R.id.work_sign_in:
                startActivity(new Intent(getActivity(), MapActivity.class));
                break;
        }
    }
}
