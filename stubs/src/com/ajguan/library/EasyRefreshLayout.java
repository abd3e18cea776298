// Stand-in for EasyRefreshLayout (com.ajguan.library): content below a refresh head view that shows
// while refreshing; a pull down with the content at its top fires onRefreshing.
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends LinearLayout {
    private final List<EasyEvent> mEvents = new ArrayList<>();
    private View mHeadView;
    private boolean mRefreshing;
    private float mDownY;
    private final int mTouchSlop;

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshHeadView(View headView) {
        if (mHeadView != null) {
            removeView(mHeadView);
        }
        mHeadView = headView;
        addView(headView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        headView.setVisibility(mRefreshing ? VISIBLE : GONE);
    }

    /** Shows or hides the refreshing head; it does not call the listeners (callers request themselves). */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (mHeadView != null) {
            mHeadView.setVisibility(refreshing ? VISIBLE : GONE);
        }
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    /** NONE is the only model: this layout never loads more by itself. */
    public void setLoadMoreModel(LoadModel loadModel) {
    }

    public void addEasyEvent(EasyEvent event) {
        mEvents.add(event);
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    private boolean isPullDown(float dy) {
        return !mRefreshing && dy > mTouchSlop && getChildCount() > 0 && !content().canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isPullDown(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_DOWN always passes onInterceptTouchEvent first, which recorded mDownY.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && isPullDown(ev.getY() - mDownY)) {
            setRefreshing(true);
            for (EasyEvent event : mEvents) {
                event.onRefreshing();
            }
        }
        return true;
    }

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }
}
