/*
 * Shows two CarThemeListFragment pages under a fixed tab strip, and both pages get the same
 * InsuranceBean that was passed in through start. onCreate binds the views, injects the extra and
 * then builds the tabs and pager in initTab. The bean must be injected before initTab runs,
 * because each fragment receives it when it is created.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

/**
 * <p>
 * 描述：保险新版本
 */
public class CarThemeListActivity extends BaseActivity {


    /*******************常量************/
    private final static String KEY_INSURANCE = "INSURANCE";

    /*******************控件************/
    @Bind(R.id.qmtab)
    QMUITabSegment mQmtab;
    @Bind(R.id.viewpager)
    MultiViewPager mViewpager;

    @InjectExtra(KEY_INSURANCE)
    InsuranceBean mInsuranceBean;

    /**
     * The bean is stored under the same key the injector reads, so Dart.inject in onCreate finds
     * it. A null bean would make that injection throw.
     */
    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent starter = new Intent(context, CarThemeListActivity.class);
        starter.putExtra(KEY_INSURANCE, insuranceBean);
        context.startActivity(starter);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_qmtab, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initTab, which dereferences mQmtab and mViewpager.
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("选择车型报价");
        initTab();
    }

    private void initTab() {
        mQmtab.reset();
        mQmtab.setHasIndicator(true);
        mQmtab.setIndicatorPosition(false);
        mQmtab.setIndicatorWidthAdjustContent(true);
        mQmtab.setDefaultNormalColor(getResources().getColor(R.color.text_gray_middle));
        mQmtab.setDefaultSelectedColor(getResources().getColor(R.color.appBaseGreen));
        // Tab order must match the pages added below. Index 0 is the fragment created with isVin
        // true and index 1 the one created with false.
        mQmtab.addTab(new QMUITabSegment.Tab("按车架号校验"));
        mQmtab.addTab(new QMUITabSegment.Tab("按品牌型号校验"));


        mViewpager.setFragmentManager(getSupportFragmentManager());
        mViewpager.add(CarThemeListFragment.newInstance(this.mInsuranceBean, true));
        mViewpager.add(CarThemeListFragment.newInstance(this.mInsuranceBean, false));
        mViewpager.setNeedScroll(false);


        // The link is made only after both the tabs and the pages exist. The false argument keeps
        // the two tabs added above instead of taking titles from the pager adapter.
        mQmtab.setupWithViewPager(mViewpager, false);
        mQmtab.setMode(QMUITabSegment.MODE_FIXED);
        mQmtab.notifyDataChanged();
        mQmtab.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Selecting or reselecting a tab hides any badge count shown on it.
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
}
