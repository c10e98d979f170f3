/*
 * Shows the coverage types returned by the insurance risk endpoint as a sectioned, checkable list
 * and forwards the user's choices to BaoxianPriceListActivity. start packs four beans into the
 * intent; onCreate injects them, binds views, attaches the adapter and issues the request, whose
 * success handler rebuilds mDatas with headers. Tapping a row toggles its check, tapping a row's
 * child view opens a picker that sets its price index or flag, and the next button copies the
 * checked items, with their chosen price, into fresh InsureTypeBeans passed on together with the
 * four beans.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.WebWithFullActivity;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.adapter.InsureTypeAdapter;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.InsureTypeBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.InsureTypeSection;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.MyAutoFixLayoutManager;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

/**
 * 包险列表
 */
public class BaoxianListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Each of the four beans is a required extra: injection in onCreate throws if start was called
     * with null for any of them, and all four are forwarded unchanged to the price list screen.
     */
    @InjectExtra(KEY_Step1)
    BaoxianStep1Bean mBaoxianStep1Bean;
    @InjectExtra(KEY_Step2)
    BaoxianStep2Bean mBaoxianStep2Bean;
    @InjectExtra(KEY_CarInfo)
    CarNetWorkBean mCarNetWorkBean;
    @InjectExtra(KEY_ZITONGUSER)
    ZitongPersonInfo mZitongPersonInfo;

    /**
     * These key strings are also hard-coded in the extra injector, so renaming one here breaks
     * injection.
     */
    private static final String KEY_ZITONGUSER = "ZITONGUSER";
    private static final String KEY_Step1 = "Step1";
    private static final String KEY_Step2 = "Step2";
    private static final String KEY_CarInfo = "CarInfo";
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.id1)
    ConstraintLayout mId1;

    public static void start(Context context, BaoxianStep1Bean step1, BaoxianStep2Bean step2, CarNetWorkBean carNetWorkBean, ZitongPersonInfo zitong) {
        Intent starter = new Intent(context, BaoxianListActivity.class);
        starter.putExtra(KEY_Step1, step1);
        starter.putExtra(KEY_Step2, step2);
        starter.putExtra(KEY_CarInfo, carNetWorkBean);
        starter.putExtra(KEY_ZITONGUSER, zitong);
        context.startActivity(starter);
    }


    ArrayList<InsureTypeSection> mDatas = new ArrayList<>();
    /**
     * The adapter is built over mDatas at field initialisation, before onCreate; onItemClick
     * indexes mDatas while onItemChildClick indexes the adapter's data, so both assume setNewData
     * keeps the two in the same order.
     */
    InsureTypeAdapter mInsureTypeAdapter = new InsureTypeAdapter(mDatas);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dart.inject(this);
        // Bound fields are null until bind runs, so it has to come before mRecycleview is
        // configured below.
        ButterKnife.bind(this);
        enableBack();
        setTitle("选择投保方案");
        mRecycleview.setLayoutManager(new MyAutoFixLayoutManager(this));
        mRecycleview.setAdapter(mInsureTypeAdapter);
        mRecycleview.setNestedScrollingEnabled(false);
        mInsureTypeAdapter.setOnItemClickListener(this);
        mInsureTypeAdapter.setOnItemChildClickListener(this);

        getBaoxianList();
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_baoxian_list, container, false);
    }


    // 获取保险列表
    public void getBaoxianList() {
        // On success mDatas is rebuilt: the commercial header goes in first, any item named 交强险 is
        // inserted at index 0 with its own header then inserted ahead of it, and all other items
        // are appended. For items [A, 交强险, B] the result is [交强险+车船险 header, 交强险, 交商业险 header, A,
        // B].
        OkGo.<BaseResponse<ArrayList<InsureTypeBean>>>get(UrlCenter.BaoxianRisk).execute(new JsonCallBackNull<BaseResponse<ArrayList<InsureTypeBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArrayList<InsureTypeBean>>> response) {
                mDatas.clear();
                mDatas.add(new InsureTypeSection(true, "交商业险"));
                for (int i = 0; i < response.body().data.size(); i++) {
                    if (TextUtils.equals(response.body().data.get(i).getCoverageName(), "交强险")) {
                        mDatas.add(0, new InsureTypeSection(response.body().data.get(i)));
                        mDatas.add(0, new InsureTypeSection(true, "交强险+车船险"));
                    } else {
                        mDatas.add(new InsureTypeSection(response.body().data.get(i)));
                    }
                }

                mInsureTypeAdapter.setNewData(mDatas);
                mId1.invalidate();
            }
        });
    }

    @OnClick({R.id.QMUIRoundButton, R.id.textView2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.QMUIRoundButton:// 下一步
                // Only non-header, checked sections are taken; isHeader is tested first so t is
                // read only for items. Each copy carries code, name, flag and the selected price
                // string, getPriceList().get(getPricePos()), so pricePos 2 picks the third price.
                ArrayList<InsureTypeBean> list = new ArrayList<>();
                for (InsureTypeSection data : mDatas) {
                    if (!data.isHeader && data.t.isCheck()) {
                        InsureTypeBean insureTypeBean = new InsureTypeBean();
                        InsureTypeBean bean = data.t;
                        insureTypeBean.setCoverageCode(bean.getCoverageCode());
                        insureTypeBean.setCoverageName(bean.getCoverageName());
                        insureTypeBean.setInsuredAmount(bean.getPriceList().get(bean.getPricePos()));
                        insureTypeBean.setFlag(bean.getFlag());


                        list.add(insureTypeBean);
                    }

                }


                // With nothing checked a toast is shown and no navigation happens.
                if (list.size() <= 0) {
                    Toast.makeText(this, "请至少选择一款保险", Toast.LENGTH_SHORT).show();
                } else {
                    BaoxianPriceListActivity.start(this, mBaoxianStep1Bean, mBaoxianStep2Bean, mCarNetWorkBean, mZitongPersonInfo, list);

                }
                break;
            case R.id.textView2:
                WebWithFullActivity.start(this, "4");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows are ignored; tapping an item flips its check state, which the next button
        // later reads to build the selection, and redraws just that row.
        InsureTypeSection section = mDatas.get(position);
        if (!section.isHeader) {
            section.t.setCheck(!section.t.isCheck());
            mInsureTypeAdapter.notifyItemChanged(position);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        // Coverage code "F" gets a two-entry origin picker that writes the item's flag; every
        // other code gets a picker over its own price list that writes pricePos.
        if (TextUtils.equals(mInsureTypeAdapter.getData().get(position).t.getCoverageCode(), "F")) {
            ArrayList<String> origins = new ArrayList<>();
            origins.add("国产");
            origins.add("进口");
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // Concatenation runs left to right, so the index is added to 1 before becoming
                    // a string: choosing the second entry (options1 = 1) stores "2".
                    mInsureTypeAdapter.getData().get(position).t.setFlag(options1 + 1 + "");
                    mInsureTypeAdapter.notifyItemChanged(position);

                }
            })
                    .setTitleText("产品选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                    .setContentTextSize(20)
                    .build();


            pvOptions.setPicker(origins);//一级选择器
            pvOptions.show();


        } else {


            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // The chosen index is stored, not the price string; the next button later
                    // resolves it against the same price list shown in this picker.
                    mInsureTypeAdapter.getData().get(position).t.setPricePos(options1);
                    mInsureTypeAdapter.notifyItemChanged(position);

                }
            })
                    .setTitleText("价格选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                    .setContentTextSize(20)
                    .build();


            pvOptions.setPicker(mInsureTypeAdapter.getData().get(position).t.getPriceList());//一级选择器
            pvOptions.show();
        }


    }
}
