/*
 * Base for fragments that inflate a layout and then fill it in. onCreateView inflates the layout
 * id from getRootView into rootView without attaching it, then calls initView before initData, so
 * data loading can use views already looked up.
 */
package com.sun.jyc.fakewallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected View rootView;

    public BaseFragment() {
        super();
    }

    public abstract int getRootView();

    public abstract void initData();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getRootView(), container, false);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Searches inside rootView, so calling it before onCreateView has run throws a
     * NullPointerException.
     */
    protected <T extends View> T findViewById(int id){
        return rootView.findViewById(id);
    }

    /**
     * Does nothing while detached, since getString and the toast both need the activity; the
     * String overload also skips null text.
     */
    public void showTost(int res){
        if(getActivity() != null){
            showTost(getString(res));
        }
    }

    public void showTost(String str){
        if(getActivity() != null &&  str != null){
            Toast.makeText(getActivity(),str,Toast.LENGTH_SHORT).show();
        }
    }
}
