// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): wraps its content; a pull down
// at the top refreshes, a pull up at the bottom loads more (no header/footer drawing).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing, mLoading;
    private float mDownY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean autoRefresh() {
        if (mRefreshing || mLoading || mRefreshListener == null) {
            return false;
        }
        mRefreshing = true;
        mRefreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (mRefreshing || mLoading || !mEnableLoadMore || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
            }
        }, delayed);
        return this;
    }

    /** Pulled distance, when the content can scroll no further that way (down = refresh, up = load more). */
    private boolean isPull(float dy) {
        if (getChildCount() == 0) {
            return false;
        }
        if (dy > mTouchSlop) {
            return isEnabled() && !getChildAt(0).canScrollVertically(-1);
        }
        return dy < -mTouchSlop && mEnableLoadMore && !getChildAt(0).canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isPull(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_DOWN always passes onInterceptTouchEvent first, which recorded mDownY.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Any pull past the touch slop fires on release here, unlike the library, which fires
            // only past the header's or footer's trigger height and shows that header or footer
            // while dragging; nor does this stub load more on its own when a fling reaches the
            // bottom.
            float dy = ev.getY() - mDownY;
            if (isPull(dy)) {
                if (dy > 0) {
                    autoRefresh();
                } else {
                    autoLoadMore();
                }
            }
        }
        return true;
    }
}
