/*
 * Pages a fixed set of views in list order. instantiateItem attaches a view and destroyItem
 * detaches it. Each page object is the view itself, which isViewFromObject checks by identity.
 */
package com.garvorix.diwang.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager over ready-made page views. It keeps the caller's list, so pages added to it later show
 * after notifyDataSetChanged.
 */
public class DymicPageAdapter extends PagerAdapter {

    private List<View> viewList;

    public DymicPageAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view that is still attached is not added again, since addView throws
        // IllegalStateException for a view that already has a parent.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
