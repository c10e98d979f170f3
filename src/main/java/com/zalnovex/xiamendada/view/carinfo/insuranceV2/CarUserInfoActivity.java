/*
 * Collects the car owner's name, ID number and phone for the InsuranceBean passed through start,
 * then forwards the updated bean to InsuranceUserConfigActivity. onCreate binds the text fields,
 * injects the bean and pre-fills the name from the bean's user info. The next button validates the
 * input and writes it back into the bean.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.pachong.android.frameworkbase.utils.util.RegexUtils;

import zalnovex.com.baseui.activity.BaseActivity;

/**
 * <p>
 * 描述：车主信息
 */
public class CarUserInfoActivity extends BaseActivity {
    /*******************常量************/
    private final static String KEY_INSURANCE = "INSURANCE";
    /*******************控件************/
    @Bind(R.id.editName)
    EditText mEditName;
    @Bind(R.id.editID)
    EditText mEditID;
    @Bind(R.id.editPhone)
    EditText mEditPhone;

    @InjectExtra(KEY_INSURANCE)
    InsuranceBean mInsuranceBean;

    /**
     * The bean is stored under the key the injector reads, and a missing bean makes onCreate throw
     * during injection.
     */
    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent starter = new Intent(context, CarUserInfoActivity.class);
        starter.putExtra(KEY_INSURANCE, insuranceBean);
        context.startActivity(starter);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_user_car_info1, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("车主信息");

        // This line reads the bean into a bound field, so it has to run after both bind and
        // inject.
        mEditName.setText(mInsuranceBean.getCarInsranceInfoBean().getUserInfo().getLicenseOwner());
    }

    @OnClick(R.id.btnNext)
    public void onViewClicked() {
        //车主姓名
        String name = mEditName.getText().toString();
        // 车主身份证
        String idCard = mEditID.getText().toString();
        //车主手机号
        String phone = mEditPhone.getText().toString();

        // The ID number is checked first and is rejected only if it matches neither the 15-digit
        // nor the 18-digit format. Name and phone are only checked for being non-empty, and the
        // first failing check shows its message and stops.
        if (!RegexUtils.isIDCard15(idCard)&&!RegexUtils.isIDCard18(idCard)) {
            Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入车主姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The name goes into the bean's nested user info, while phone and ID are set on the bean
        // itself. The same bean object is then passed to the next screen.
        BaoxianUserInfo baoxianUserInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();
        baoxianUserInfo.setInsuredName(name);//参保人姓名


        mInsuranceBean.setPhone(phone);//车主手机号
        mInsuranceBean.setIdCard(idCard);//车主身份
        InsuranceUserConfigActivity.start(this,mInsuranceBean);
    }
}
