/*
 * Inflates the subclass's layout into rootView in onCreateView, then runs initView and initData in
 * that order, so both can call findViewById.
 */
package com.sun.jyc.fakewallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Base for dialogs: subclasses give a layout id, look up views in initView and fill them in
 * initData.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;

    public abstract int getRootView();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getRootView(), container, false);
        initView();
        initData();
        return rootView;
    }

    /**
     * Valid only after onCreateView has set rootView.
     */
    protected <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }
}
