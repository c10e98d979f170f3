/*
 * Collects a name, ID number and phone for both the Bao party and the Tou party of an insurance
 * order, then hands them to the submit step. It receives the InsuranceBean as a required extra and
 * pre-fills both groups of fields from it. On the button click it checks that all six fields are
 * non-empty. If they are, it stores the values in a PersonInfoBean on that bean and starts
 * BaodanSubmitActivity. Otherwise it shows an error toast.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.PersonInfoBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;

/**
 * 报单的用户页面信息
 */
public class InsuranceUserConfigActivity extends BaseActivity {

    /**
     * Key shared by start and the generated injector. Callers must go through start or put the
     * bean under this key, or injection throws.
     */
    private static final String KEY_INSURANCE = "INSURANCE";
    @Bind(R.id.tv4)
    TextView mTv4;
    @Bind(R.id.editBaoName)
    EditText mEditBaoName;
    @Bind(R.id.tv5)
    TextView mTv5;
    @Bind(R.id.editBaoID)
    EditText mEditBaoID;
    @Bind(R.id.tv3)
    TextView mTv3;
    @Bind(R.id.editBaoPhone)
    EditText mEditBaoPhone;
    @Bind(R.id.tv6)
    TextView mTv6;
    @Bind(R.id.editTouName)
    EditText mEditTouName;
    @Bind(R.id.tv7)
    TextView mTvTouIDLabel;
    @Bind(R.id.editTouID)
    EditText mEditTouID;
    @Bind(R.id.tv8)
    TextView mTv8;
    @Bind(R.id.editTouPhone)
    EditText mEditTouPhone;
    @Bind(R.id.btnSubmit)
    QMUIRoundButton mBtnSubmit;
    @InjectExtra(KEY_INSURANCE)
    InsuranceBean mInsuranceBean;
    /**
     * Created fresh on each submit click, and attached to mInsuranceBean only once all six fields
     * are filled.
     */
    PersonInfoBean mPersonInfo;

    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent starter = new Intent(context, InsuranceUserConfigActivity.class);
        starter.putExtra(KEY_INSURANCE, insuranceBean);
        context.startActivity(starter);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_baodan_user, container, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here views are bound before Dart.inject, the reverse of the first step. Both must finish
        // before the pre-fill below reads mInsuranceBean and the edit fields.
        ButterKnife.bind(this);
        Dart.inject(this);
        setTitle("用户信息");
        enableBack();
        // Precondition: the incoming bean must already carry car insurance info with a user info
        // object, or this chain throws NullPointerException.
        BaoxianUserInfo userInfo = mInsuranceBean.getCarInsranceInfoBean().getUserInfo();
        mEditBaoName.setText(userInfo.getInsuredName());
        mEditBaoID.setText(mInsuranceBean.getIdCard());
        mEditBaoPhone.setText(mInsuranceBean.getPhone());
        // The Tou fields start as copies of the Bao name, ID and phone, so both groups show
        // identical values until edited.
        mEditTouName.setText(userInfo.getInsuredName());
        mEditTouID.setText(mInsuranceBean.getIdCard());
        mEditTouPhone.setText(mInsuranceBean.getPhone());
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        mPersonInfo = new PersonInfoBean();
        boolean complete = true;
        // Concatenating with "" converts each Editable to a String.
        String baoName = mEditBaoName.getText() + "";
        String baoPhone = mEditBaoPhone.getText() + "";
        String baoID = mEditBaoID.getText() + "";
        String touName = mEditTouName.getText() + "";
        String touID = mEditTouID.getText() + "";
        String touPhone = mEditTouPhone.getText() + "";
        // The chain stops at the first empty field, and complete ends false if any of the six is
        // empty; for example, a blank Tou phone alone blocks submit. Whitespace counts as filled
        // because TextUtils.isEmpty does not trim.
        if (TextUtils.isEmpty(baoName)) {
            complete = false;
        } else if (TextUtils.isEmpty(baoPhone)) {
            complete = false;
        } else if (TextUtils.isEmpty(baoID)) {
            complete = false;
        } else if (TextUtils.isEmpty(touName)) {
            complete = false;
        } else if (TextUtils.isEmpty(touID)) {
            complete = false;
        } else if (TextUtils.isEmpty(touPhone)) {
            complete = false;
        }
        if (complete) {
            // setInfo takes touPhone before touID, the reverse of the order the values are read
            // above. Keep this order when editing the call.
            mPersonInfo.setInfo(baoName, baoPhone, baoID, touName, touPhone, touID);
            mInsuranceBean.setPersonInfo(mPersonInfo);
            // The same bean, now carrying the person info, is passed on to the next step.
            BaodanSubmitActivity.start(this, mInsuranceBean);
        } else {
            RxToast.error("请输入完整信息");
        }
    }
}
