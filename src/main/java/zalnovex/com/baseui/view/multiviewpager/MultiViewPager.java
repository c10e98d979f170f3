/*
 * Backs the pager with an adapter over its own fragment list, so adding to the list and notifying
 * is all paging needs; setFragmentManager() must come before the first add(). With swiping off,
 * both touch overrides report that the pager is not handling the touch.
 */
package zalnovex.com.baseui.view.multiviewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of fragments: set the fragment manager, then add the pages in order. Swiping between pages
 * can be turned off; pages are still changed with setCurrentItem.
 */
public class MultiViewPager extends ViewPager {

    private final List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    private boolean mNeedScroll = true;

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mAdapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // The adapter asks for a position only when the manager holds no fragment for it
                // yet, and otherwise reuses the one already added.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        setAdapter(mAdapter);
    }

    public void add(Fragment fragment) {
        mFragments.add(fragment);
        mAdapter.notifyDataSetChanged();
    }

    public void setNeedScroll(boolean needScroll) {
        mNeedScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mNeedScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mNeedScroll && super.onTouchEvent(ev);
    }
}
