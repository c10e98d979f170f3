// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, the library can't be had): a FrameLayout
// around one content view. Pulling down at the top, or autoRefresh(), starts a refresh; pulling up at the
// bottom, or scrolling a RecyclerView to its end, starts a load-more. Each start calls the listener and
// finishRefresh / finishLoadmore end the state; a text bar above / below the content shows it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int RESULT_SHOWN_MS = 300;

    private final int mBarHeight;
    private final int mTouchSlop;
    private final TextView mHeader;
    private final TextView mFooter;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDragging;
    private float mOffset;

    private final RecyclerView.OnScrollListener mEndListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            if (dy > 0 && !view.canScrollVertically(1) && canLoadmore()) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = addBar(Gravity.TOP);
        mFooter = addBar(Gravity.BOTTOM);
        moveTo(0);
    }

    private TextView addBar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight, gravity));
        return bar;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(mEndListener);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /** Starts a refresh at once (even over a running one) and calls the listener's onRefresh. */
    public void autoRefresh() {
        // Unlike the library's autoRefresh, which starts only when the layout is idle, this starts
        // a new refresh even while a refresh or load-more is running.
        if (mEnableRefresh) {
            startRefresh();
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** True when no load-more is running. */
    public boolean isLoadmoreFinished() {
        // Here this only tells whether a load-more is running, unlike the library, where it
        // reports the no-more-data flag that setLoadmoreFinished sets.
        return !mLoading;
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    public void finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            showResult(mHeader, success ? "刷新完成" : "刷新失败");
        }
    }

    public void finishLoadmore() {
        if (mLoading) {
            mLoading = false;
            showResult(mFooter, "加载完成");
        }
    }

    private boolean canRefresh() {
        return mEnableRefresh && !mRefreshing && !mLoading;
    }

    private boolean canLoadmore() {
        return mEnableLoadmore && mLoadmoreListener != null && !mRefreshing && !mLoading;
    }

    private void startRefresh() {
        mRefreshing = true;
        mLoading = false;
        mHeader.setText("正在刷新...");
        moveTo(mBarHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        mLoading = true;
        mFooter.setText("正在加载...");
        moveTo(-mBarHeight);
        mLoadmoreListener.onLoadmore(this);
    }

    private void showResult(TextView bar, String text) {
        bar.setText(text);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing && !mLoading && mDragging == 0) {
                    moveTo(0);
                }
            }
        }, RESULT_SHOWN_MS);
    }

    /** Shifts the content by offset; the header and footer stay just outside it, clipped when at rest. */
    private void moveTo(float offset) {
        mOffset = offset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setTranslationY(offset - mBarHeight);
        mFooter.setTranslationY(offset + mBarHeight);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                View content = content();
                if (mDragging == 0) {
                    if (dy > mTouchSlop && canRefresh() && (content == null || !content.canScrollVertically(-1))) {
                        mDragging = 1;
                    } else if (dy < -mTouchSlop && canLoadmore() && (content == null || !content.canScrollVertically(1))) {
                        mDragging = -1;
                    }
                }
                if (mDragging != 0) {
                    float offset = mDragging > 0 ? Math.max(0, dy * DRAG_RATE) : Math.min(0, dy * DRAG_RATE);
                    boolean far = Math.abs(offset) >= mBarHeight;
                    if (mDragging > 0) {
                        mHeader.setText(far ? "释放立即刷新" : "下拉刷新");
                    } else {
                        mFooter.setText(far ? "释放立即加载" : "上拉加载更多");
                    }
                    moveTo(offset);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = mDragging;
                mDragging = 0;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(mOffset) >= mBarHeight;
                if (direction > 0 && released) {
                    startRefresh();
                } else if (direction < 0 && released) {
                    startLoadmore();
                } else if (direction != 0) {
                    moveTo(0);
                }
                break;
            default:
                break;
        }
    }
}
