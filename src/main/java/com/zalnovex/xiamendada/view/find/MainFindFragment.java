/*
 * Builds a two-tab screen whose tabs are tied to a pager holding a forum list fragment and a news
 * fragment, and opens a release screen from the top image. initView only calls initTab, which
 * creates the tabs, the pages and the tab listener together.
 */
package com.zalnovex.xiamendada.view.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

/**
 * 发现
 */
public class MainFindFragment extends BaseFragment {
    @Bind(R.id.qmtab)
    QMUITabSegment mQmtab;
    @Bind(R.id.viewPager1)
    MultiViewPager mViewPager;
    @Bind(R.id.btnSearch)
    ImageView      mBtnSearch;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home_find, container, false);
    }

    @Override
    protected void initView() {
        initTab();
    }

    /**
     * 初始化tablayout
     */
    private void initTab() {
        mQmtab.reset();
        mQmtab.setHasIndicator(true);
        mQmtab.setIndicatorPosition(false);
        mQmtab.setIndicatorWidthAdjustContent(true);
        // Normal and selected text use the same color, so only the indicator marks the current
        // tab.
        mQmtab.setDefaultNormalColor(getResources().getColor(R.color.text_gray_deep));
        mQmtab.setDefaultSelectedColor(getResources().getColor(R.color.text_gray_deep));
        final QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab("汽车论坛");
        final QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab("新闻资讯");
        // Tab order must match the page order below: the first tab shows CarForumFragment and the
        // second shows NewsFragment.
        mQmtab.addTab(tab1);
        mQmtab.addTab(tab2);

        // The child fragment manager is used because the pages are nested inside this fragment.
        mViewPager.setFragmentManager(getChildFragmentManager());
        mViewPager.add(new CarForumFragment());
        mViewPager.add(new NewsFragment());
        mViewPager.setNeedScroll(false);

        // Passing false keeps the two tabs added above instead of taking titles from the pager
        // adapter.
        mQmtab.setupWithViewPager(mViewPager, false);
        mQmtab.setMode(QMUITabSegment.MODE_FIXED);
        mQmtab.notifyDataChanged();
        mQmtab.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Selecting or reselecting a tab hides its sign count view; unselecting does
                // nothing.
                mQmtab.hideSignCountView(index);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {
                mQmtab.hideSignCountView(index);
            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnSearch)
    public void onViewClicked() {
        // Tapping the top image opens ReleaseActivity.
        ReleaseActivity.start(getContext());
    }
}
