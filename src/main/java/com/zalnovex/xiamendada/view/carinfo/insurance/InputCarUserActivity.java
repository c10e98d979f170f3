/*
 * Second step of the insurance form: start packs the step-one bean and car bean as extras, and
 * onCreate injects them back and binds the views. The user enters the owner's ID number, name, a
 * switch and a date. Next copies those inputs into one step-two bean kept for the activity's life.
 * When that bean reports itself complete, Next hands all three beans to InsuranUserInfoActivity,
 * forwarding the injected beans unchanged, so injection must finish before any click.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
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
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 填写车主信息
 */
public class InputCarUserActivity extends BaseActivity {
    /**
     * These keys must match the strings the extra injector looks up; a mismatch makes onCreate
     * throw for a missing extra.
     */
    private static final String KEY_Step1 = "Step1";
    private static final String KEY_CarInfo = "CarInfo";
    @Bind(R.id.editID)
    EditText mEditID;
    @Bind(R.id.btn1)
    TextView mBtn1;
    @Bind(R.id.editName)
    EditText mEditName;
    @Bind(R.id.switchOneYears)
    SwitchCompat mSwitchOneYears;
    @Bind(R.id.tvOffTime)
    TextView mTvOffTime;
    BaoxianStep1Bean mBaoxianStep1Bean;
    CarNetWorkBean mCarNetWorkBean;
    /**
     * Created once per activity, so a date picked earlier stays set across later Next clicks, even
     * after validation failed.
     */
    BaoxianStep2Bean mBaoxianStep2Bean = new BaoxianStep2Bean();

    public static void start(Context context, BaoxianStep1Bean baoxianStep1Bean, CarNetWorkBean carNetWorkBean) {
        Intent starter = new Intent(context, InputCarUserActivity.class);
        starter.putExtra(KEY_Step1, baoxianStep1Bean);
        starter.putExtra(KEY_CarInfo, carNetWorkBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws before the screen is set up if either extra is absent.
        Dart.inject(this);
        ButterKnife.bind(this);
        enableBack();
        setTitle("车主信息");
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_user_car_info, container, false);
    }

    @OnClick({R.id.btnNext, R.id.btnSelectTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSelectTime:
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(InputCarUserActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The text shows a four-digit year and a zero-padded month and day joined
                        // by hyphens, for display only; the bean stores the raw epoch milliseconds
                        // instead.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        mTvOffTime.setText(formatter.format(date));
                        mBaoxianStep2Bean.setGuohuDate(date.getTime());
                    }
                })
                        .isDialog(false)//是否显示为对话框样式
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                // The picker always opens on today, not on a date chosen before.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();

                break;
            // The switch state is written to the bean before validation, so it sticks even when
            // this click stops at a missing ID.
            case R.id.btnNext:
                //下一页
                mBaoxianStep2Bean.setGuohu(mSwitchOneYears.isChecked());
                // The ID is required. An empty name clears the one an earlier click kept in the
                // reused bean, so the isComplete check below asks for it again.
                if (TextUtils.isEmpty(mEditID.getText())) {
                    RxToast.error("请输入身份证号");
                    return;
                } else {
                    // Appending an empty string turns the Editable into a String; spaces are kept,
                    // so an ID of only spaces passes the empty check.
                    mBaoxianStep2Bean.setIdCard(mEditID.getText() + "");
                    if (!TextUtils.isEmpty(mEditName.getText())) {
                        mBaoxianStep2Bean.setCardName(mEditName.getText() + "");
                    } else {
                        mBaoxianStep2Bean.setCardName(null);
                    }
                }

                // Which fields count as required is decided by BaoxianStep2Bean; this screen shows
                // one generic error whenever the check fails.
                if (mBaoxianStep2Bean.isComplete()) {
                    // The same step-two bean instance is handed on, and this activity is not
                    // finished, so Back returns here.
                    InsuranUserInfoActivity.start(InputCarUserActivity.this, mBaoxianStep1Bean, mBaoxianStep2Bean, mCarNetWorkBean);
                } else {
                    RxToast.error("请输入完整信息");
                }
                break;
        }
    }

}
