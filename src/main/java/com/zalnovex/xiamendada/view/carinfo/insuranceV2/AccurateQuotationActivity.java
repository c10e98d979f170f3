/*
 * Shows the vehicle and owner details from an insurance record on a shadowed card and lists
 * insurance companies to quote against. start packs the record and the company list into the
 * intent, and onCreate binds views, injects those extras, fills the card and hands the list to the
 * adapter. Tapping a company with no price posts a price request and stores the result on that
 * company. Tapping one that already has a price attaches it to the record and opens the success or
 * failure screen, chosen by its quote status.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v13.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter.AccurateQuotationAdapter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceCompanyBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.PriceInfoBean;
import com.zalnovex.xiamendada.weiget.ShadowDrawable;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 精准报价
 */

public class AccurateQuotationActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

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
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Holds the company rows; getPrice writes the fetched price onto a row item and then refreshes
     * this adapter.
     */
    AccurateQuotationAdapter mAccurateQuotationAdapter = new AccurateQuotationAdapter();

    @InjectExtra(KEY_INSURANCE)
    InsuranceBean mInsuranceBean;
    @InjectExtra(KEY_CompanyBean)
    ArrayList<InsuranceCompanyBean> mCompanyBeans;

    /**
     * These keys must match the literals the extra injector looks up, because start writes the
     * extras under them and Dart reads them back by the same names.
     */
    private static final String KEY_INSURANCE = "INSURANCE";
    private static final String KEY_CompanyBean = "CompanyBean";

    /**
     * Both extras are required on arrival: a null record or a null list makes Dart.inject throw
     * IllegalStateException when the activity is created.
     */
    public static void start(Context context, InsuranceBean insuranceBean, ArrayList<InsuranceCompanyBean> companyBeans) {
        Intent starter = new Intent(context, AccurateQuotationActivity.class);
        starter.putExtra(KEY_INSURANCE, insuranceBean);
        starter.putExtra(KEY_CompanyBean, companyBeans);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_accurate_quotation, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection must both come before initShadow and setNewData, which read the
        // bound views, mInsuranceBean and mCompanyBeans.
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("精准报价");
        initShadow();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAccurateQuotationAdapter);
        mAccurateQuotationAdapter.setNewData(mCompanyBeans);
        mAccurateQuotationAdapter.setOnItemClickListener(this);
    }

    private void initShadow() {
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder()
                .setShapeRadius(8)
                .setShadowRadius(10)
                .setOffsetY(7)
                .setBgColor(getResources().getColor(R.color.appBaseGreen))
                .builder();
        // A software layer type makes the card and its shadow background render in software rather
        // than through hardware acceleration.
        mViewCard.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(mViewCard, shadowDrawable);
        BaoxianUserInfo userInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();
        mTvCardID.setText(userInfo.getLicenseNo());
        mTvCardType.setText(userInfo.getModleName());
        mTvTime.setText(userInfo.getRegisterDate());
        // The compulsory-insurance line shows 无 when getJqxtype is 0, and the commercial line
        // shows 无 when it is 2; any other value, such as 1, shows both dates. The TextViews named
        // for engine number and VIN display these two start dates.
        mTvEngNo.setText("交强险起保时间  " + (mInsuranceBean.getJqxtype() == 0 ? "无" : userInfo.getNextForceDateString()));
        mTvVin.setText("商业险起保时间  " + (mInsuranceBean.getJqxtype() == 2 ? "无" : userInfo.getNextBusinessDateString()));
        mTvUserName.setText(userInfo.getLicenseOwner());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The first tap on a company only fetches its price and refreshes the list, so the user
        // must tap again to reach a result screen.
        if (mAccurateQuotationAdapter.getData().get(position).getPriceInfoBean() == null) {
            getPrice(mAccurateQuotationAdapter.getData().get(position));
        } else {
            PriceInfoBean priceInfoBean = mAccurateQuotationAdapter.getData().get(position).getPriceInfoBean();
            // The chosen company is stored on the shared record before either result screen
            // starts, so that screen receives it together with the record.
            mInsuranceBean.setInsuranceCompanyBean(mAccurateQuotationAdapter.getData().get(position));
            // quoteStatus is a string parsed as an integer: "1" opens the success screen, while
            // "0" or any negative value opens the failure screen.
            if (Integer.parseInt(priceInfoBean.getItem().getQuoteStatus()) > 0){
                BaojiaSuccessActivity.start(this,mInsuranceBean);
            }else {
                BaojiaFaileActivity.start(this,mInsuranceBean);
            }
        }
    }

    public void getPrice(InsuranceCompanyBean insuranceCompanyBean) {
        try {
            // renewalCarType is 1 for trucks and 0 otherwise; submitGroup repeats the company code
            // only for companies where isHebao is true.
            JSONObject jsonObject = new JSONObject()
                    .put("licenseNo", mInsuranceBean.getCarInsranceInfoBean().getUserInfo().getLicenseNo())//车牌号变量
                    .put("quoteGroup", insuranceCompanyBean.getCode())
                    .put("renewalCarType", mInsuranceBean.isTruck() ? 1 : 0);
            if (insuranceCompanyBean.isHebao()) {
                jsonObject.put("submitGroup", insuranceCompanyBean.getCode());
            }
            // The dialog is shown only after the JSON has been built without error, so a
            // JSONException never leaves it on screen; both callbacks dismiss it.
            showProgressDialog();
            OkGo.<BaseResponse<PriceInfoBean>>post(UrlCenter.GetPrice)
                    .tag(hashCode())
                    .upJson(jsonObject)
                    .execute(new JsonCallBackNull<BaseResponse<PriceInfoBean>>() {

                        @Override
                        public void onSuccess(Response<BaseResponse<PriceInfoBean>> response) {
                            dismissProgressDialog();
                            // A null data field is stored as it is, which leaves the row without a
                            // price, so the next tap on it sends the request again.
                            insuranceCompanyBean.setPriceInfoBean(response.body().data);
                            mAccurateQuotationAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Response<BaseResponse<PriceInfoBean>> response) {
                            super.onError(response);
                            dismissProgressDialog();
                        }
                    });

        } catch (JSONException e) {
            // A failed put is only logged, and no request is sent.
            e.printStackTrace();
        }
    }
}
