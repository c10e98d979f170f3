/*
 * Collects a vehicle's VIN, engine number and city and passes them on in a shared InsuranceBean.
 * newInstance puts the bean in the arguments, and initView injects it back, prefills the fields,
 * builds the city picker and requests the city list that fills it. The next button validates the
 * input and writes it into the bean. Trucks then go to CompleCarInfoActivity; other vehicles get a
 * server lookup whose success opens CarInsranceInfoActivity and whose failure opens
 * CompleCarInfoActivity. Both requests are tagged with hashCode() so onDestroyView can cancel
 * them.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackException;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarInsranceInfoBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CityBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.weiget.UpperTransInformation;

import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceVinFragment extends BaseFragment {

    private static final String KEY_INSURANCE = "INSURANCE";
    @Bind(R.id.editVin)
    EditText mEditVin;
    @Bind(R.id.editEngNum)
    EditText mEditEngNum;
    @Bind(R.id.btnSelectCity)
    CommonTextView mBtnSelectCity;
    /**
     * Set by Dart.inject in initView, which throws if the arguments lack the key, so the fragment
     * must be created through newInstance. This object is changed here and then handed to the next
     * activities.
     */
    @InjectExtra(KEY_INSURANCE)
    InsuranceBean mInsuranceBean;
    OptionsPickerView mCityOptions;
    /**
     * Starts empty so the picker's select listener can tell that no list has arrived yet; the
     * response replaces the whole list rather than appending to it.
     */
    ArrayList<CityBean> mCityBeans = new ArrayList<>();

    /**
     * putSerializable takes a Serializable, so InsuranceBean has to implement it for this call to
     * compile.
     */
    public static InsuranceVinFragment newInstance(InsuranceBean insurance) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_INSURANCE, insurance);
        InsuranceVinFragment fragment = new InsuranceVinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Injection must come before the next line, which dereferences mInsuranceBean and assumes
        // it carries a CarInsranceInfoBean with a non-null user info.
        Dart.inject(this, getArguments());
        BaoxianUserInfo userInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();
        // A transformation method changes only what is displayed, so getText() still returns the
        // text as typed, and that text is what gets saved on next.
        mEditVin.setTransformationMethod(new UpperTransInformation());
        mEditEngNum.setTransformationMethod(new UpperTransInformation());
        if (!TextUtils.isEmpty(userInfo.getCarVin())) {
            mEditVin.setText(userInfo.getCarVin());
        }
        if (!TextUtils.isEmpty(userInfo.getEngineNo())) {
            mEditEngNum.setText(userInfo.getEngineNo());
        }
        // The picker is created here so the city button works at once; it has no options until
        // getCityList loads the list and swaps in a new picker.
        initCityPicker();
        getCityList();
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_insure_vin, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // getCityList and getCarInsranceInfo both tag their requests with hashCode(), so this
        // cancels any that are still pending once the views are unbound.
        OkGo.getInstance().cancelTag(hashCode());
    }

    @OnClick({R.id.btnNext, R.id.btnSelectCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                String carVin = mEditVin.getText() + "";
                String engineNo = mEditEngNum.getText() + "";

                // Checks run in the order VIN, engine number, city. The first one that fails shows
                // its toast and returns before anything is written into the bean.
                if (TextUtils.isEmpty(carVin)) {
                    Toast.makeText(getContext(), getString(R.string.enterVin), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(engineNo)) {
                    Toast.makeText(getContext(), getString(R.string.enterEng), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The city is set only through setSelectCity, so this stays null until the user
                // confirms a picker choice, unless the incoming bean already had one.
                if (mInsuranceBean.getCityBean() == null) {
                    Toast.makeText(getContext(), getString(R.string.InsuranceCityEmpty), Toast.LENGTH_SHORT).show();
                    return;
                }

                BaoxianUserInfo userInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();
                userInfo.setCarVin(carVin);
                userInfo.setEngineNo(engineNo);

                if (mInsuranceBean.isTruck()) {
                    CompleCarInfoActivity.start(getContext(), mInsuranceBean);
                    return;
                }

                getCarInsranceInfo();
                break;
            case R.id.btnSelectCity:
                if (mCityOptions != null) {
                    mCityOptions.show();
                }
                break;
        }

    }

    /**
     * Each call builds a fresh picker and replaces mCityOptions, so options set on an earlier
     * instance are not carried over.
     */
    private void initCityPicker() {
        mCityOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes a parent in mCityBeans and options2 one of its children. They
                // stay in step only while mCityBeans is the list given to setPicker; before the
                // list has come, confirming changes nothing.
                if (mCityBeans.isEmpty()) {
                    return;
                }
                setSelectCity(mCityBeans.get(options1).getChildren().get(options2));
            }
        }).setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();
    }

    /**
     * The button label and the bean change together, so the city check in onViewClicked and the
     * cityCode sent by getCarInsranceInfo both see the chosen child city.
     */
    public void setSelectCity(CityBean selectCity) {
        mBtnSelectCity.setLeftString(selectCity.getName());
        mInsuranceBean.setCityBean(selectCity);
    }

    private void getCityList() {
        showProgressDialog();
        OkGo.<BaseResponse<ArrayList<CityBean>>>get(UrlCenter.GetCityList)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<CityBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<CityBean>>> response) {
                        dismissProgressDialog();
                        initCityPicker();
                        ArrayList<ArrayList<CityBean>> cityChildren = new ArrayList<>();
                        mCityBeans = response.body().data;
                        for (CityBean cityBean : mCityBeans) {
                            // cityChildren.get(i) holds the children of mCityBeans.get(i), which is
                            // the parallel shape setPicker expects.
                            cityChildren.add(cityBean.getChildren());
                        }
                        // The parent list given to setPicker is the same list object as
                        // mCityBeans, which keeps the listener's options1 index aligned with it.
                        mCityOptions.setPicker(response.body().data, cityChildren);
                    }

                    @Override
                    public void onError(Response<BaseResponse<ArrayList<CityBean>>> response) {
                        super.onError(response);
                        // After a failure mCityBeans stays empty, so confirming in the picker
                        // changes nothing.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Posts the VIN, engine number and city code read back from the bean; the try is there because
     * JSONObject.put declares JSONException.
     */
    public void getCarInsranceInfo() {
        try {
            showProgressDialog();
            BaoxianUserInfo userInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();
            OkGo.<BaseResponse<CarInsranceInfoBean>>post(UrlCenter.CarInsurceInfo)
                    .tag(hashCode())
                    .upJson(new JSONObject()
                            .put("engineNo", userInfo.getEngineNo())
                            .put("carVin", userInfo.getCarVin())
                            .put("cityCode", mInsuranceBean.getCityBean().getCityCode())
                            .put("showOrg", 1)
                            .put("timeFormat", 1)
                            .put("canShowNo", 1))
                    .execute(new JsonCallBackNull<BaseResponse<CarInsranceInfoBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<CarInsranceInfoBean>> response) {
                            dismissProgressDialog();
                            // The server data replaces the CarInsranceInfoBean whose user info was
                            // just filled in, and the bean then moves on to
                            // CarInsranceInfoActivity.
                            mInsuranceBean.setCarInsranceInfoBean(response.body().data);
                            CarInsranceInfoActivity.start(getContext(), mInsuranceBean);
                        }

                        @Override
                        public void onError(Response<BaseResponse<CarInsranceInfoBean>> response) {
                            super.onError(response);
                            dismissProgressDialog();
                            // When the error carries a parsed body, its data goes into the bean
                            // just as on success. Any failure in the cast or the read is only
                            // logged.
                            if (response.getException() instanceof JsonCallBackException) {
                                try {
                                    JsonCallBackException jsonCallBackException = (JsonCallBackException) response.getException();
                                    BaseResponse<CarInsranceInfoBean> objectBody = (BaseResponse<CarInsranceInfoBean>) jsonCallBackException.getObjectBody();
                                    mInsuranceBean.setCarInsranceInfoBean(objectBody.data);
                                } catch (Exception e) {
                                    Log.d("InsuranceCarnumFragment", "设置值失败");
                                }
                            }

                            // This runs for every error, whether or not data was copied, so the
                            // flow still continues to CompleCarInfoActivity.
                            CompleCarInfoActivity.start(getContext(), mInsuranceBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
