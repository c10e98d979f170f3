/*
 * Shows a stored insurance quote with its quote and submission results, and lets the user start a
 * new quote from it. start packs an order id and a page type into the intent. onCreate binds the
 * views, injects those extras into mIndentId and mPageType, and then requests the details, so
 * injection must come before the request. On success, the response is copied into fresh nested
 * beans on mInsuranceBean, and initShadow then styles the card and fills the text views from that
 * bean and mDetailsBean. The retry button hands mInsuranceBean to InsuranceSelectInitActivity.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v13.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.BaodanDetailsBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarInsranceInfoBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CityBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CompanyPriceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceCompanyBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.PriceInfoBean;
import com.zalnovex.xiamendada.weiget.ShadowDrawable;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.pachong.android.frameworkbase.utils.util.TimeUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.HttpParams;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyBaodanDetailsFaileActivity extends BaseActivity {

    /**
     * These keys must match the ones the extra injector reads, or Dart.inject fails in onCreate.
     */
    private static final String KEY_INDENT_ID = "INDENT_ID";
    private static final String KEY_PAGE_TYPE = "PAGE_TYPE";
    @Bind(R.id.viewCard)
    View mViewCard;
    @Bind(R.id.tvCardID)
    TextView mTvCardID;
    @Bind(R.id.tvCardType)
    TextView mTvCardType;
    @Bind(R.id.tvEngNo)
    TextView mTvEngNo;
    @Bind(R.id.tvVin)
    TextView mTvVin;
    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    @Bind(R.id.RCRelativeLayout)
    RelativeLayout mRCRelativeLayout;
    @Bind(R.id.ivLogo)
    ImageView mIvLogo;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.re1)
    RelativeLayout mRe1;
    @Bind(R.id.tvJQX)
    TextView mTvJQX;
    @Bind(R.id.tvCQX)
    TextView mTvCQX;
    @Bind(R.id.tv1)
    TextView mTv1;
    @Bind(R.id.tvSYX)
    TextView mTvSYX;
    @Bind(R.id.tvDown)
    TextView mTvDown;
    @Bind(R.id.btnShowSYX)
    RelativeLayout mBtnShowSYX;
    @Bind(R.id.tv2)
    TextView mTv2;
    @Bind(R.id.tvBJZT)
    TextView mTvBJZT;
    @Bind(R.id.tv3)
    TextView mTv3;
    @Bind(R.id.tvBJNR)
    TextView mTvBJNR;
    @Bind(R.id.tv4)
    TextView mTv4;
    @Bind(R.id.tvHBZT)
    TextView mTvHBZT;
    @Bind(R.id.btnAgain)
    QMUIRoundButton mBtnAgain;
    /**
     * Filled from the intent by Dart.inject, and sent as the lookup value of the details request.
     */
    String mIndentId;

    /**
     * Set from the PAGE_TYPE extra; it only decides which parameter name the details request uses.
     */
    int mPageType;
    /**
     * Holds the last response payload. initShadow reads its postParam and returnParam again, so it
     * must be set before initShadow runs.
     */
    BaodanDetailsBean mDetailsBean;
    /**
     * Created once per activity. Each successful response replaces its nested user, company and
     * city beans, and the retry button passes it on as filled so far.
     */
    InsuranceBean mInsuranceBean = new InsuranceBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before requestBaodanDetails, because the request reads mIndentId and mPageType.
        Dart.inject(this);
        enableBack();
        setTitle("报价详情");
        requestBaodanDetails();
    }

    /**
     * Stores pageType as an int extra, which matches the Integer cast in the injector.
     */
    public static void start(Context context, String indentId, int pageType) {
        Intent intent = new Intent(context, MyBaodanDetailsFaileActivity.class);
        intent.putExtra(KEY_INDENT_ID, indentId);
        intent.putExtra(KEY_PAGE_TYPE, pageType);
        context.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_baojia_faile, viewGroup, false);
    }

    public void requestBaodanDetails() {
        showProgressDialog();
        HttpParams httpParams = new HttpParams();
        // Example: pageType 0 or 2 sends the id as info4, while pageType 1 or any other value
        // sends it as id.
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
                        mDetailsBean = response.body().data;
                        BaodanDetailsBean.PostParamBean postParamBean = mDetailsBean.getPostParam();
                        // The force-tax value becomes jqxtype, which initShadow checks: 0 replaces
                        // the force start date with placeholder text, and 2 does the same for the
                        // business start date.
                        mInsuranceBean.setJqxtype(postParamBean.getForceTax());
                        BaoxianUserInfo userInfo = new BaoxianUserInfo();
                        CarInsranceInfoBean carInsranceInfoBean = new CarInsranceInfoBean();

                        carInsranceInfoBean.setUserInfo(userInfo);
                        mInsuranceBean.setCarInsranceInfoBean(carInsranceInfoBean);
                        userInfo.setModleName(postParamBean.getMoldName());
                        userInfo.setLicenseNo(postParamBean.getLicenseNo());
                        userInfo.setRegisterDate(postParamBean.getRegisterDate());
                        // The timestamp string is read as seconds and scaled to milliseconds with
                        // BigDecimal, so fractions survive: "12.5" gives 12500 ms. A null or empty
                        // string stores an empty date, and a non-numeric one makes the BigDecimal
                        // constructor throw NumberFormatException. The Date is formatted in the
                        // device's default time zone.
                        userInfo.setNextBusinessStartDate(
                                TextUtils.isEmpty(postParamBean.getBizTimeStamp()) ? "" :
                                        TimeUtils.date2String(
                                                new Date(new BigDecimal(postParamBean.getBizTimeStamp()).multiply(new BigDecimal(1000)).longValue()),
                                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

                        // Same seconds-to-milliseconds conversion and empty-string rule as the
                        // business date, applied to the force timestamp.
                        userInfo.setNextForceStartDate(TextUtils.isEmpty(postParamBean.getForceTimeStamp()) ? "" :
                                TimeUtils.date2String(
                                        new Date(new BigDecimal(postParamBean.getForceTimeStamp()).multiply(new BigDecimal(1000)).longValue()),
                                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                        userInfo.setLicenseOwner(postParamBean.getCarOwnersName());
                        userInfo.setCarVin(postParamBean.getCarVin());
                        userInfo.setEngineNo(postParamBean.getEngineNo());

                        InsuranceCompanyBean insuranceCompanyBean = new InsuranceCompanyBean();
                        mInsuranceBean.setInsuranceCompanyBean(insuranceCompanyBean);
                        PriceInfoBean priceInfoBean = new PriceInfoBean();
                        insuranceCompanyBean.setPriceInfoBean(priceInfoBean);
                        insuranceCompanyBean.setLogo(mDetailsBean.getInfo().getSorceLogo());
                        insuranceCompanyBean.setName(mDetailsBean.getInfo().getSourceName());
                        // A missing item is replaced by an empty CompanyPriceBean, so initShadow
                        // has an object to call getQuoteResult and getSubmitResult on.
                        priceInfoBean.setItem(mDetailsBean.getReturnParam().getItem() == null ?
                                new CompanyPriceBean() :
                                mDetailsBean.getReturnParam().getItem());

                        CityBean cityBean = new CityBean();
                        mInsuranceBean.setCityBean(cityBean);
                        cityBean.setCityCode(postParamBean.getCityCode());

                        // The views are filled only here, after all the beans are built. On error
                        // they keep whatever the layout gave them.
                        initShadow();
                    }

                    @Override
                    public void onError(Response<BaseResponse<BaodanDetailsBean>> response) {
                        // Beyond the parent handling, only the dialog is closed. mDetailsBean
                        // keeps its earlier value, which is null on the first load.
                        super.onError(response);
                        dismissProgressDialog();
                    }
                });
    }

    private void initShadow() {
        ShadowDrawable drawable = new ShadowDrawable.Builder()
                .setShapeRadius(8)
                .setShadowRadius(10)
                .setOffsetY(7).setBgColor(getResources().getColor(R.color.appBaseGreen)).builder();
        mViewCard.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(mViewCard, drawable);

        // Reads back the user info built in onSuccess rather than going to the response again.
        BaoxianUserInfo userInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();

        mTvCardID.setText(userInfo.getLicenseNo());
        mTvCardType.setText(userInfo.getModleName());
        mTvTime.setText(userInfo.getRegisterDate());
        // mTvEngNo and mTvVin show the force and business start dates, not the engine number or
        // VIN. With jqxtype 0 the force date shows placeholder text, with 2 the business date
        // does, and any other value shows both dates.
        mTvEngNo.setText("交强险起保时间  " + (mInsuranceBean.getJqxtype() == 0 ? "无" : userInfo.getNextForceDateString()));
        mTvVin.setText("商业险起保时间  " + (mInsuranceBean.getJqxtype() == 2 ? "无" : userInfo.getNextBusinessDateString()));
        mTvUserName.setText(userInfo.getLicenseOwner());

        // The logo and name come from the company bean filled from the response's info section.
        IML.loadFitXy(this, mIvLogo, mInsuranceBean.getInsuranceCompanyBean().getLogo());
        mTvName.setText(mInsuranceBean.getInsuranceCompanyBean().getName());
        // A renewalCarType of 1 shows the status message from returnParam. Any other value, for
        // example 0, shows the item's quoteResult instead.
        if (mDetailsBean.getPostParam().getRenewalCarType() == 1) {
            mTvBJNR.setText(mDetailsBean.getReturnParam().getStatusMessage());
        } else {
            mTvBJNR.setText(mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem().getQuoteResult());
        }
        // The submission status always comes from the same item bean, whatever the renewal type.
        mTvHBZT.setText(mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem().getSubmitResult());
    }

    /**
     * Passes the bean as filled so far. If tapped before a successful response, none of its nested
     * beans have been set.
     */
    @OnClick(R.id.btnAgain)
    public void onViewClicked() {
        InsuranceSelectInitActivity.start(this, mInsuranceBean);
    }
}
