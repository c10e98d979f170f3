/*
 * Collects the first step's data: a province and city chosen from server lists, a plate prefix
 * picked from a dialog, a plate number and a phone number. All of it is gathered in
 * mBaoxianStep1Bean. The province list loads on create and again on each resume. The first
 * successful load that finds no province chosen selects the first province, which requests that
 * province's cities and selects the first city. When the activity is opened with a CarInfoBean,
 * the plate is split into its first character as the prefix and the rest as the number. Next
 * checks the inputs, posts the full plate for vehicle data and, on success, opens
 * InputCarUserActivity. Every request is tagged with the activity's hash code so that onDestroy
 * can cancel it.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.Nullable;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.ProvinceCodeDialog;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.bean.CityEnableBean;
import com.zalnovex.xiamendada.view.carinfo.bean.ProvinceEnabelBean;
import com.zalnovex.xiamendada.view.mine.bean.CarInfoBean;
import com.zalnovex.xiamendada.weiget.UpperTransInformation;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InputCarNumActivity extends BaseActivity {
    @Bind(R.id.tv1)
    TextView mTv1;
    @Bind(R.id.tvShen)
    TextView mTvShen;
    @Bind(R.id.tvShi)
    TextView mTvShi;
    @Bind(R.id.btnSelectCity)
    RelativeLayout mBtnSelectCity;
    @Bind(R.id.tv2)
    TextView mTv2;
    @Bind(R.id.btnSelectArea)
    QMUIRoundButton mBtnSelectArea;
    @Bind(R.id.editCarId)
    EditText mEditCarId;
    @Bind(R.id.tv3)
    TextView mTv3;
    @Bind(R.id.editPhoneNum)
    EditText mEditPhoneNum;
    /**
     * Created in initCityPicker before any request is sent, because the success callback in
     * getCity calls setPicker on it.
     */
    OptionsPickerView cvOptions;

    /**
     * Cleared and refilled in place on each province load. The province picker indexes into this
     * same list.
     */
    ArrayList<ProvinceEnabelBean> mProvinceEnabelBeans = new ArrayList<>();
    /**
     * Replaced by reference, not copied, and only when getCity receives a non-empty list.
     * Otherwise it keeps the previous province's cities.
     */
    ArrayList<CityEnableBean> mCityEnableBeans = new ArrayList<>();
    /**
     * Every selection path writes into this one instance, and the same instance is handed to the
     * next screen once the car info request succeeds.
     */
    BaoxianStep1Bean mBaoxianStep1Bean = new BaoxianStep1Bean();
    private static final String KEY_CarInfobean = "CarInfobean";
    /**
     * The annotation makes the injector skip this field when the extra is absent, instead of
     * throwing.
     */
    @Nullable
    CarInfoBean mCarInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the transformation and the prefill below touch them. Dart
        // must run before the mCarInfoBean check.
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("车牌信息");
        // Must come before getProvince, because the first load cascades into getCity, whose
        // callback uses cvOptions.
        initCityPicker();
        // onResume also calls getProvince, so the first launch sends two requests. Only a success
        // with no province chosen yet selects the first province and its first city.
        getProvince();
        mEditCarId.setTransformationMethod(new UpperTransInformation());
        if (mCarInfoBean != null) {
            // Example: a stored plate "P1234" gives the prefix "P" for the button and the bean,
            // and "1234" for the edit box.
            String suoxie = mCarInfoBean.getLicenseNo().substring(0, 1);
            mBtnSelectArea.setText(suoxie);
            mBaoxianStep1Bean.setSuoxie(suoxie);
            mEditCarId.setText(mCarInfoBean.getLicenseNo().substring(1));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        getProvince();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity's hash code, which are the ones sent by
        // getProvince, getCity and getCarInfo.
        OkGo.getInstance().cancelTag(this.hashCode());
    }

    /**
     * No extra is added, so mCarInfoBean stays null and every field starts empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InputCarNumActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, CarInfoBean carInfoBean) {
        Intent starter = new Intent(context, InputCarNumActivity.class);
        starter.putExtra(KEY_CarInfobean, carInfoBean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_car_info, container, false);
    }


    /**
     * Built once. getCity replaces its options, and the selected index is looked up in
     * mCityEnableBeans, which getCity sets to the same list.
     */
    private void initCityPicker() {
        cvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                setSelectCity(mCityEnableBeans.get(options1));

            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

    }

    @OnClick({R.id.tvShen, R.id.tvShi, R.id.btnNext, R.id.btnSelectArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // TextUtils.isEmpty is true only for null or zero length, so a box holding spaces
                // passes this check.
                if (TextUtils.isEmpty(mEditCarId.getText())) {
                    RxToast.error("请输入正确的车牌号");
                } else {
                    // The plate is uppercased when stored here, whatever case the user typed. It
                    // is stored before the phone check, so a failed phone check still leaves the
                    // new plate in the bean.
                    mBaoxianStep1Bean.setLicenseNo((mEditCarId.getText() + "").toUpperCase());
                    if (TextUtils.isEmpty(mEditPhoneNum.getText())) {
                        RxToast.error("请输入手机号");
                    } else {
                        mBaoxianStep1Bean.setMobile(mEditPhoneNum.getText() + "");
                        if (mBaoxianStep1Bean.isComplete()) {
                            getCarInfo();
                        } else {
                            RxToast.error("请填入完整信息");
                        }
                    }
                }
                break;
            case R.id.tvShen:
                // 省
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        setSelectProvince(mProvinceEnabelBeans.get(options1));

                    }
                })
                        .setTitleText("省份选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();


                pvOptions.setPicker(mProvinceEnabelBeans);//一级选择器
                pvOptions.show();
                break;
            case R.id.tvShi:
                // 市
                cvOptions.show();

                break;
            case R.id.btnSelectArea:
                // The listener refers to dialog, so dialog must stay effectively final. The chosen
                // code sets both the button text and the bean's prefix.
                ProvinceCodeDialog dialog = ProvinceCodeDialog.newInstance();
                dialog.setListener(new ProvinceCodeDialog.ProvinceSelect() {
                    @Override
                    public void getProvince(String code) {
                        mBtnSelectArea.setText(code);
                        mBaoxianStep1Bean.setSuoxie(code);
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager(), "1");
                break;
        }
    }

    public void getProvince() {
        showProgressDialogDelay(1500L);
        // Only onSuccess is handled here. The result replaces the list and, on the first load,
        // starts the province and then city cascade.
        OkGo.<BaseResponse<ArrayList<ProvinceEnabelBean>>>get(UrlCenter.BaoxianProvince)
                .tag(this.hashCode())
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<ProvinceEnabelBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<ProvinceEnabelBean>>> response) {
                        // 每次加载都替换列表，避免重复的省份
                        mProvinceEnabelBeans.clear();
                        mProvinceEnabelBeans.addAll(response.body().data);
                        // Selecting a province also fetches its cities, so the first load cascades
                        // into a city request.
                        if (mBaoxianStep1Bean.getProvinceCode() == null) {
                            // Once a province code is set, later reloads from onResume keep the
                            // user's choice rather than resetting it.
                            setSelectProvince(response.body().data.get(0));
                        }
                        dismissProgressDialog();
                    }
                });
    }

    public void getCity(String code) {
        showProgressDialogDelay(1500L);
        OkGo.<BaseResponse<ArrayList<CityEnableBean>>>get(UrlCenter.BaoxianCity)
                .tag(this.hashCode())
                .params("code", code)
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<CityEnableBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<CityEnableBean>>> response) {
                        // Dismissed before the list is used, so the dialog closes even if no city
                        // is selected.
                        dismissProgressDialog();
                        // The picker is refreshed even when the list is empty. In that case no city
                        // is chosen, so the previous province's city code is not sent.
                        cvOptions.setPicker(response.body().data);
                        if (response.body().data.size() > 0) {
                            // Pointing at the same list given to cvOptions keeps the picker's
                            // selected index aligned with this list.
                            mCityEnableBeans=response.body().data;
                            setSelectCity(response.body().data.get(0));
                        } else {
                            mTvShi.setText("");
                            mBaoxianStep1Bean.setCityCode(null);
                        }

                    }
                });
    }

    /**
     * The city list comes back through a callback. Until that request succeeds, mTvShi and the
     * bean's city code still hold the previous province's city.
     */
    public void setSelectProvince(ProvinceEnabelBean selectProvince) {
        mTvShen.setText(selectProvince.getProvinceName());
        // The new code is passed directly, so the request does not depend on the bean being
        // updated first.
        getCity(selectProvince.getProvinceCode());
        mBaoxianStep1Bean.setProvinceCode(selectProvince.getProvinceCode());
    }

    /**
     * Called from the picker and from the first-city default in getCity. Both write the name to
     * the view and the code to the bean.
     */
    public void setSelectCity(CityEnableBean cityEnableBean) {
        mTvShi.setText(cityEnableBean.getCityName());
        mBaoxianStep1Bean.setCityCode(cityEnableBean.getCityCode());
    }

    public void getCarInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the full plate, prefix plus the typed number, in the uppercase shown on screen.
            jsonObject.put("licenseNo", mBaoxianStep1Bean.getSuoxie() + mBaoxianStep1Bean.getLicenseNo());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same hash-code tag as the other requests, so leaving the screen cancels a
        // pending lookup.
        OkGo.<BaseResponse<CarNetWorkBean>>post(UrlCenter.BaoxianCarInfo)
                .tag(this.hashCode())
                .upJson(jsonObject)
                .execute(new JsonCallBackNull<BaseResponse<CarNetWorkBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CarNetWorkBean>> response) {
                        // This screen is not finished, so going back returns here with the same
                        // bean and all selections intact.
                        InputCarUserActivity.start(InputCarNumActivity.this, mBaoxianStep1Bean, response.body().data);
                    }
                });
    }
}
