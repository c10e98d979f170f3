/*
 * Shows the insurers offered for the province in the Step1 data and opens the policy detail screen
 * when one is tapped. start() packs five objects as extras, onCreate binds the views and injects
 * the extras back, and requestAreaBaoxian then fills mDatas keyed by insurer code and pushes its
 * values to the adapter. A tap sends a JSON request built from the injected objects. Depending on
 * the reply's isShow flag, the user either picks start dates in CiBiTimeDialog first or goes
 * straight to BaodanDetailsActivity with the tapped item and the reply bean. cankao builds one
 * combined quote request and writes the returned prices back into the mDatas entries.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.bean.QibaoQiBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.adapter.InsurePriceAdapter;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.BaoxianAreaBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.CankaoRequestBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.CankaoResponseBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.InsureTypeBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaoxianPriceListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private static final String KEY_CarInfo = "CarInfo";
    private static final String KEY_InsureType = "InsureType";
    private static final String KEY_Step1 = "Step1";
    private static final String KEY_Step2 = "Step2";
    private static final String KEY_ZITONGUSER = "ZITONGUSER";
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    @InjectExtra(KEY_Step1)
    BaoxianStep1Bean mBaoxianStep1Bean;
    @InjectExtra(KEY_Step2)
    BaoxianStep2Bean mBaoxianStep2Bean;
    @InjectExtra(KEY_CarInfo)
    CarNetWorkBean mCarNetWorkBean;
    @InjectExtra(KEY_InsureType)
    ArrayList<InsureTypeBean> mInsureTypeBeans;
    @InjectExtra(KEY_ZITONGUSER)
    ZitongPersonInfo mZitongPersonInfo;
    /**
     * mDatas maps each insurer code to its bean and persists across requests. In the shown code,
     * the adapter list is only ever rebuilt from its values.
     */
    InsurePriceAdapter mPriceAdapter = new InsurePriceAdapter();

    Map<String, BaoxianAreaBean> mDatas = new HashMap<>();

    /**
     * The injector requires all five arguments, so passing null for any of them makes the new
     * screen throw in onCreate.
     */
    public static void start(Context context, BaoxianStep1Bean baoxianStep1Bean,BaoxianStep2Bean step2, CarNetWorkBean carNetWorkBean, ZitongPersonInfo zitongPersonInfo, ArrayList<InsureTypeBean> insureTypeBeans) {
        Intent starter = new Intent(context, BaoxianPriceListActivity.class);
        starter.putExtra(KEY_Step1, baoxianStep1Bean);
        starter.putExtra(KEY_Step2, step2);
        starter.putExtra(KEY_CarInfo, carNetWorkBean);
        starter.putExtra(KEY_InsureType, insureTypeBeans);
        starter.putExtra(KEY_ZITONGUSER, zitongPersonInfo);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold the recycleview and refreshlyt ids that the view binder looks up.
        return inflater.inflate(R.layout.base_list, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and extras injected before the lines below, which use mRefreshlyt
        // and, through requestAreaBaoxian, mBaoxianStep1Bean.
        ButterKnife.bind(this);

        Dart.inject(this);
        enableBack();
        setTitle("车险报价");
        // Pull-to-refresh and load-more are both off, so the list changes only when a network
        // reply calls setNewData.
        mRefreshlyt.setEnableLoadmore(false);
        mRefreshlyt.setEnableRefresh(false);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mPriceAdapter);
        mPriceAdapter.setOnItemClickListener(this);
        requestAreaBaoxian();
    }

    public void requestAreaBaoxian() {


        // Sends a GET with the Step1 province code. Only onSuccess is handled here, so on any
        // other outcome the list stays as it was.
        OkGo.<BaseResponse<ArrayList<BaoxianAreaBean>>>get(UrlCenter.InsurerList).params("provinceCode", mBaoxianStep1Bean.getProvinceCode()).execute(new JsonCallBackNull<BaseResponse<ArrayList<BaoxianAreaBean>>>() {

            @Override
            public void onSuccess(Response<BaseResponse<ArrayList<BaoxianAreaBean>>> response) {


                // Entries are keyed by insurer code, so a duplicate code keeps only the later
                // bean. For example, items with codes a, b, a give two rows. Entries from earlier
                // calls are not cleared.
                for (BaoxianAreaBean datum : response.body().data) {
                    mDatas.put(datum.getInsurerCode(), datum);
                }
                // Row order follows the HashMap's iteration order, not the server's order, and the
                // positions passed to onItemClick index this rebuilt list.
                mPriceAdapter.setNewData(new ArrayList<>(mDatas.values()));
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Passes the row index on; getQiqi reads the tapped bean from the adapter only after its
        // reply arrives.
        getQiqi(position);
    }

    public void cankao() {
        // Joins the upper-cased codes with commas. For example, codes a1 and b2 build A1,B2, and
        // the substring below drops the last comma to give A1,B2. With no entries, the string
        // stays empty and no request is sent.
        String insurerCodes = "";

        for (BaoxianAreaBean data : mDatas.values()) {
            insurerCodes += data.getInsurerCode().toUpperCase() + ",";
        }

        if (!TextUtils.isEmpty(insurerCodes)) {
            insurerCodes = insurerCodes.substring(0, insurerCodes.length() - 1);
            CankaoRequestBean cankaoRequestBean = new CankaoRequestBean();
            cankaoRequestBean.setCityCode(mBaoxianStep1Bean.getCityCode());
            cankaoRequestBean.setResponseNo(mCarNetWorkBean.getResponseNo());
            // Writes Step2's isGuohuString onto the shared mCarNetWorkBean object itself, so every
            // later user of that object, such as the detail screen, sees the value.
            mCarNetWorkBean.setIsTrans(mBaoxianStep2Bean.isGuohuString());

            cankaoRequestBean.setCarInfo(mCarNetWorkBean);
            cankaoRequestBean.setPersonInfo(mZitongPersonInfo);
            cankaoRequestBean.setInsurerCode(insurerCodes);
            cankaoRequestBean.setCoverageList(mInsureTypeBeans);
            // Gson built this way omits every field declared public and serializes the remaining
            // fields.
            Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.PUBLIC /*排除public属性*/).create();

                    /*将需要序列化的json对象全部转换成json*/

            final String json = gson.toJson(cankaoRequestBean);
            OkGo.<BaseResponse<ArrayList<CankaoResponseBean>>>post(UrlCenter.BaoxianCankao).upJson(json).execute(new JsonCallBackNull<BaseResponse<ArrayList<CankaoResponseBean>>>() {
                @Override
                public void onSuccess(Response<BaseResponse<ArrayList<CankaoResponseBean>>> response) {


                    // Each returned total price is stored on the mDatas bean with the same insurer
                    // code, then the list is rebuilt from the map to show it.
                    for (CankaoResponseBean datum : response.body().data) {
                        mDatas.get(datum.getInsurerCode()).setPrice(datum.getTotalPrice());
                    }
                    mPriceAdapter.setNewData(new ArrayList<>(mDatas.values()));
                }
            });
        }

    }

    public void getQiqi(final int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            // licenseNo is the Step1 suoxie value followed directly by its licenseNo, with no
            // separator. isTrans is sent as 1 or 0 from Step2's isGuohu.
            jsonObject.put("licenseNo", mBaoxianStep1Bean.getSuoxie() + mBaoxianStep1Bean.getLicenseNo());
            jsonObject.put("brandCode", mCarNetWorkBean.getBrandCode());
            jsonObject.put("isTrans", mBaoxianStep2Bean.isGuohu() ? "1" : "0");
            jsonObject.put("transDate", mBaoxianStep2Bean.getGuohuDate());
            jsonObject.put("cityCode", mBaoxianStep1Bean.getCityCode());
            jsonObject.put("firstRegisterDate", mCarNetWorkBean.getFirstRegisterDate());
            jsonObject.put("engineNo", mCarNetWorkBean.getEngineNo());
            jsonObject.put("ownerName", mZitongPersonInfo.getOwnerName());
            jsonObject.put("ownerMobile", mZitongPersonInfo.getOwnerMobile());
            // formatter produces the year-month-day text shown in the dialog, and formatter1
            // produces the date-time string stored on the bean. Both are final so the picker
            // callbacks can use them.
            final SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日");
            final  SimpleDateFormat formatter1 = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
            // The reply bean reaches BaodanDetailsActivity in both branches. When the dialog is
            // shown, any picked times are written into that bean before confirm.
            OkGo.<BaseResponse<QibaoQiBean>> post(UrlCenter.ToubaoQiqi).upJson(jsonObject.toString()).execute(new JsonCallBackNull<BaseResponse<QibaoQiBean>>() {


                @Override
                public void onSuccess(final Response<BaseResponse<QibaoQiBean>> response) {


                        final QibaoQiBean bean=response.body().data;

                    // isShow chooses the path: true asks for start dates through CiBiTimeDialog
                    // first, and false opens the detail screen at once.
                    if(bean.isShow()){
                        final CiBiTimeDialog dialog=CiBiTimeDialog.newInstance();
                        dialog.setCiBiClickCallback(new CiBiTimeDialog.CiBiClickCallback() {
                            @Override
                            public String onCiClick() {


                                // The picker shows only the year, month and day columns and opens
                                // on the current date. A selection updates the dialog text and the
                                // bean's start time. The method returns null right away without
                                // waiting for the selection.
                                TimePickerView pvTime = new TimePickerView.Builder(BaoxianPriceListActivity.this, new TimePickerView.OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        dialog.setCiText(formatter.format(date));
                                        bean.setCiStartTime(formatter1.format(date));

                                    }
                                }).isDialog(true)
                                        .setType(new boolean[]{true,true,true,false,false,false})
                                        .build();
                                pvTime.setDate(Calendar.getInstance());
                                pvTime.show();
                                return null;
                            }

                            @Override
                            public String onBiClick() {
                                // Follows the same picker flow as onCiClick, but writes the Bi
                                // dialog text and the Bi start-time field.
                                TimePickerView pvTime = new TimePickerView.Builder(BaoxianPriceListActivity.this, new TimePickerView.OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {


                                        dialog.setBiText(formatter.format(date));
                                        bean.setBiStartTime(formatter1.format(date));

                                    }
                                }).isDialog(true)
                                        .setType(new boolean[]{true,true,true,false,false,false})
                                        .build();
                                pvTime.setDate(Calendar.getInstance());
                                pvTime.show();
                                return null;
                            }

                            @Override
                            public void onPosClick() {
                                // The tapped row is looked up by position in the adapter's data at
                                // confirm time. The bean carries any start times picked, or the
                                // reply's own values if neither picker was used.
                                BaodanDetailsActivity.start(BaoxianPriceListActivity.this, mBaoxianStep1Bean, mBaoxianStep2Bean,mCarNetWorkBean,mZitongPersonInfo,mInsureTypeBeans, mPriceAdapter.getData().get(position),bean);
                            }
                        });
                        dialog.show(getSupportFragmentManager(),"1");
                    }else{
                        BaodanDetailsActivity.start(BaoxianPriceListActivity.this, mBaoxianStep1Bean, mBaoxianStep2Bean,mCarNetWorkBean,mZitongPersonInfo,mInsureTypeBeans, mPriceAdapter.getData().get(position),bean);

                    }
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body only prints its trace, so no request is sent
            // and the tap has no visible effect.
            e.printStackTrace();
        }
    }
}
