package com.bm.dmsmanage.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.dmsmanage.R;

/**
 * The screens' title bar: a back button on the left, the title in the middle, and on the right
 * either a text button or an icon button (each shown only once the screen sets it).
 */
public class CustomTitleBar extends RelativeLayout {

    private TextView mTvBack;
    private TextView mTvTitle;
    public TextView mTvRightOperate;
    public ImageView mIvRightOperate;

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_title_bar, this);
        mTvBack = (TextView) findViewById(R.id.tv_ctbar_back);
        mTvTitle = (TextView) findViewById(R.id.tv_ctbar_title);
        mTvRightOperate = (TextView) findViewById(R.id.tv_right_operate);
        mIvRightOperate = (ImageView) findViewById(R.id.iv_right_operate);
        // Unless the screen sets its own back listener, back closes the screen.
        mTvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setRightText(String text) {
        mTvRightOperate.setText(text);
        mTvRightOperate.setVisibility(VISIBLE);
    }

    public void setRightOperate(int resId) {
        mIvRightOperate.setImageResource(resId);
        mIvRightOperate.setVisibility(VISIBLE);
    }

    public void setBackListener(OnClickListener listener) {
        mTvBack.setOnClickListener(listener);
    }

    public void setmTvRightOperateListener(OnClickListener listener) {
        mTvRightOperate.setOnClickListener(listener);
    }

    public void setmIvRightOperateListener(OnClickListener listener) {
        mIvRightOperate.setOnClickListener(listener);
    }
}
