/*
 * Reads an InsuranceBean from the launching intent and fills the form from its user info. The user
 * edits the fields and can pick a date. On Next the edits are written back into that same
 * user-info object, and the bean is passed on to InsuranceSelectInitActivity. The bean must be in
 * the intent under KEY_INSURANCE and must carry a car-insurance info with a user info, since
 * onCreate() dereferences both without checks. The date picker is built on the first tap and
 * reused afterwards.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.pachong.android.frameworkbase.utils.util.TimeUtils;
import com.vondear.rxtools.view.RxToast;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.weiget.UpperTransInformation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import zalnovex.com.baseui.activity.BaseActivity;

/**
 * 完善车辆信息: the car by hand, when the lookup knows it not and for trucks: plate, owner, model, frame and
 * engine numbers and the first registration date, prefilled with what is known; then the choice of cover.
 */
public class CompleCarInfoActivity extends BaseActivity {

    /**
     * Shared by start() and onCreate(); if the two used different keys, the bean would arrive as
     * null.
     */
    private static final String KEY_INSURANCE = "INSURANCE";

    InsuranceBean mInsuranceBean;
    EditText mEditCarId, mEditName, mEditModel, mEditVin, mEditEngNo;
    TextView mTvRegisterDate;
    /**
     * Null until the date field is first tapped, then kept for later taps.
     */
    TimePickerView mTimePicker;

    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent starter = new Intent(context, CompleCarInfoActivity.class);
        starter.putExtra(KEY_INSURANCE, insuranceBean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_comple_car_info, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle("完善车辆信息");
        mInsuranceBean = (InsuranceBean) getIntent().getSerializableExtra(KEY_INSURANCE);
        mEditCarId = findViewById(R.id.editCarId);
        mEditName = findViewById(R.id.editName);
        mEditModel = findViewById(R.id.editModel);
        mEditVin = findViewById(R.id.editVin);
        mEditEngNo = findViewById(R.id.editEngNo);
        mTvRegisterDate = findViewById(R.id.tvRegisterDate);
        // A TransformationMethod changes only how text is shown, not what getText() returns. That
        // is why next() upper-cases these three values itself.
        mEditCarId.setTransformationMethod(new UpperTransInformation());
        mEditVin.setTransformationMethod(new UpperTransInformation());
        mEditEngNo.setTransformationMethod(new UpperTransInformation());

        BaoxianUserInfo userInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();
        // The license number from the user info wins when it is non-empty. Otherwise the bean's
        // full plate is used, but only when its short plate number is non-empty; failing both, the
        // field is empty. For example, an empty license number and an empty short plate give empty
        // text, even if getPlateNumberFull() holds a value.
        mEditCarId.setText(!TextUtils.isEmpty(userInfo.getLicenseNo()) ? userInfo.getLicenseNo()
                : TextUtils.isEmpty(mInsuranceBean.getPlateNumber()) ? "" : mInsuranceBean.getPlateNumberFull());
        // A null from the user info shows as empty text, which next() then rejects.
        mEditName.setText(userInfo.getLicenseOwner());
        mEditModel.setText(userInfo.getModleName());
        mEditVin.setText(userInfo.getCarVin());
        mEditEngNo.setText(userInfo.getEngineNo());
        mTvRegisterDate.setText(userInfo.getRegisterDate());

        mTvRegisterDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimePicker == null) {
                    mTimePicker = new TimePickerView.Builder(CompleCarInfoActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Written as yyyy-MM-dd, the same text that next() reads back and
                            // stores as the register date.
                            mTvRegisterDate.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).build();
                }
                // Every opening starts the picker at today's date, not at the date already in the
                // field.
                mTimePicker.setDate(Calendar.getInstance());
                mTimePicker.show();
            }
        });
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void next() {
        // The plate, frame and engine numbers are upper-cased here, so the stored values are upper
        // case whatever the user typed.
        String licenseNo = mEditCarId.getText().toString().toUpperCase();
        String name = mEditName.getText().toString();
        String model = mEditModel.getText().toString();
        String vin = mEditVin.getText().toString().toUpperCase();
        String engineNo = mEditEngNo.getText().toString().toUpperCase();
        String registerDate = mTvRegisterDate.getText().toString();
        // All six fields must be non-empty. A single toast covers any gap, and nothing is written
        // to the bean.
        if (TextUtils.isEmpty(licenseNo) || TextUtils.isEmpty(name) || TextUtils.isEmpty(model) || TextUtils.isEmpty(vin)
                || TextUtils.isEmpty(engineNo) || TextUtils.isEmpty(registerDate)) {
            RxToast.error("请输入完整信息");
            return;
        }
        // The edits go into the object the bean already holds, so the bean handed to the next
        // screen carries them.
        BaoxianUserInfo userInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();
        userInfo.setLicenseNo(licenseNo);
        userInfo.setLicenseOwner(name);
        userInfo.setModleName(model);
        userInfo.setCarVin(vin);
        userInfo.setEngineNo(engineNo);
        userInfo.setRegisterDate(registerDate);
        InsuranceSelectInitActivity.start(this, mInsuranceBean);
    }
}
