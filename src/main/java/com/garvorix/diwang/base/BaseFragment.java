/*
 * Lets subclasses build their view inside initView. onCreateView keeps the inflater and container
 * it is given, and setContentView inflates with them into mView, which onCreateView then returns.
 */
package com.garvorix.diwang.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Fragment template: onCreateView runs initArgs(getArguments()), initView(savedInstanceState) and
 * initData() in that order and returns the view set by setContentView.
 */
public abstract class BaseFragment extends Fragment {
    protected View mView;
    private LayoutInflater inflater;
    private ViewGroup container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so setContentView can inflate; it must therefore run during initView, since these
        // fields are null before onCreateView. A subclass that never calls it returns a null view.
        this.inflater = inflater;
        this.container = container;
        initArgs(getArguments());
        initView(savedInstanceState);
        initData();
        return mView;
    }

    protected void initArgs(Bundle bundle) {
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    /** Inflates the fragment's layout into mView. */
    public void setContentView(@LayoutRes int layoutId) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mView = inflater.inflate(layoutId, container, false);
    }

    public void ToastShow(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public int getScrnHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
