/*
 * Shows a full-width popup at the bottom of the screen that offers camera, gallery or cancel, and
 * reports the choice to one OnTypeChosenListener. The constructor inflates the layout and makes
 * this popup the click handler of all three items, showAtBottom places it, and onClick closes it
 * and passes the choice on.
 */
package com.bm.dmsmanage.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bm.dmsmanage.R;

/**
 * Bottom popup that asks where a photo comes from: the camera, the gallery, or cancel.
 */
public class ChooseAvatarPopupWindow extends PopupWindow implements View.OnClickListener {

    private OnTypeChosenListener listener;

    public ChooseAvatarPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_choose_avatar, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that, together with setOutsideTouchable and the
        // focusable flag passed to super, a touch outside the popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_avatar_camera).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_avatar_gallery).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_avatar_cancel).setOnClickListener(this);
    }

    public void setOnTypeChosenListener(OnTypeChosenListener listener) {
        this.listener = listener;
    }

    public void showAtBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Every item closes the popup first. The cancel item matches neither branch, so it only
        // dismisses.
        dismiss();
        if (v.getId() == R.id.tv_avatar_camera) {
            listener.onCamera();
        } else if (v.getId() == R.id.tv_avatar_gallery) {
            listener.onGallery();
        }
    }

    public interface OnTypeChosenListener {
        void onCamera();

        void onGallery();
    }
}
