/*
 * Builds each guide page on demand by inflating the item layout and showing the drawable at the
 * same index of PAGES. Only the last page gets a tap handler, which forwards to the listener
 * registered through setConstraintClickListener.
 */
package com.garvorix.diwang.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvorix.diwang.R;

/**
 * Guide pages of the first launch. A tap on the last page reports through the click listener.
 */
public class GuiderAdapter extends PagerAdapter {

    /**
     * Page count and order come from this array. Adding an entry makes it the new last page, which
     * then carries the tap handler.
     */
    private static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    private Context mContext;
    private OnConstraintClickListener constraintClickListener;

    public GuiderAdapter(Context context) {
        mContext = context;
    }

    public interface OnConstraintClickListener {
        void onConstraintClick();
    }

    public void setConstraintClickListener(OnConstraintClickListener listener) {
        constraintClickListener = listener;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added by hand below, so the returned object is this
        // page view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guide, container, false);
        ImageView guide_iv = view.findViewById(R.id.guide_iv);
        guide_iv.setImageResource(PAGES[position]);
        // With three pages only position 2 passes, so earlier pages ignore taps.
        if (position == PAGES.length - 1) {
            view.findViewById(R.id.guide_cl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before any listener is set does nothing.
                    if (constraintClickListener != null) {
                        constraintClickListener.onConstraintClick();
                    }
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
