/*
 * Shows a vehicle's frame number, engine number and first registration date, taken from the
 * CarNetWorkBean received from the previous step, and lets the user change them. It then passes
 * all four step objects on to SelectCarTypeActivity. Dart fills the four bean fields from the
 * Intent that start builds, and ButterKnife binds the views; both must finish before dataView
 * runs. The date comes only from a picker, which writes it straight into the bean. The two numbers
 * are copied from the edit boxes into that same bean only when submit is pressed, so the bean is
 * changed in place and then sent onward.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.SelectCarTypeActivity;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo;
import com.zalnovex.xiamendada.weiget.UpperTransInformation;

import zalnovex.com.baseui.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class InputCarInfoActivity extends BaseActivity {
    BaoxianStep1Bean mBaoxianStep1Bean;
    BaoxianStep2Bean mBaoxianStep2Bean;
    CarNetWorkBean mCarNetWorkBean;
    ZitongPersonInfo mZitongPersonInfo;
    /**
     * These keys must match the strings the extra injector reads, or onCreate fails with a
     * missing-extra error.
     */
    private static final String KEY_Step1 = "Step1";
    private static final String KEY_Step2 = "Step2";
    private static final String KEY_CarInfo = "CarInfo";
    private static final String KEY_ZITONGUSER = "ZITONGUSER";
    @Bind(R.id.editCardTheme)
    EditText mEditCardTheme;
    @Bind(R.id.editCardFrameNo)
    EditText mEditCardFrameNo;
    @Bind(R.id.editCardEngNo)
    EditText mEditCardEngNo;
    @Bind(R.id.tvOffTime)
    TextView mTvOffTime;

    /**
     * Every argument must be non-null. A null extra reads back as missing, and the injector then
     * throws during onCreate.
     */
    public static void start(Context context, BaoxianStep1Bean baoxianStep1Bean, BaoxianStep2Bean baoxianStep2Bean, CarNetWorkBean carNetWorkBean, ZitongPersonInfo zitongPersonInfo) {
        Intent starter = new Intent(context, InputCarInfoActivity.class);
        starter.putExtra(KEY_Step1, baoxianStep1Bean);
        starter.putExtra(KEY_Step2, baoxianStep2Bean);
        starter.putExtra(KEY_CarInfo, carNetWorkBean);
        starter.putExtra(KEY_ZITONGUSER, zitongPersonInfo);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_car_support, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before dataView, because dataView reads mCarNetWorkBean.
        Dart.inject(this);
        ButterKnife.bind(this);
        enableBack();
        setTitle("车辆信息");
        // A TransformationMethod changes only how text is displayed. getText still returns the
        // characters as typed, so submit stores them in the typed case.
        mEditCardFrameNo.setTransformationMethod(new UpperTransInformation());
        mEditCardEngNo.setTransformationMethod(new UpperTransInformation());
        dataView();
    }

    private void dataView() {
        // Runs after the transformations are installed, so the prefilled values also display in
        // the transformed form.
        mEditCardFrameNo.setText(mCarNetWorkBean.getFrameNo());
        mEditCardEngNo.setText(mCarNetWorkBean.getEngineNo());
        mTvOffTime.setText(mCarNetWorkBean.getFirstRegisterDate());
    }

    @OnClick({R.id.btnSelectTime, R.id.btnSubmit,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSelectTime:
                // 时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The pattern gives a four-digit year, then a two-digit month and day,
                        // joined by hyphens. This is the same string written to the view and to
                        // the bean.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        mTvOffTime.setText(formatter.format(date));
                        mCarNetWorkBean.setFirstRegisterDate(formatter.format(date));
                    }
                })
                        .isDialog(false)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();


                // The picker always opens at the current date, not at the registration date
                // already shown.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.btnSubmit:
                // Appending "" turns the Editable into a String. An empty box stores "" rather
                // than null.
                mCarNetWorkBean.setFrameNo(mEditCardFrameNo.getText() + "");
                mCarNetWorkBean.setEngineNo(mEditCardEngNo.getText() + "");
                // Hands on the same bean instances it received. The only changes are the edited
                // numbers and the date.
                SelectCarTypeActivity.start(this, mBaoxianStep1Bean, mBaoxianStep2Bean, mCarNetWorkBean,mZitongPersonInfo);
                break;
        }
    }
}
