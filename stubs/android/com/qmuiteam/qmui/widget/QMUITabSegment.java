// Stand-in for QMUI 1.x's QMUITabSegment (the library can't be had): a row of text tabs with an indicator
// line under (or over) the selected one. Tabs added with addTab show after notifyDataChanged; tied to a
// ViewPager, tapping tab i shows page i and turning to page i selects tab i.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {

    /** Tabs share the width equally; any other mode gives each tab its label's width. */
    public static final int MODE_FIXED = 1;

    private static final int DOUBLE_TAP_MS = 300;

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private final int mTabPadding;
    private boolean mHasIndicator;
    private boolean mIndicatorTop;
    private boolean mIndicatorWidthAdjustContent;
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    private int mMode;
    private int mSelected = -1;
    private ViewPager mViewPager;
    private int mLastTapIndex = -1;
    private long mLastTapTime;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != mSelected) {
                select(position);
            }
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no XML attributes, so indicator, colour and mode change only through the
     * setters, unlike QMUI's tab segment, which also takes them from its styled attributes.
     */
    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (2 * density + 0.5f);
        mTabPadding = (int) (12 * density + 0.5f);
    }

    /** Removes every tab; listeners and settings stay. */
    public void reset() {
        mTabs.clear();
        removeAllViews();
        mSelected = -1;
    }

    public void addTab(Tab tab) {
        mTabs.add(tab);
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    /** true: the indicator runs along the top; false: along the bottom. */
    public void setIndicatorPosition(boolean top) {
        mIndicatorTop = top;
        invalidate();
    }

    /** true: the indicator is as wide as the label; false: as wide as the tab. */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        mIndicatorWidthAdjustContent = adjustContent;
        invalidate();
    }

    public void setDefaultNormalColor(int color) {
        mNormalColor = color;
        styleTabs();
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
        styleTabs();
    }

    public void setMode(int mode) {
        mMode = mode;
        styleTabs();
    }

    /**
     * Ties the tabs to the pager. With useAdapterTitle the tabs are remade from the adapter's page
     * titles; else the tabs added by hand stay, tab i going with page i.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            mTabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                mTabs.add(new Tab(adapter.getPageTitle(i)));
            }
        }
        viewPager.addOnPageChangeListener(mPageListener);
        mSelected = viewPager.getCurrentItem();
        notifyDataChanged();
    }

    /** Shows the tabs added so far; the selection stays (the pager's page, or the first tab). */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            final int index = i;
            TextView label = new TextView(getContext());
            label.setText(mTabs.get(i).mText);
            label.setGravity(Gravity.CENTER);
            label.setPadding(mTabPadding, 0, mTabPadding, 0);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTap(index);
                }
            });
            addView(label);
        }
        if (mSelected < 0 || mSelected >= mTabs.size()) {
            mSelected = mTabs.isEmpty() ? -1 : 0;
        }
        styleTabs();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /** No count badge is ever shown on a tab, so there is none to hide. */
    public void hideSignCountView(int index) {
    }

    private void onTap(int index) {
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = index == mLastTapIndex && now - mLastTapTime < DOUBLE_TAP_MS;
        mLastTapIndex = index;
        mLastTapTime = now;
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        } else {
            select(index);
        }
        if (doubleTap) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onDoubleTap(index);
            }
        }
    }

    private void select(int index) {
        int previous = mSelected;
        mSelected = index;
        styleTabs();
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (previous == index) {
                listener.onTabReselected(index);
            } else {
                if (previous >= 0) {
                    listener.onTabUnselected(previous);
                }
                listener.onTabSelected(index);
            }
        }
    }

    private void styleTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            label.setTextColor(i == mSelected ? mSelectedColor : mNormalColor);
            // In any mode but MODE_FIXED the labels just wrap their text inside a plain
            // LinearLayout, so tabs wider than the view are cut off, whereas QMUI's scrollable
            // mode lets the row scroll sideways.
            label.setLayoutParams(mMode == MODE_FIXED
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mHasIndicator || mSelected < 0 || mSelected >= getChildCount()) {
            return;
        }
        TextView label = (TextView) getChildAt(mSelected);
        float left = label.getLeft();
        float right = label.getRight();
        if (mIndicatorWidthAdjustContent) {
            float half = label.getPaint().measureText(String.valueOf(label.getText())) / 2;
            float middle = (left + right) / 2;
            left = middle - half;
            right = middle + half;
        }
        float top = mIndicatorTop ? 0 : getHeight() - mIndicatorHeight;
        mIndicatorPaint.setColor(mSelectedColor);
        canvas.drawRect(left, top, right, top + mIndicatorHeight, mIndicatorPaint);
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
