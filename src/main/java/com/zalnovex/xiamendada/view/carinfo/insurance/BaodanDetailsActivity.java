/*
 * Shows an insurance quote for a car and lets the user submit an installment order from it.
 * onCreate reads seven required extras, builds header and footer views around a list adapter,
 * loads agreement links, fills one shared CankaoRequestBean and starts a two-step chain. cankao
 * posts the bean for a reference quote; on a non-empty answer it copies the refId and start dates
 * into the same bean and calls jingzhun, which posts it again for the detailed quote. jingzhun
 * fills the list, sets isCom and calls headerNotify, and only after that does the submit button
 * send an order.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.WebWithFullActivity;
import com.zalnovex.xiamendada.WebWithFullActivity.WebData;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.bean.QibaoQiBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.adapter.BaoxianDetailsAdapter;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.BaoxianAreaBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.CankaoRequestBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.CankaoResponseBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ExBaojiaBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.FenqiBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.InsureTypeBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo;
import com.pachong.android.frameworkbase.utils.util.SpanUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.http.okgo.request.GetRequest;
import zalnovex.com.baseui.http.okgo.request.PostRequest;

import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BaodanDetailsActivity extends BaseActivity {
    /**
     * Extra keys shared with start; the injector reads the same strings, and the seventh key,
     * timeBean, is written as a literal in start.
     */
    private static final String KEY_Step1 = "Step1";
    private static final String KEY_Step2 = "Step2";
    private static final String KEY_CarInfo = "CarInfo";
    private static final String KEY_BaoxianArea = "BaoxianArea";
    private static final String KEY_InsureType = "InsureType";
    private static final String KEY_ZITONGUSER = "ZITONGUSER";
    /**
     * Sends mCankaoRequestBean as JSON to the reference-quote endpoint; this Gson skips fields
     * declared public, so only non-public bean fields reach the body. When the response list is
     * empty nothing follows: jingzhun is not called, isCom stays false and the progress dialog is
     * not dismissed here.
     */
    public void cankao() {

        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.PUBLIC)
                .create();
        String json = gson.toJson(mCankaoRequestBean);

        ((PostRequest) OkGo.post(UrlCenter.BaoxianCankao).upJson(json))
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<CankaoResponseBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<CankaoResponseBean>>> response) {
                        // Only the first result is used; its refId ties the following
                        // detailed-quote request to it, and the begin dates come from the injected
                        // time bean.
                        if (response.body().data.size() > 0) {
                            CankaoResponseBean bean = response.body().data.get(0);
                            mCankaoResponseBean = bean;
                            mCankaoRequestBean.setRefId(bean.getRefId());
                            mCankaoRequestBean.setBiBeginDate(mTimeBean.getBiStartTime());
                            mCankaoRequestBean.setCiBeginDate(mTimeBean.getCiStartTime());
                            jingzhun();
                        }
                    }
                });
    }

    /**
     * Posts the same request bean, now carrying refId and begin dates, to the detailed-quote
     * endpoint, so it must run after cankao's success has filled those fields.
     */
    public void jingzhun() {

        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.PUBLIC)
                .create();
        String json = gson.toJson(mCankaoRequestBean);


        ((PostRequest) OkGo.post(UrlCenter.ExBaojia).upJson(json))
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<ExBaojiaBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<ExBaojiaBean>>> response) {
                        if (response.body().data.size() > 0) {
                            mExBaojiaBean = response.body().data.get(0);
                            // setNewData replaces the rows with the first quote's coverage list;
                            // the tax and total rows are added after it, so they end the list.
                            mBaoxianDetailsAdapter.setNewData(response.body().data.get(0).getCoverageList());
                            // Two extra rows are built by hand: the 车船税 row takes its premium from
                            // getCarshipTax with a blank amount, the 保费合计 row takes getTotalPrice
                            // with the amount "-1".
                            ExBaojiaBean.CoverageListBean chechuan = new ExBaojiaBean.CoverageListBean();
                            chechuan.setCoverageName("车船税");
                            chechuan.setAmount("  ");
                            chechuan.setInsuredPremium(mExBaojiaBean.getCarshipTax());
                            ExBaojiaBean.CoverageListBean total = new ExBaojiaBean.CoverageListBean();
                            total.setCoverageName("保费合计");
                            total.setAmount("-1");
                            total.setInsuredPremium(mExBaojiaBean.getTotalPrice());
                            fen12.setText(mExBaojiaBean.fenqi() + "×12期");
                            mBaoxianDetailsAdapter.addData(chechuan);
                            mBaoxianDetailsAdapter.addData(total);
                            // isCom unlocks the submit button; headerNotify reads
                            // mCankaoResponseBean and mExBaojiaBean, both set by this point.
                            isCom = true;
                            headerNotify();
                            dismissProgressDialog();
                        }
                    }
                });
    }


    /**
     * Filled by Dart.inject in onCreate from the Intent extras; all seven are required, so the
     * code after injection reads them without null checks.
     */
    BaoxianStep1Bean mBaoxianStep1Bean;
    BaoxianStep2Bean mBaoxianStep2Bean;
    CarNetWorkBean mCarNetWorkBean;
    ArrayList<InsureTypeBean> mInsureTypeBeans;
    BaoxianAreaBean mBaoxianAreaBean;
    ZitongPersonInfo mZitongPersonInfo;
    QibaoQiBean mTimeBean;
    CankaoRequestBean mCankaoRequestBean = new CankaoRequestBean();
    BaoxianDetailsAdapter mBaoxianDetailsAdapter = new BaoxianDetailsAdapter();

    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;


    private QMUIRoundButton btnSubmit;
    private RadioButton fen12;
    private RadioButton nofen;
    /**
     * Set to true only when jingzhun receives a non-empty quote; until then the submit button does
     * nothing after its checkbox check.
     */
    boolean isCom = false;
    private CheckBox mCheckBox;
    private TextView mTvCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and binding must come first: the following lines read the injected beans and
        // the bound mRefreshlyt and mRecycleview.
        Dart.inject(this);
        ButterKnife.bind(this);
        enableBack();


        setTitle("保单报价");
        showProgressDialogDelay(20000L);

        mRefreshlyt.setEnableRefresh(false);
        mRefreshlyt.setEnableLoadmore(false);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mBaoxianDetailsAdapter);

        // Header and footer must exist before request and cankao run, since their callbacks write
        // to mTvCheck and the header text views.
        initHeader();
        initFooter();

        request();
        // The request bean is filled here, before cankao serializes it; setIsTrans changes
        // mCarNetWorkBean, which is then set as the bean's car info.
        mCankaoRequestBean.setCityCode(mBaoxianStep1Bean.getCityCode());
        mCankaoRequestBean.setResponseNo(mCarNetWorkBean.getResponseNo());
        mCarNetWorkBean.setIsTrans(mBaoxianStep2Bean.isGuohuString());


        mCankaoRequestBean.setCarInfo(mCarNetWorkBean);
        mCankaoRequestBean.setPersonInfo(mZitongPersonInfo);
        // The insurer code is sent upper-case; headerNotify lower-cases the code from the
        // reference response to find a mipmap resource.
        mCankaoRequestBean.setInsurerCode(mBaoxianAreaBean.getInsurerCode().toUpperCase());
        mCankaoRequestBean.setCoverageList(mInsureTypeBeans);


        cankao();
    }


    /**
     * Inflates the footer holding the submit button, the two installment radio buttons and the
     * agreement checkbox and text, keeps references to them and attaches the view as the adapter's
     * footer.
     */
    private void initFooter() {
        View v = LayoutInflater.from(this).inflate(R.layout.view_footer_baoxian, null);

        btnSubmit = v.findViewById(R.id.btnSubmit);
        fen12 = v.findViewById(R.id.fen12);
        nofen = v.findViewById(R.id.nofen);
        mCheckBox = v.findViewById(R.id.checkAgree);
        mTvCheck = v.findViewById(R.id.tvAgree);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is refused with a toast until the agreement box is ticked; after
                // that, a click before the quote arrives is ignored without notice because isCom
                // is false.
                if (!mCheckBox.isChecked()) {
                    RxToast.info("请先阅读注意事项");
                    return;
                }
                if (isCom) {
                    JSONObject jsonObject = new JSONObject();
                    try {


                        jsonObject.put("info2", mExBaojiaBean.getBizID());
                        jsonObject.put("info3", mExBaojiaBean.getChannelCode());
                        jsonObject.put("info4", mExBaojiaBean.getThpBizID());
                        // totalNum is 1 when the no-installment option is checked and 12
                        // otherwise, so leaving both unchecked counts as twelve installments.
                        if (nofen.isChecked()) {
                            jsonObject.put("totalNum", 1);
                        } else {
                            jsonObject.put("totalNum", 12);
                        }
                        jsonObject.put("totalMoney", mExBaojiaBean.getTotalPrice());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    ((PostRequest) OkGo.post(UrlCenter.FenqiAdd).upJson(jsonObject.toString()))
                            .execute(new JsonCallBackNull<BaseResponse<FenqiBean>>() {

                                @Override
                                public void onSuccess(Response<BaseResponse<FenqiBean>> response) {
                                    RxToast.success("提交成功");
                                    // Any successful response leads to the toast and a jump to
                                    // MainActivity; the FenqiBean body is not read.
                                    MainActivity.start(BaodanDetailsActivity.this);
                                }
                            });
                }
            }
        });
        mBaoxianDetailsAdapter.setFooterView(v);
    }

    private CommonTextView tvCarUser;
    private CommonTextView tvFirstTime;
    private CommonTextView tvBiPremium;
    private CommonTextView tvCiBeginDate;
    private TextView tvThanks;
    private TextView tvName;
    private TextView tvIcon;

    /**
     * Inflates the quote header, keeps its text views for headerNotify and sets it as the
     * adapter's header; the texts keep their layout values until the detailed quote arrives.
     */
    private void initHeader() {
        View v = LayoutInflater.from(this).inflate(R.layout.header_baoxian, null);

        tvCarUser = v.findViewById(R.id.tvCarUser);
        tvFirstTime = v.findViewById(R.id.tvFirstTime);
        tvBiPremium = v.findViewById(R.id.tvBiPremium);
        tvCiBeginDate = v.findViewById(R.id.tvCiBeginDate);
        tvThanks = v.findViewById(R.id.tvThanks);
        tvName = v.findViewById(R.id.tvName);
        tvIcon = v.findViewById(R.id.tvIcon);


        mBaoxianDetailsAdapter.setHeaderView(v);
    }

    /**
     * Packs the seven beans under the keys the injector requires; passing null for any of them
     * makes the new activity throw during Dart.inject.
     */
    public static void start(Context context, BaoxianStep1Bean baoxianStep1Bean
            , BaoxianStep2Bean baoxianStep2Bean, CarNetWorkBean carNetWorkBean
            , ZitongPersonInfo personInfo, ArrayList<InsureTypeBean> insureTypeBeans
            , BaoxianAreaBean baoxianAreaBean, QibaoQiBean qibaoQiBean) {
        Intent starter = new Intent(context, BaodanDetailsActivity.class);
        starter.putExtra(KEY_Step1, baoxianStep1Bean);
        starter.putExtra(KEY_Step2, baoxianStep2Bean);
        starter.putExtra(KEY_CarInfo, carNetWorkBean);
        starter.putExtra(KEY_InsureType, insureTypeBeans);
        starter.putExtra(KEY_BaoxianArea, baoxianAreaBean);
        starter.putExtra(KEY_ZITONGUSER, personInfo);
        starter.putExtra("timeBean", qibaoQiBean);


        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.base_list, container, false);
    }


    CankaoResponseBean mCankaoResponseBean;
    ExBaojiaBean mExBaojiaBean;

    /**
     * Fills the header once the detailed quote is in. The icon is looked up by name, using the
     * reference response's insurer code lower-cased, as a mipmap in the app package; if no such
     * resource exists getIdentifier returns 0 and setBackgroundResource(0) clears the background.
     */
    private void headerNotify() {


        Resources res = getResources();
       int iconId = res.getIdentifier(mCankaoResponseBean.getInsurerCode().toLowerCase(),
                "mipmap", "com.zalnovex.xiamendada");
        tvIcon.setBackgroundResource(iconId);
        tvName.setText(mBaoxianAreaBean.getInsurerName());
        // The vehicle shown is the entry of getVehicleList at index getPos, so getPos must be a
        // valid index into that list.
        CarNetWorkBean.VehicleListBean vehicleListBean = mCarNetWorkBean.getVehicleList().get(mCarNetWorkBean.getPos());
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = sDateFormat.format(new Date());
        // Five vehicle fields are joined with single spaces, e.g. brand A, family B, parent C,
        // engine D and gearbox E give "A B C D E"; a null field prints as "null".
        String cartype = String.format("%1$s %2$s %3$s %4$s %5$s", vehicleListBean.getBrandName(), vehicleListBean.getFamilyName(), vehicleListBean.getParentVehName(), vehicleListBean.getEngineDesc(), vehicleListBean.getGearboxType());
        // The thanks text fills R.string.baoxianThanks with the insurer name, the vehicle string
        // and the current time formatted as yyyy-MM-dd HH:mm.
        tvThanks.setText(getString(R.string.baoxianThanks, mBaoxianAreaBean.getInsurerName(), cartype, date));
        tvBiPremium.setRightString(mTimeBean.getBiStartTime());
        tvCiBeginDate.setRightString(mTimeBean.getCiStartTime());
        tvCarUser.setRightString(mBaoxianStep2Bean.getCardName());
        tvFirstTime.setRightString(mCarNetWorkBean.getFirstRegisterDate());


    }

    /**
     * Loads the agreement documents with type 9 and turns their titles into clickable links after
     * the word 同意 in mTvCheck; it runs independently of the quote chain and does not touch the
     * request bean.
     */
    private void request() {
        ((GetRequest) OkGo.get(UrlCenter.CommonText)
                .params("type", "9"))
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<WebData>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<WebData>>> response) {
                        SpanUtils builder = new SpanUtils();
                        builder
                                .append("同意").appendSpace(30);
                        // Each title becomes a green span that opens its own WebData in
                        // WebWithFullActivity, followed by a gap; an empty list leaves only 同意 and
                        // the first gap.
                        for (final WebData datum : response.body().data
                        ) {
                            builder.append(datum.getTitle())
                                    .setForegroundColor(getResources().getColor(R.color.appBaseGreen))
                                    .setClickSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            WebWithFullActivity.start(BaodanDetailsActivity.this, datum, null);
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {

                                            // Overrides the default link look, keeping the green
                                            // color and removing the underline.
                                            ds.setColor(getResources().getColor(R.color.appBaseGreen));
                                            ds.setUnderlineText(false);
                                        }
                                    })
                                    .appendSpace(30);
                        }

                        // LinkMovementMethod lets the ClickableSpans receive taps; without it the
                        // titles would show but not respond.
                        mTvCheck.setMovementMethod(LinkMovementMethod.getInstance());
                        mTvCheck.setText(builder.create());
                    }

                });

    }
}
