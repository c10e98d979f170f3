/*
 * Shows one insurance order, identified by mIndentId, as a single list entry with a footer.
 * onCreate binds the views, injects the extras, hides the bottom bar, sends the detail request and
 * attaches the adapter. Page type 2 then makes the bar visible. The response is rebuilt into an
 * InsuranceBean that holds the user info, city code, company and price item, with each price entry
 * added as a sub-item. That bean becomes the adapter's only entry, and the bar's buttons pass it
 * to InsuranceSelectInitActivity or CarUserInfoActivity.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.BaodanDetailsBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter.BaojiaSuccessAdapter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarInsranceInfoBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CityBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceCompanyBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsurancePriceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.PriceInfoBean;
import com.pachong.android.frameworkbase.utils.util.TimeUtils;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.entity.MultiItemEntity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.HttpParams;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyBaodanDetails1Activity extends BaseActivity {
    /**
     * These keys match the strings the injector looks up, so start and injection stay in step.
     */
    private static final String KEY_INDENT_ID = "INDENT_ID";
    private static final String KEY_PAGE_TYPE = "PAGE_TYPE";
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @Bind(R.id.bottom)
    LinearLayout mBottom;
    BaojiaSuccessAdapter mBaojiaSuccessAdapter;
    /**
     * Starts empty and is filled only in onSuccess; the bottom buttons hand it on as it is, even
     * before the response has arrived.
     */
    InsuranceBean mInsuranceBean = new InsuranceBean();
    /**
     * The adapter's backing list; a successful response adds mInsuranceBean as its one entry.
     */
    ArrayList<MultiItemEntity> mData = new ArrayList<>();
    @InjectExtra(KEY_INDENT_ID)
    String mIndentId;
    //pageType 2：报价成功的页面
    @InjectExtra(KEY_PAGE_TYPE)
    int mPageType;

    /**
     * pageType is stored as an int extra, and the injector reads it back as an Integer.
     */
    public static void start(Context context, String indentId, int pageType) {
        Intent starter = new Intent(context, MyBaodanDetails1Activity.class);
        starter.putExtra(KEY_INDENT_ID, indentId);
        starter.putExtra(KEY_PAGE_TYPE, pageType);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_baoxian_success, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The extras must be injected before requestBaodanDetails, which reads mPageType and
        // mIndentId to build its query.
        Dart.inject(this);
        enableBack();
        setTitle("保单详情");
        mBottom.setVisibility(View.GONE);
        // The request is sent before mBaojiaSuccessAdapter is assigned below, and onSuccess uses
        // the adapter. This relies on the callback running only after onCreate returns.
        requestBaodanDetails();
        mBaojiaSuccessAdapter = new BaojiaSuccessAdapter(mData);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mBaojiaSuccessAdapter);

        if (mPageType == 2) {
            //报价成功的页面，添加底部按钮
            mBottom.setVisibility(View.VISIBLE);
        }
    }

    public void requestBaodanDetails() {
        showProgressDialog();

        HttpParams httpParams = new HttpParams();
        // Types 0 and 2 send the id as info4 and every other type sends it as id. For example,
        // start(context, "A1", 2) queries with info4=A1.
        if (mPageType == 0 || mPageType == 2) {
            httpParams.put("info4", mIndentId);
        } else {
            httpParams.put("id", mIndentId);
        }

        OkGo.<BaseResponse<BaodanDetailsBean>>get(UrlCenter.BaodanDetails)
                .params(httpParams)
                .execute(new JsonCallBackNull<BaseResponse<BaodanDetailsBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<BaodanDetailsBean>> response) {
                dismissProgressDialog();
                BaodanDetailsBean detailsBean = response.body().data;
                BaodanDetailsBean.PostParamBean postParamBean = detailsBean.getPostParam();
                mInsuranceBean.setJqxtype(postParamBean.getForceTax());
                BaoxianUserInfo userInfo = new BaoxianUserInfo();
                CarInsranceInfoBean carInsranceInfoBean = new CarInsranceInfoBean();

                carInsranceInfoBean.setUserInfo(userInfo);
                mInsuranceBean.setCarInsranceInfoBean(carInsranceInfoBean);

                userInfo.setModleName(postParamBean.getMoldName());
                userInfo.setLicenseNo(postParamBean.getLicenseNo());
                userInfo.setRegisterDate(postParamBean.getRegisterDate());
                /*下各险最早的起保时间（yyyy-MM-dd HH:mm:ss）*/
                userInfo.setNextBusinessStartDate(TextUtils.isEmpty(postParamBean.getBizTimeStamp()) ? "" : TimeUtils.date2String(new Date(new BigDecimal(postParamBean.getBizTimeStamp())
                        .multiply(new BigDecimal(1000)).longValue()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                // Both timestamps are read as seconds, scaled to milliseconds through BigDecimal
                // and formatted in the default time zone. For example, "1500000000" becomes
                // 1500000000000 ms and "1500000000.5" becomes 1500000000500. An empty value gives
                // an empty date.
                userInfo.setNextForceStartDate(TextUtils.isEmpty(postParamBean.getForceTimeStamp()) ? "" : TimeUtils.date2String(new Date(new BigDecimal(postParamBean.getForceTimeStamp())
                        .multiply(new BigDecimal(1000)).longValue()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                userInfo.setLicenseOwner(postParamBean.getCarOwnersName());
                userInfo.setCarVin(postParamBean.getCarVin());
                userInfo.setEngineNo(postParamBean.getEngineNo());

                // Only the city code is copied; the city name stays unset.
                CityBean cityBean = new CityBean();
                mInsuranceBean.setCityBean(cityBean);
                cityBean.setCityCode(postParamBean.getCityCode());

                InsuranceCompanyBean insuranceCompanyBean = new InsuranceCompanyBean();
                mInsuranceBean.setInsuranceCompanyBean(insuranceCompanyBean);

                PriceInfoBean priceInfoBean = new PriceInfoBean();
                insuranceCompanyBean.setPriceInfoBean(priceInfoBean);

                insuranceCompanyBean.setLogo(detailsBean.getInfo().getSorceLogo());
                insuranceCompanyBean.setName(detailsBean.getInfo().getSourceName());
                // The indent id from the extra is stored whichever parameter name the query used.
                priceInfoBean.setIndentId(mIndentId);
                priceInfoBean.setItem(detailsBean.getReturnParam().getItem());
                // Each price entry becomes a sub-item of the bean, and the bean itself is the
                // MultiItemEntity placed in mData.
                for (InsurancePriceBean insurancePriceBean : detailsBean.getReturnParam().getItem().getPriceList()) {
                    mInsuranceBean.addSubItem(insurancePriceBean);
                }
                mData.add(mInsuranceBean);
                mBaojiaSuccessAdapter.notifyDataSetChanged();
                // The footer reads the price item set above, so it is built only after the bean
                // has been filled.
                initFooterView();
            }

            @Override
            public void onError(Response<BaseResponse<BaodanDetailsBean>> response) {
                super.onError(response);
                dismissProgressDialog();
            }
        });
    }

    private void initFooterView() {
        // Inflating with a null parent drops the root's own layout attributes from the footer
        // layout.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_baoxian_success, null);
        TextView tvHBZT = footerView.findViewById(R.id.tvHBZT);
        TextView tvPrice = footerView.findViewById(R.id.tvPrice);

        // R.string.money is formatted with the item's baojia value as its argument.
        tvPrice.setText(getResources().getString(R.string.money, mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem().getBaojia()));
        tvHBZT.setText(mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem().getSubmitResult());
        mBaojiaSuccessAdapter.addFooterView(footerView);
    }

    @OnClick({R.id.btnSubmit, R.id.btnReturn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons pass the same bean; only the button id decides which screen follows.
            case R.id.btnReturn:
                InsuranceSelectInitActivity.start(this, mInsuranceBean);
                break;
            case R.id.btnSubmit:
                CarUserInfoActivity.start(this, mInsuranceBean);
                break;
        }
    }
}
