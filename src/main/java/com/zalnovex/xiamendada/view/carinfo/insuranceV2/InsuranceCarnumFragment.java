/*
 * Collects the plate area, the plate number and the insurance city for an InsuranceBean passed in
 * through the arguments, then moves on to a follow-up screen. initView injects the bean, restores
 * earlier plate values into the inputs and fetches the city list, whose reply builds the two-level
 * city picker. The area dialog and the city picker write their choices straight into the shared
 * bean and onto the buttons. On Next, trucks go straight to CompleCarInfoActivity, while other
 * vehicles first post a lookup request whose success and error paths both pass the bean on. Both
 * requests are tagged with hashCode() so onDestroyView can cancel them.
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
import com.zalnovex.xiamendada.view.carinfo.ProvinceCodeDialog;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarInsranceInfoBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CityBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.weiget.UpperTransInformation;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceCarnumFragment extends BaseFragment {
    //选择地区
    @Bind(R.id.btnSelectArea)
    QMUIRoundButton mBtnSelectArea;
    @Bind(R.id.editCarId)
    EditText mEditCarId;
    @Bind(R.id.editPhoneNum)
    EditText mEditPhoneNum;
    @Bind(R.id.btnSelectCity)
    CommonTextView mBtnSelectCity;
    private static final String KEY_INSURANCE = "INSURANCE";
    /**
     * Filled by Dart.inject in initView from the arguments Bundle, so newInstance must have been
     * used; the injector throws if the key is absent.
     */
    @InjectExtra(KEY_INSURANCE)
    InsuranceBean mInsuranceBean;
    ProvinceCodeDialog mProvinceCodeDialog;
    OptionsPickerView mCityOptions;
    /**
     * Replaced by the server list on success, and the picker's first index selects into it, so
     * both must come from the same response.
     */
    ArrayList<CityBean> mCityBeans = new ArrayList<>();


    ///////////////////////////////////////////////////////////////////////////
    // Constructor method
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this call, and every view access in this class relies
        // on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Both requests in this class are tagged with hashCode(), so this cancels whichever is
        // still pending once the views are unbound.
        OkGo.getInstance().cancelTag(hashCode());
    }

    public static InsuranceCarnumFragment newInstance(InsuranceBean insuranceBean) {
        Bundle args = new Bundle();
        // Uses the same key the injector reads; putSerializable accepts it only because
        // InsuranceBean is Serializable.
        args.putSerializable(KEY_INSURANCE, insuranceBean);
        InsuranceCarnumFragment fragment = new InsuranceCarnumFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        // Injection must come first because dataRecall reads mInsuranceBean right after.
        Dart.inject(this, getArguments());
        // A TransformationMethod changes only what is drawn, so getText in onViewClicked still
        // returns the text exactly as typed.
        mEditCarId.setTransformationMethod(new UpperTransInformation());
        getCityList();

        dataRecall();
    }

    /**
     * Only non-empty values overwrite the inputs, so a bean without plate data leaves the layout's
     * default text in place.
     */
    private void dataRecall() {

        if (!TextUtils.isEmpty(mInsuranceBean.getPlateNumberArea())) {
            mBtnSelectArea.setText(mInsuranceBean.getPlateNumberArea());
        }
        if (!TextUtils.isEmpty(mInsuranceBean.getPlateNumber())) {
            mEditCarId.setText(mInsuranceBean.getPlateNumber());
        }
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_insure_carnum, container, false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // View Click
    ///////////////////////////////////////////////////////////////////////////
    @OnClick({R.id.btnNext, R.id.btnSelectCity, R.id.btnSelectArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                //选择车险然后下一步
                String plateNum = mEditCarId.getText().toString();
                // Requires exactly six characters: "A12345" passes, while "A1234" or "A123456"
                // shows the enterPlate toast.
                if (TextUtils.isEmpty(plateNum) || (plateNum.length() != 6)) {
                    Toast.makeText(getContext(), getString(R.string.enterPlate), Toast.LENGTH_SHORT).show();
                } else {
                    // A city is stored only by setSelectCity, unless the bean already carried one,
                    // so Next is blocked until the picker has been used.
                    if (mInsuranceBean.getCityBean() == null) {
                        Toast.makeText(getContext(), getString(R.string.InsuranceCityEmpty), Toast.LENGTH_SHORT).show();
                    } else {
                        // The plate is written to the bean only after both checks pass, so a
                        // rejected entry never reaches the shared bean.
                        mInsuranceBean.setPlateNumber(plateNum);

                        // Trucks skip the lookup request and go straight to the completion screen.
                        if (mInsuranceBean.isTruck()) {
                            CompleCarInfoActivity.start(getContext(), mInsuranceBean);
                        } else {
                            getCarInsranceInfo();
                        }


                    }
                }
                break;
            case R.id.btnSelectCity:

                //选择城市
                if (mCityOptions != null) {
                    mCityOptions.show();
                }

                break;
            case R.id.btnSelectArea:
                // The dialog is created once and reused; its listener writes the chosen code into
                // this fragment's bean.
                if (mProvinceCodeDialog == null) {
                    initProvinceCodeDialog();
                }
                mProvinceCodeDialog.show(getChildFragmentManager(), "1");

                break;

        }
    }

    private void initCityPicker() {

        mCityOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                setSelectCity(mCityBeans.get(options1).getChildren().get(option2));
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

    }

    //获取城市列表
    private void getCityList() {
        showProgressDialog();
        OkGo.<BaseResponse<ArrayList<CityBean>>>get(UrlCenter.GetCityList)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<CityBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<CityBean>>> response) {
                        dismissProgressDialog();
                        // The picker is built only here, on success; the loop below builds
                        // children lists in the same order, so index i of cityChildren belongs to
                        // top-level entry i.
                        initCityPicker();
                        ArrayList<ArrayList<CityBean>> cityChildren = new ArrayList<ArrayList<CityBean>>();
                        // The field takes the server list so that the selection listener indexes
                        // the same data the picker shows.
                        mCityBeans = response.body().data;
                        for (CityBean cityBean : mCityBeans) {
                            cityChildren.add(cityBean.getChildren());
                        }
                        mCityOptions.setPicker(response.body().data, cityChildren);
                    }

                    @Override
                    public void onError(Response<BaseResponse<ArrayList<CityBean>>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                    }
                });
    }

    private void initProvinceCodeDialog() {
        mProvinceCodeDialog = ProvinceCodeDialog.newInstance();
        mProvinceCodeDialog.setListener(new ProvinceCodeDialog.ProvinceSelect() {
            @Override
            public void getProvince(String code) {
                mBtnSelectArea.setText(code);
                // The code goes to both the button and the bean, so dataRecall can show it again
                // if this bean is passed in later.
                mInsuranceBean.setPlateNumberArea(code);
                mProvinceCodeDialog.dismiss();
            }
        });
    }


    /**
     * Shows the chosen city's name on the city button and stores the city in the bean, which
     * satisfies the Next check.
     */
    public void setSelectCity(CityBean selectCity) {
        mBtnSelectCity.setLeftString(selectCity.getName());
        mInsuranceBean.setCityBean(selectCity);
    }

    public void getCarInsranceInfo() {
        try {
            showProgressDialog();
            // The body takes the full plate and the selected city's code from the bean and adds
            // three flags, each set to 1.
            OkGo.<BaseResponse<CarInsranceInfoBean>>post(UrlCenter.CarInsurceInfo)
                    .tag(hashCode())
                    .upJson(new JSONObject()
                            .put("licenseNo", mInsuranceBean.getPlateNumberFull())
                            .put("cityCode", mInsuranceBean.getCityBean().getCityCode())
                            .put("showOrg", 1)
                            .put("timeFormat", 1)
                            .put("canShowNo", 1))
                    .execute(new JsonCallBackNull<BaseResponse<CarInsranceInfoBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<CarInsranceInfoBean>> response) {
                            dismissProgressDialog();
                            // The reply data is stored on the bean before CarInsranceInfoActivity
                            // starts with it.
                            mInsuranceBean.setCarInsranceInfoBean(response.body().data);
                            CarInsranceInfoActivity.start(getContext(), mInsuranceBean);

                        }

                        @Override
                        public void onError(Response<BaseResponse<CarInsranceInfoBean>> response) {
                            super.onError(response);
                            dismissProgressDialog();
                            // When the error carries a parsed body, its data is still copied to
                            // the bean; any failure in that cast or read is logged and skipped.
                            if (response.getException() instanceof JsonCallBackException) {
                                try {
                                    JsonCallBackException jsonCallBackException = (JsonCallBackException) response.getException();
                                    BaseResponse<CarInsranceInfoBean> objectBody = (BaseResponse<CarInsranceInfoBean>) jsonCallBackException.getObjectBody();
                                    mInsuranceBean.setCarInsranceInfoBean(objectBody.data);
                                } catch (Exception e) {
                                    Log.d("InsuranceCarnumFragment","设置值失败");
                                }
                            }
                            // Every error, whether it carried a parsed body or not, continues to
                            // CompleCarInfoActivity with the bean as it now stands.
                            CompleCarInfoActivity.start(getContext(), mInsuranceBean);

                        }
                    });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
