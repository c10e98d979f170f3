/*
 * Shows bills in two tabs placed in the toolbar's centre, each backed by a BillFragment in a
 * pager. onCreate builds the tab segment, adds the two tabs, sets its colours and indicator, then
 * fills the pager and links the two. The order of the tabs matches the order of the fragments.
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

public class BillActivity extends BaseActivity {
    public static void start(Context context) {
        Intent starter = new Intent(context, BillActivity.class);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_bill, container, false);
    }

    @Bind(R.id.viewpager)
    MultiViewPager mViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        enableBack();
        QMUITabSegment tabSegment=new QMUITabSegment(this);
        getCustomToolbar().setCenterView(tabSegment);
        tabSegment.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clears the segment before the tabs are added.
        tabSegment.reset();
        tabSegment.addTab(new QMUITabSegment.Tab("已出账单"));
        tabSegment.addTab(new QMUITabSegment.Tab("未出账单"));


        // The normal and selected colours are the same resource, so the text colour does not
        // change when a tab is selected and only the indicator shows the selection.
        tabSegment.setDefaultNormalColor(getResources().getColor(R.color.text_gray_deep));
        tabSegment.setDefaultSelectedColor(getResources().getColor(R.color.text_gray_deep));
        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(true);

        // The pager needs the fragment manager before any fragment is added.
        mViewpager.setFragmentManager(getSupportFragmentManager());
        mViewpager.setNeedScroll(false);
        // Added in the same order as the tabs: the first tab gets newInstance(false) and the
        // second gets newInstance(true).
        mViewpager.add(BillFragment.newInstance(false));
        mViewpager.add(BillFragment.newInstance(true));
        // Linked only after both tabs and both fragments exist, so tab positions line up with
        // pager pages.
        tabSegment.setupWithViewPager(mViewpager,false);
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.notifyDataChanged();
    }
}
