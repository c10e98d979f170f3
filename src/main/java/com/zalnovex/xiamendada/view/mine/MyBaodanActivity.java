/*
 * Opens a screen whose toolbar holds three tabs above a pager of three BaodanFragment pages.
 * onCreate binds the pager, builds the tab segment and fills the pager, then links the two, so the
 * tab at each position selects the page at the same position.
 */
package com.zalnovex.xiamendada.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

public class MyBaodanActivity extends BaseActivity {


    /**
     * Starts the activity with no extras; callers such as MineFragment pass only a Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyBaodanActivity.class);
        context.startActivity(starter);
    }

    @Bind(R.id.viewpager)
    MultiViewPager mViewpager;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_bill, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewpager is null until this call, so everything below that touches the pager has to
        // come after it.
        ButterKnife.bind(this);
        enableBack();
        QMUITabSegment tabSegment = new QMUITabSegment(this);
        getCustomToolbar().setCenterView(tabSegment);
        tabSegment.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Clears any tabs before the three are added, so the segment holds exactly these three.
        tabSegment.reset();
        tabSegment.addTab(new QMUITabSegment.Tab("全部"));
        tabSegment.addTab(new QMUITabSegment.Tab("待支付"));
        tabSegment.addTab(new QMUITabSegment.Tab("已完成"));

        // Normal and selected text share one colour, so only the indicator shows which tab is
        // selected.
        tabSegment.setDefaultNormalColor(getResources().getColor(R.color.text_gray_deep));
        tabSegment.setDefaultSelectedColor(getResources().getColor(R.color.text_gray_deep));
        tabSegment.setHasIndicator(true);
        // false puts the indicator under the tab text rather than above it.
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(true);


        mViewpager.setFragmentManager(getSupportFragmentManager());
        mViewpager.setNeedScroll(false);
        // The pages are added in the same order as the tabs, and each fragment gets its own
        // argument string; changing this order without changing the tabs would pair labels with
        // the wrong pages.
        mViewpager.add(BaodanFragment.newInstance(""));
        mViewpager.add(BaodanFragment.newInstance("1"));
        mViewpager.add(BaodanFragment.newInstance("3"));
        // false keeps the three tabs added above instead of taking titles from the pager's
        // adapter.
        tabSegment.setupWithViewPager(mViewpager, false);
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.notifyDataChanged();
    }
}
