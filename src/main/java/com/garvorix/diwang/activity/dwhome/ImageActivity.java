/*
 * Full-screen viewer that pages through images given as a list of URLs. Callers use startActivity,
 * which stores the list under IMAGE_URLS_KEY. initView reads the list back and gives it to
 * SamplePagerAdapter. Each page is a zoomable PhotoView that Glide loads from its URL. The back
 * button closes the viewer.
 */
package com.garvorix.diwang.activity.dwhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.view.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.viewpager_ac_image)
    HackyViewPager mViewPager;
    @Bind(R.id.back)
    ImageView back;

    /**
     * Shared by startActivity, which writes the extra, and initView, which reads it, so both must
     * use the same key.
     */
    private static final String IMAGE_URLS_KEY = "image_urls";

    /**
     * Page shown first; at 0 the pager opens on the first URL.
     */
    private int mPosition = 0;
    private ArrayList<String> mList;

    @Override
    protected void initArgs(Intent bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the status bar so the images use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_activity);
        ButterKnife.bind(this);
        mList = getIntent().getStringArrayListExtra(IMAGE_URLS_KEY);
        // A missing extra becomes an empty list, so the pager shows zero pages instead of failing.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mViewPager.setAdapter(new SamplePagerAdapter(this, mList));
        mViewPager.setCurrentItem(mPosition);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    public static void startActivity(Context context, ArrayList<String> list) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(IMAGE_URLS_KEY, list);
        context.startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pager reference once the activity is destroyed.
        mViewPager = null;
    }


    public class SamplePagerAdapter extends PagerAdapter {
        Context mContext;

        /**
         * The adapter copies the given URLs into its own list, so later changes to the caller's
         * list do not change the page count.
         */
        ArrayList<String> list = new ArrayList<>();

        public SamplePagerAdapter(Context context, ArrayList<String> data) {
            mContext = context;
            if (data != null) {
                list.addAll(data);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            String url = list.get(position);
            Log.e("url", url);
            Glide.with(ImageActivity.this).load(url).into(photoView);
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }
    }

    @OnClick(R.id.back)
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
        }
    }
}
