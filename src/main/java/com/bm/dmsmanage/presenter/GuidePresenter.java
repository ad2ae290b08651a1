/*
 * On start, builds one full-screen page per guide image and one dot per page. It then hands the
 * pages and the image ids to the attached GuideView.
 */
package com.bm.dmsmanage.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.presenter.view.GuideView;
import com.calmeto.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide: makes the pages and the dots below them.
 */
public class GuidePresenter extends BasePresenter<GuideView> {
    /**
     * Three images, so three pages and three dots, and both counts follow the length of this
     * array.
     */
    private int[] images = {R.drawable.guide_presenter_page1, R.drawable.guide_presenter_page2, R.drawable.guide_presenter_page3};
    private LinearLayout llPoint;

    public GuidePresenter(LinearLayout llPoint) {
        this.llPoint = llPoint;
    }

    @Override
    public void onStart() {
        Context context = llPoint.getContext();
        List<View> list = new ArrayList<>();
        // Clearing first means a repeated onStart still leaves exactly one dot per page.
        llPoint.removeAllViews();
        for (int image : images) {
            ImageView page = new ImageView(context);
            // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            page.setImageResource(image);
            list.add(page);
            ImageView point = new ImageView(context);
            point.setImageResource(R.drawable.guide_presenter_point);
            // The padding is 10 raw pixels on each side, not dp, so the dot spacing varies with
            // screen density.
            point.setPadding(10, 0, 10, 0);
            llPoint.addView(point);
        }
        // The page list is sent before the image ids, and both hold entries in the same order.
        view.setGuideData(list);
        view.setGuidePoint(images);
    }
}
