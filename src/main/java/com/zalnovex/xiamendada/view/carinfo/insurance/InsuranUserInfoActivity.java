/*
 * Third step of the insurance form: it receives the two form beans and the car bean as extras and
 * builds a ZitongPersonInfo from the step-one mobile and the step-two name and ID. That object
 * prefills six fields: the three "Bao" fields get the insured values and the three "Tou" fields
 * get the applicant values. Submit requires all six to be non-empty, writes them back into the
 * same object, and starts InputCarInfoActivity with all four objects. onCreate must inject the
 * extras before building the object and bind the views before filling them.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;

public class InsuranUserInfoActivity extends BaseActivity {
    private static final String KEY_Step1 = "Step1";
    private static final String KEY_Step2 = "Step2";
    private static final String KEY_CarInfo = "CarInfo";
    @Bind(R.id.editBaoName)
    EditText mEditBaoName;
    @Bind(R.id.editBaoID)
    EditText mEditBaoID;
    @Bind(R.id.editBaoPhone)
    EditText mEditBaoPhone;
    @Bind(R.id.editTouName)
    EditText mEditTouName;
    @Bind(R.id.editTouID)
    EditText mEditTouID;
    @Bind(R.id.editTouPhone)
    EditText mEditTouPhone;
    @InjectExtra(KEY_Step1)
    BaoxianStep1Bean mBaoxianStep1Bean;
    @InjectExtra(KEY_Step2)
    BaoxianStep2Bean mBaoxianStep2Bean;
    @InjectExtra(KEY_CarInfo)
    CarNetWorkBean mCarNetWorkBean;
    /**
     * Built in onCreate from the injected beans and updated in place by setInfo on a valid submit.
     */
    ZitongPersonInfo mZitongPersonInfo;

    public static void start(Context context, BaoxianStep1Bean baoxianStep1Bean, BaoxianStep2Bean baoxianStep2Bean, CarNetWorkBean carNetWorkBean) {
        Intent starter = new Intent(context, InsuranUserInfoActivity.class);
        starter.putExtra(KEY_Step1, baoxianStep1Bean);
        starter.putExtra(KEY_Step2, baoxianStep2Bean);
        starter.putExtra(KEY_CarInfo, carNetWorkBean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_baodan_user, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dart.inject(this);
        ButterKnife.bind(this);
        enableBack();
        setTitle("保险人信息");

        // Reads the injected beans, so it must follow Dart.inject; the step-two name can be null
        // when the owner left it blank on the previous screen.
        mZitongPersonInfo = new ZitongPersonInfo(
                mBaoxianStep1Bean.getMobile()
                , mBaoxianStep2Bean.getCardName()
                , mBaoxianStep2Bean.getIdCard());

        // Runs after ButterKnife.bind because it writes into the bound fields.
        dataView();
    }

    private void dataView() {
        // A null value from a getter shows as an empty field, which submit then rejects.
        mEditBaoName.setText(mZitongPersonInfo.getInsuredName());
        mEditBaoPhone.setText(mZitongPersonInfo.getInsuredMobile());
        mEditBaoID.setText(mZitongPersonInfo.getInsuredID());
        mEditTouName.setText(mZitongPersonInfo.getApplicantName());
        mEditTouID.setText(mZitongPersonInfo.getApplicantID());
        mEditTouPhone.setText(mZitongPersonInfo.getApplicantMobile());
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Appending an empty string turns each Editable into a String; nothing is trimmed, so a
        // field of only spaces counts as filled.
        String baoName = mEditBaoName.getText() + "";
        String baoPhone = mEditBaoPhone.getText() + "";
        String baoID = mEditBaoID.getText() + "";
        String touName = mEditTouName.getText() + "";
        String touID = mEditTouID.getText() + "";
        String touPhone = mEditTouPhone.getText() + "";

        // The else-if chain stops at the first empty field; with one generic message, the outcome
        // equals checking all six.
        boolean isCom = true;
        if (TextUtils.isEmpty(baoName)) {
            isCom = false;
        } else if (TextUtils.isEmpty(baoPhone)) {
            isCom = false;
        } else if (TextUtils.isEmpty(baoID)) {
            isCom = false;
        } else if (TextUtils.isEmpty(touName)) {
            isCom = false;
        } else if (TextUtils.isEmpty(touID)) {
            isCom = false;
        } else if (TextUtils.isEmpty(touPhone)) {
            isCom = false;
        }

        if (isCom) {
            // setInfo takes the Tou phone before the Tou ID, the reverse of the local order above.
            mZitongPersonInfo.setInfo(baoName, baoPhone, baoID, touName, touPhone, touID);
            // This screen is not finished, so Back returns to it with the edited text still in the
            // fields.
            InputCarInfoActivity.start(this, mBaoxianStep1Bean, mBaoxianStep2Bean, mCarNetWorkBean, mZitongPersonInfo);
        } else {
            RxToast.error("请输入完整信息");
        }

    }
}
