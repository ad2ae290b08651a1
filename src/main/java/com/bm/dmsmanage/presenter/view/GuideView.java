/*
 * Screen contract that receives a list of Views and, separately, an int array through
 * setGuidePoint.
 */
package com.bm.dmsmanage.presenter.view;

import android.view.View;

import com.calmeto.base.BaseView;

import java.util.List;

/**
 * 新手引导
 */
public interface GuideView extends BaseView {
    void setGuideData(List<View> data);

    void setGuidePoint(int[] data);
}
