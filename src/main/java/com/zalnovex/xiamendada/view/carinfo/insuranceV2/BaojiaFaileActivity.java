/*
 * Shows the details of a failed insurance quote: the vehicle card, the insurer's logo and name,
 * and the quote and submission results carried by an InsuranceBean. start packs the bean into the
 * intent, and onCreate binds the views and injects the bean back out. initShadow then styles the
 * card and fills every text field from that bean. The retry button hands the same bean on to
 * InsuranceSelectInitActivity.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v13.view.ViewCompat;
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
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.weiget.ShadowDrawable;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import zalnovex.com.baseui.activity.BaseActivity;

/**
 * 报价失败详情
 */
public class BaojiaFaileActivity extends BaseActivity {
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
    InsuranceBean mInsuranceBean;
    /**
     * Must match the key read by the extra injector; changing one without the other makes
     * injection fail with IllegalStateException.
     */
    private static final String KEY_INSURANCE = "INSURANCE";

    /**
     * The bean travels as an intent extra, so InsuranceBean must be a type that one of
     * Intent.putExtra's overloads accepts; the caller's context starts the activity.
     */
    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent starter = new Intent(context, BaojiaFaileActivity.class);
        starter.putExtra(KEY_INSURANCE, insuranceBean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_baojia_faile, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection both come before initShadow because it reads the bound views and
        // mInsuranceBean; injection throws if the INSURANCE extra is missing.
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("报价详情");
        initShadow();
    }

    private void initShadow() {
        ShadowDrawable drawable = new ShadowDrawable.Builder()
                .setShapeRadius(8)
                .setShadowRadius(10)
                .setOffsetY(7)
                .setBgColor(getResources().getColor(R.color.appBaseGreen))
                .builder();
        // The card and its ShadowDrawable background are drawn without hardware acceleration.
        mViewCard.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(mViewCard, drawable);


        BaoxianUserInfo userInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();
        mTvCardID.setText(userInfo.getLicenseNo());
        mTvCardType.setText(userInfo.getModleName());
        mTvTime.setText(userInfo.getRegisterDate());
        // Despite the field names, these two rows show insurance start dates, not the engine
        // number or VIN. jqxtype 0 replaces the compulsory-insurance date with the none marker and
        // jqxtype 2 replaces the commercial one; any other value shows both dates.
        mTvEngNo.setText("交强险起保时间  " + (mInsuranceBean.getJqxtype() == 0 ? "无" : userInfo.getNextForceDateString()));
        mTvVin.setText("商业险起保时间  " + (mInsuranceBean.getJqxtype() == 2 ? "无" : userInfo.getNextBusinessDateString()));
        mTvUserName.setText(userInfo.getLicenseOwner());


        IML.loadFitXy(this, mIvLogo, mInsuranceBean.getInsuranceCompanyBean().getLogo());
        mTvName.setText(mInsuranceBean.getInsuranceCompanyBean().getName());

        // Truck quotes take their text from the price info's status message; other quotes take the
        // price item's quote result.
        if (mInsuranceBean.isTruck()) {
            mTvBJNR.setText(mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getStatusMessage());
        } else {
            mTvBJNR.setText(mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem().getQuoteResult());
        }

        // The submission result is read from the price item for truck and non-truck quotes alike.
        mTvHBZT.setText(mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem().getSubmitResult());


    }


    /**
     * Passes the same bean, unchanged, to InsuranceSelectInitActivity to start a new quote.
     */
    @OnClick(R.id.btnAgain)
    public void onViewClicked() {
        InsuranceSelectInitActivity.start(this,mInsuranceBean);

    }
}
