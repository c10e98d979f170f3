/*
 * Shows one insurance quote received as an InsuranceBean extra and offers full payment or 12
 * instalments. onCreate binds views, injects the extra, fills the quote views and starts an
 * asynchronous fetch whose callback builds clickable agreement links. Submitting requires the
 * agreement box, then posts the owner, insured, holder and quote data plus the instalment count,
 * and opens MainActivity on success. The fetch is tagged with hashCode so onDestroy can cancel it.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.WebWithFullActivity;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.FenqiBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.pachong.android.frameworkbase.utils.util.SpanUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BaodanSubmitActivity extends BaseActivity {

    @Bind(R.id.ivLogo)
    ImageView mIvLogo;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.re1)
    RelativeLayout mRe1;
    @Bind(R.id.nofen)
    RadioButton mNofen;
    @Bind(R.id.fen12)
    RadioButton mFen12;
    @Bind(R.id.checkAgree)
    CheckBox mCheckAgree;
    @Bind(R.id.tvAgree)
    TextView mTvAgree;
    @Bind(R.id.btnSubmit)
    QMUIRoundButton mBtnSubmit;
    @Bind(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @InjectExtra(KEY_INSURANCE)
    InsuranceBean mInsuranceBean;
    boolean isCom = true;
    /**
     * Must equal the key read by the extra injector; start() writes under this same key.
     */
    private static final String KEY_INSURANCE = "INSURANCE";

    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent starter = new Intent(context, BaodanSubmitActivity.class);
        starter.putExtra(KEY_INSURANCE, insuranceBean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_tijiao_fenqi, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection must both come before the lines that read mIvLogo or
        // mInsuranceBean below; Dart.inject throws if the extra is missing.
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("保单详情");
        // Returns immediately; mTvAgree is filled later in the callback, so the agreement text
        // stays empty until the response arrives.
        request();
        IML.loadFitXy(this,mIvLogo,mInsuranceBean.getInsuranceCompanyBean().getLogo());
        mTvName.setText(mInsuranceBean.getInsuranceCompanyBean().getName());
        mNofen.setText("不分期 ￥"+mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem().getBaojia());
        // Per-instalment price is the quote divided by 12, rounded up to 2 decimals; e.g. a quote
        // of 1000 gives 83.333… → 83.34, shown as "83.34×12期", so 12 payments total 1000.08.
        mFen12.setText(new BigDecimal( mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem().getBaojia()).divide(new BigDecimal("12"), 2, BigDecimal.ROUND_UP).floatValue()+"×12期");
        // Only selecting the full-payment option reacts here, with a hint toast; the chosen plan
        // is read later from mNofen at submit time.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.nofen:
                        Toast.makeText(BaodanSubmitActivity.this, "到全款支付步骤，提示联系客服，享受更多优惠", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void request() {
        // Fetches the common texts of type "9"; the hashCode tag ties this request to the
        // cancelCall in onDestroy.
        OkGo.<BaseResponse<ArrayList<WebWithFullActivity.WebData>>>get(UrlCenter.CommonText)
                .params("type", "9")
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<WebWithFullActivity.WebData>>>() {

            @Override
            public void onSuccess(Response<BaseResponse<ArrayList<WebWithFullActivity.WebData>>> response) {
                // Builds "同意" followed by each returned title as a green clickable link, with
                // spaces between; an empty list leaves only "同意".
                SpanUtils builder = new SpanUtils();
                builder.append("同意").appendSpace(30);
                for (WebWithFullActivity.WebData datum : response.body().data) {
                    builder.append(datum.getTitle())
                            .setForegroundColor(getResources().getColor(R.color.appBaseGreen))
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // Each span captures its own datum, so tapping a title opens
                                    // the full-screen web page for that entry.
                                    WebWithFullActivity.start(BaodanSubmitActivity.this, datum, null);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setColor(getResources().getColor(R.color.appBaseGreen));
                                    ds.setUnderlineText(false);
                                }
                            })
                            .appendSpace(30);
                }

                // Without LinkMovementMethod the ClickableSpans would render but ignore taps.
                mTvAgree.setMovementMethod(LinkMovementMethod.getInstance());
                mTvAgree.setText(builder.create());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the agreement-text fetch if it is still pending; only requests tagged with this
        // hashCode are affected.
        OkGo.getInstance().cancelTag(hashCode());
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Nothing is sent until the agreement checkbox is ticked.
        if (!mCheckAgree.isChecked()) {
            RxToast.info("请先阅读注意事项");
        } else if (isCom) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Owner, insured and holder ID types are sent as the fixed value 1; the owner's
                // name comes from the car insurance info, while insured and holder details come
                // from the person info.
                jsonObject.put("carOwnersName",mInsuranceBean.getCarInsranceInfoBean().getUserInfo().getInsuredName())
                        .put("idCard",mInsuranceBean.getIdCard())
                   .put("ownerIdCardType",1)
                        .put("insuredName",mInsuranceBean.getPersonInfo().getInsuredName())
                        .put("insuredIdCard",mInsuranceBean.getPersonInfo().getInsuredID())
                        .put("insuredIdType",1)
                        .put("insuredMobile",mInsuranceBean.getPersonInfo().getInsuredMobile())
                        .put("holderName",mInsuranceBean.getPersonInfo().getApplicantName())
                        .put("holderIdCard",mInsuranceBean.getPersonInfo().getApplicantID())
                        .put("holderIdType",1)
                        .put("holderMobile",mInsuranceBean.getPersonInfo().getApplicantMobile());
                        jsonObject.put("info2",mInsuranceBean.getInsuranceCompanyBean().getName());
                        jsonObject.put("info3",mInsuranceBean.getInsuranceCompanyBean().getLogo());
                        jsonObject.put("info4",mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getIndentId());
                        // Sends 1 only when full payment is checked; any other state, including no
                        // selection, sends 12.
                        if (mNofen.isChecked()){
                            jsonObject.put("totalNum",1);
                        }else {
                            jsonObject.put("totalNum",12);
                        }
                    // totalMoney is the full quote in both plans; the server receives the total,
                    // not the per-instalment amount.
                    jsonObject.put("totalMoney",mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem().getBaojia());

            } catch (JSONException e) {
                // On a JSONException the request is still sent with whatever fields were added
                // before the failure.
                e.printStackTrace();
            }
            // The dialog is dismissed in both onError and onSuccess, so either outcome clears it.
            showProgressDialog();
            OkGo.<BaseResponse<FenqiBean>>post(UrlCenter.FenqiAdd).upJson(jsonObject.toString()).execute(new JsonCallBackNull<BaseResponse<FenqiBean>>() {

                @Override
                public void onError(Response<BaseResponse<FenqiBean>> response) {
                    // Base error handling runs first, then the dialog is closed.
                    super.onError(response);
                    dismissProgressDialog();
                }

                @Override
                public void onSuccess(Response<BaseResponse<FenqiBean>> response) {
                    RxToast.success("提交成功");
                    dismissProgressDialog();
                    // The response body is not read; success only triggers the toast and
                    // navigation.
                    MainActivity.start(BaodanSubmitActivity.this);
                }
            });
        }
    }
}
