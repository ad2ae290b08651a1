package com.bm.dmsmanage.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the plain (non-MVP) fragments: the content view, then findViews, init and addListeners
 * in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract View inflateContentView(LayoutInflater inflater, ViewGroup container);

    protected abstract void findViews(View view);

    protected abstract void init();

    protected abstract void addListeners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContentView(inflater, container);
        findViews(view);
        init();
        addListeners();
        return view;
    }
}
