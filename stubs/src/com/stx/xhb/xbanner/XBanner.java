// Stand-in for XBanner (com.stx.xhb.xbanner): a ViewPager of ImageViews, one per model, that the
// XBannerAdapter fills (the app loads them with Glide and sets their clicks).
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends ViewPager {
    private static final int AUTO_PLAY_INTERVAL = 5000;
    private List<?> mModels = new ArrayList<>();
    private XBannerAdapter mAdapter;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mModels.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % mModels.size());
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    /** One page per model, each filled by the XBannerAdapter. */
    private final PagerAdapter mPages = new PagerAdapter() {
        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(view);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, mModels.get(position), view, position);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** models: one banner page each; tips: texts shown on the pages (none are shown here). */
    public void setData(List<?> models, List<String> tips) {
        mModels = models;
        showPages();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        mAdapter = adapter;
        showPages();
    }

    /** (Re)builds the pages, so they are filled whichever of setData / setmAdapter comes last. */
    private void showPages() {
        setAdapter(mPages);
    }

    /** Default is the plain slide, so no page transformer is set. */
    public void setPageTransformer(Transformer transformer) {
    }

    /** The slide speed is the ViewPager's own here. */
    public void setPageChangeDuration(int duration) {
    }

    public void startAutoPlay() {
        removeCallbacks(mAutoPlay);
        postDelayed(mAutoPlay, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlay);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
