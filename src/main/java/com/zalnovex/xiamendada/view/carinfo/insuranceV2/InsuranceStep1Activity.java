/*
 * Shows the first step of a car insurance quote: a screen with two tabs, labelled plate number and
 * engine/frame number, each paired with a fragment built from the same InsuranceBean. Callers open
 * it through either start method, and both always put a bean into the intent under the key the
 * injector reads. onCreate injects that bean, binds the views and then builds the tabs and pages.
 * For trucks the tab strip is hidden.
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
 * 车险报价 第一页 车牌号&车架号
 */
public class InsuranceStep1Activity extends BaseActivity {

    /**
     * Must match the key the generated injector looks up. The extra is required, so a missing or
     * mismatched key makes Dart.inject throw.
     */
    private static final String KEY_InsuranBean = "InsuranBean";
    @Bind(R.id.qmtab)
    QMUITabSegment mQmtab;
    @Bind(R.id.viewpager)
    MultiViewPager mViewpager;
    @InjectExtra(KEY_InsuranBean)
    InsuranceBean mInsuranceBean;

    /**
     * Forwards a bean the caller has already built, unchanged, as the required extra.
     */
    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent starter = new Intent(context, InsuranceStep1Activity.class);
        starter.putExtra(KEY_InsuranBean, insuranceBean);
        context.startActivity(starter);
    }

    /**
     * Starts from a new bean with only the truck flag set; onCreate reads that flag to decide
     * whether to hide the tabs.
     */
    public static void start(Context context, boolean isTruck) {
        Intent starter = new Intent(context, InsuranceStep1Activity.class);
        InsuranceBean bean = new InsuranceBean();
        bean.setTruck(isTruck);
        starter.putExtra(KEY_InsuranBean, bean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_insure_car_info, container, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTab and the isTruck check, because both dereference mInsuranceBean.
        Dart.inject(this);
        enableBack();
        setTitle("车险报价");
        // The views must be bound before initTab touches mQmtab and mViewpager.
        ButterKnife.bind(this);
        initTab();
        // Trucks keep the pager but lose the strip, so the tabs can no longer be switched by
        // tapping them.
        if (mInsuranceBean.isTruck()) {
            mQmtab.setVisibility(View.GONE);
        }
    }

    private void initTab() {
        // Clears any earlier tabs before the two below are added.
        mQmtab.reset();
        mQmtab.setHasIndicator(true);
        mQmtab.setIndicatorPosition(false);
        mQmtab.setIndicatorWidthAdjustContent(true);
        mQmtab.setDefaultNormalColor(getResources().getColor(R.color.text_gray_deep));
        mQmtab.setDefaultSelectedColor(getResources().getColor(R.color.appBaseGreen));
        mQmtab.addTab(new QMUITabSegment.Tab("车牌号"));
        mQmtab.addTab(new QMUITabSegment.Tab("发动机号、车架号"));
        // The pager hosts fragments, so it gets the support fragment manager before any page is
        // added.
        mViewpager.setFragmentManager(getSupportFragmentManager());
        // Page order must match tab order: index 0 is the plate page and index 1 the engine/frame
        // page.
        mViewpager.add(InsuranceCarnumFragment.newInstance(mInsuranceBean));
        mViewpager.add(InsuranceVinFragment.newInstance(mInsuranceBean));

        mViewpager.setNeedScroll(false);
        // Passing false keeps the two tabs added above instead of taking titles from the pager
        // adapter.
        mQmtab.setupWithViewPager(mViewpager, false);
        mQmtab.setMode(QMUITabSegment.MODE_FIXED);
        mQmtab.notifyDataChanged();
        mQmtab.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Hides the count badge on the tab just chosen, and again when it is reselected.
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
