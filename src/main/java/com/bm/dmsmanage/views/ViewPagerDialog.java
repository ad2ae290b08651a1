/*
 * Shows a full-screen dialog that pages through a list of images, starting at a given index.
 * showViewPagerDialog builds the dialog, sizes it to the display, then attaches the inner adapter
 * and this object as the pager's touch listener. Each page has an "n/total" counter, a back button
 * that dismisses the dialog, and a gesture image view filled by Universal Image Loader, with one
 * shared LoadingDialog shown while a load runs. A tap, seen in onTouch as a small horizontal
 * movement, cancels the dialog. showViewPagerDialog must run first, since it creates dlg,
 * loadingDialog and viewpager.
 */
package com.bm.dmsmanage.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.bean.ImageBean;
import com.bm.dmsmanage.utils.ViewHolder;
import com.bm.dmsmanage.utils.constant.URLs;
import com.calmeto.views.LoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.polites.android.GestureImageView;

import java.util.List;

public class ViewPagerDialog implements View.OnTouchListener {
    Activity context;
    List<ImageBean> list;
    public Dialog dlg;
    ViewPager viewpager;
    /**
     * Index of the page shown first; handed to setCurrentItem once the adapter is set.
     */
    int position;
    /**
     * One instance for all pages, so overlapping loads on neighbouring pages show and dismiss the
     * same dialog.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the X coordinate recorded on ACTION_DOWN and is reset to 0 after each ACTION_UP.
     */
    private int displayY;
    /**
     * Only stores the arguments; no view or dialog exists until showViewPagerDialog is called.
     */
    public ViewPagerDialog(Activity context, List<ImageBean> list,int position){
        this.list = list;
        this.context = context;
        this.position = position;
    }
    public void showViewPagerDialog(){
        dlg = new Dialog(context, R.style.MyDialogStyle);
        loadingDialog = new LoadingDialog(context);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dlg_viewpager);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        int h = d.getHeight();
        int w = d.getWidth();
        // Sets the window to the display's full pixel width and height so the pager fills the
        // screen.
        window.setLayout(w, h);
        dlg.show();
        viewpager = (ViewPager) window.findViewById(R.id.viewpager);
        MyViewPagerAdapter VPadapter = new MyViewPagerAdapter(list, context);
        viewpager.setAdapter(VPadapter);
        // ViewPager clamps an out-of-range index to the adapter's bounds, so a position beyond the
        // list opens on the last image.
        viewpager.setCurrentItem(position);
        // onTouch returns false, so the pager still receives every event and keeps handling
        // swipes.
        viewpager.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Compares the X of finger-down with the X of finger-up. Example: down at 200 and up at
        // 205 gives oh = 5, inside -10..10, so the dialog is cancelled as a tap; up at 150 gives
        // -50 and the dialog stays open.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                displayY = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
                int oh = ((int) event.getX()) - displayY;
                if (oh < -10)//左划
                {
                    if (viewpager.getCurrentItem() == list
                            .size() - 1) {
                    }
                }
                if ((oh - displayY) > 10)//右划
                {
                    if (viewpager.getCurrentItem() == 0) {
                    }
                }
                // -10<0<10 算点击
                if (oh >= -10 && oh <= 10) {
                    dlg.cancel();
                }
                displayY = 0;
                break;
        }
        return false;
    }
    /**
     * getCount reads mList while instantiateItem reads the outer list; showViewPagerDialog passes
     * the same list to both.
     */
    class MyViewPagerAdapter extends PagerAdapter {
        List<ImageBean> mList=null;
        Context context;
        public MyViewPagerAdapter(List<ImageBean> list,Context context){
            mList=list;
            this.context=context;
        }
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page's root view itself, so identity comparison matches
            // a page to its view.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the root view that instantiateItem added to the container.
            container.removeView((View) object);
        }
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent; it is attached to the container just before being
            // returned.
            View convertView =LayoutInflater.from(context).inflate(R.layout.list_item, null);
            final TextView tv_num = ViewHolder.get(convertView, R.id.tv_num);
            ImageView iv_back = ViewHolder.get(convertView, R.id.iv_back);
            GestureImageView iv_image = ViewHolder.get(convertView, R.id.iv_image);
            // Shows a 1-based counter, for example position 0 of 5 images reads "1/5".
            tv_num.setText(position+1 +"/" +list.size());
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                }
            });
            // RGB_565 stores 2 bytes per pixel, and an empty URI shows default_icon3 instead of
            // loading.
            DisplayImageOptions options= new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.mipmap.default_icon3)
                    .cacheInMemory(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            if(list.get(position).path != null && list.get(position).path.contains(URLs.ROOT_URL)){
                // The loading dialog is shown when the load starts and dismissed on failure,
                // completion or cancellation, so it closes whichever way the load ends.
                ImageLoader.getInstance().displayImage(list.get(position).path,iv_image, options, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        loadingDialog.show();
                    }
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        loadingDialog.dismiss();
                    }
                });
            }else if(list.get(position).path != null && (list.get(position).path.contains("file://") || list.get(position).path.contains("http"))){
                ImageLoader.getInstance().displayImage(list.get(position).path,iv_image, options, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        loadingDialog.show();
                    }
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        loadingDialog.dismiss();
                    }
                });
            }else{
                // A relative path such as "img/a.jpg" is loaded from ROOT_URL + "img/a.jpg".
                ImageLoader.getInstance().displayImage(URLs.ROOT_URL + list.get(position).path,iv_image, options, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        loadingDialog.show();
                    }
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        loadingDialog.dismiss();
                    }
                });
            }
            container.addView(convertView);
            return convertView;
        }
    }
}
