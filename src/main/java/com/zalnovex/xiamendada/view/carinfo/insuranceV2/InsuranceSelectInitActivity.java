/*
 * Lets the user review the car carried in the passed InsuranceBean, choose coverages and their
 * options, and set policy start dates before going on to a company list. onCreate fills the views
 * from the bean's user info and saved quote. Each picker writes its choice back into that bean and
 * redraws the texts, so the bean is the state shared by views, pickers and the request. A car
 * model picked elsewhere arrives by EventBus into mCarThemeBean. requestInit checks the dates the
 * chosen mix needs, turns bean values and checkbox states into JSON, stores it on the bean and
 * starts the next screen.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v13.view.ViewCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.CustomEvent;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.WebWithFullActivity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianSaveQuoteBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarInsranceInfoBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarThemeBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.weiget.NumberUtils;
import com.zalnovex.xiamendada.weiget.ShadowDrawable;
import com.pachong.android.frameworkbase.utils.util.TimeUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are package-private because the view binder and the extra injector in this package assign
 * them directly.
 */
public class InsuranceSelectInitActivity extends BaseActivity {

    @Bind(R.id.viewCard)
    View mViewCard;
    @Bind(R.id.tvCardID)
    TextView mTvCardID;
    @Bind(R.id.tvCardType)
    TextView mTvCardType;
    @Bind(R.id.tvEngNo)
    TextView mTvEngNo;
    @Bind(R.id.tvVin)
    TextView mTvVin;
    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    @Bind(R.id.RCRelativeLayout)
    RelativeLayout mRCRelativeLayout;
    @Bind(R.id.btnChangeCar)
    CommonTextView mBtnChangeCar;
    @Bind(R.id.tvSelectCarType)
    CommonTextView mTvSelectCarType;
    @Bind(R.id.tvCarTyep)
    TextView mTvCarTyep;
    @Bind(R.id.tv7)
    TextView mTvTransferLabel;
    @Bind(R.id.switchOneYears)
    SwitchCompat mSwitchOneYears;
    @Bind(R.id.relativeLayout8)
    RelativeLayout mRlTransfer;
    @Bind(R.id.tvGHRQDate)
    CommonTextView mTvGHRQDate;
    @Bind(R.id.tvJQXDate)
    CommonTextView mTvJQXDate;
    @Bind(R.id.tvSYXDate)
    CommonTextView mTvSYXDate;
    @Bind(R.id.checkJQX)
    CheckBox mCheckJQX;
    @Bind(R.id.tvt)
    TextView mTvt;
    @Bind(R.id.checkDSF)
    CheckBox mCheckDSF;
    @Bind(R.id.checkSJX)
    CheckBox mCheckSJX;
    @Bind(R.id.tvDSF)
    CommonTextView mTvDSF;
    @Bind(R.id.tvSJX)
    CommonTextView mTvSJX;
    @Bind(R.id.checkCKX)
    CheckBox mCheckCKX;
    @Bind(R.id.tvCKX)
    CommonTextView mTvCKX;
    @Bind(R.id.checkDQX)
    CheckBox mCheckDQX;
    @Bind(R.id.tvDQX)
    CommonTextView mTvDQX;
    @Bind(R.id.checkSSX)
    CheckBox mCheckSSX;
    @Bind(R.id.tvSSX)
    CommonTextView mTvSSX;
    @Bind(R.id.checkHHX)
    CheckBox mCheckHHX;
    @Bind(R.id.tvHHX)
    CommonTextView mTvHHX;
    @Bind(R.id.checkPSX)
    CheckBox mCheckPSX;
    @Bind(R.id.tvPSX)
    CommonTextView mTvPSX;
    @Bind(R.id.checkZRSSX)
    CheckBox mCheckZRSSX;
    @Bind(R.id.tvZRSSX)
    CommonTextView mTvZRSSX;
    @Bind(R.id.checkSSSSX)
    CheckBox mCheckSSSSX;
    @Bind(R.id.tvSSSSX)
    CommonTextView mTvSSSSX;
    @Bind(R.id.checkDSFX)
    CheckBox mCheckDSFX;
    @Bind(R.id.tvDSFX)
    CommonTextView mTvDSFX;
    @Bind(R.id.checkXLCX)
    CheckBox mCheckXLCX;
    @Bind(R.id.tvXLCX)
    CommonTextView mTvXLCX;

    /**
     * Built once in initPicker, which onCreate runs before any click can arrive; onViewClicked
     * calls show on them without a null check.
     */
    OptionsPickerView mDSFOptions, mSJOptions, mCKOptions, mDQOptions, mCSOptions, mHHOptions,
            mPSXOptions, mZROptions, mSSOptions, mXLCOptions;
    /**
     * Each is created on the first click of its row and reused afterwards, keeping the listener it
     * was built with.
     */
    TimePickerView mGHTimePicker, mJQXTimePicker, mSYXTimePicker;

    @Bind(R.id.linCSFJ)
    LinearLayout mLinCSFJ;
    @Bind(R.id.btnNext)
    QMUIRoundButton mBtnNext;
    /**
     * Must match the literal key the extra injector reads; otherwise the required extra is not
     * found and injection throws.
     */
    private static final String KEY_INSURANCE = "INSURANCE";

    /**
     * Set by Dart.inject in onCreate. The views, every picker listener and requestInit read and
     * change this one object, and it is passed on to the car-model list and the company list.
     */
    InsuranceBean mInsuranceBean;
    /**
     * Stays null until a CarThemeEvent arrives, and requestInit adds the model fields to the
     * request only when it is set.
     */
    CarThemeBean mCarThemeBean;

    /**
     * Passes the bean as the required extra; a null bean reaches the injector as a missing extra,
     * and onCreate of the new screen then fails with IllegalStateException.
     */
    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent intent = new Intent(context, InsuranceSelectInitActivity.class);
        intent.putExtra(KEY_INSURANCE, insuranceBean);
        context.startActivity(intent);
    }

    /**
     * First column of most coverage pickers; the index the user picks there, 0 or 1, is what the
     * listeners store as the matching buJiMian value.
     */
    String[] mTBString = {"不计免赔(不投保)", "不计免赔"};

    /**
     * Order matters: ButterKnife.bind must run before any view is touched, and Dart.inject must
     * run before initView, which reads mInsuranceBean. initView runs before checkrecall so the
     * checkSSX listener is already attached when the saved state is applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Dart.inject(this);
        enableBack();
        setTitle("选择险种");
        Toast.makeText(this, "默认续保复制险种", Toast.LENGTH_SHORT).show();
        initView();
        initPicker();
        recallCarInfo(mInsuranceBean.getCarInsranceInfoBean().getUserInfo());
        recallInsuranceInfo();
        // Applied last: setChecked fires the checkSSX listener only when the state actually
        // changes, so a saved true shows mLinCSFJ while a saved false leaves its layout visibility
        // as is.
        checkrecall();

    }

    /**
     * Runs on the main thread because it sets view text. The model's vehicle name also replaces
     * the model name in the bean's user info, which feeds moldName in requestInit and mTvCarTyep
     * the next time recallCarInfo runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void carThemeSelect(CustomEvent.CarThemeEvent event) {
        mCarThemeBean = event.getCheckCarTheme();
        mTvCarTyep.setText(mCarThemeBean.toString());
        mInsuranceBean.getCarInsranceInfoBean().getUserInfo().setModleName(mCarThemeBean.getVehicleName());

    }

    /**
     * Unregisters from EventBus to match the register in onCreate, so no CarThemeEvent reaches
     * this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets every coverage checkbox except checkJQX from the saved quote's buy flags; checkJQX
     * keeps the state the layout gives it.
     */
    private void checkrecall() {
        BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
        mCheckDSF.setChecked(saveQuoteBean.isBuySZ());
        mCheckSJX.setChecked(saveQuoteBean.isBuySJ());
        mCheckCKX.setChecked(saveQuoteBean.isBuyCK());
        mCheckDQX.setChecked(saveQuoteBean.isBuyDQ());
        mCheckSSX.setChecked(saveQuoteBean.isBuyCS());
        mCheckHHX.setChecked(saveQuoteBean.isBuyHH());
        mCheckPSX.setChecked(saveQuoteBean.isBuyBoli());
        mCheckZRSSX.setChecked(saveQuoteBean.isBuyZR());
        mCheckSSSSX.setChecked(saveQuoteBean.isBuySS());
        mCheckDSFX.setChecked(saveQuoteBean.isBuySFTY());
        mCheckXLCX.setChecked(saveQuoteBean.isBuyXLC());
    }

    /**
     * Copies the saved quote's amounts into the right-hand text and values from its MP-style
     * getters into the center text of each row. Picker listeners call this after every change to
     * redraw all rows at once.
     */
    private void recallInsuranceInfo() {
        BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
        mTvDSF.setRightString(saveQuoteBean.getSanZhe()).setCenterString(saveQuoteBean.getSZMP());
        mTvSJX.setRightString(saveQuoteBean.getSiJi()).setCenterString(saveQuoteBean.getSJMP());
        mTvCKX.setRightString(saveQuoteBean.getChengKe()).setCenterString(saveQuoteBean.getCKMP());
        mTvDQX.setCenterString(saveQuoteBean.getQCDQMP());
        mTvSSX.setCenterString(saveQuoteBean.getCLSSMP());
        mTvHHX.setRightString(saveQuoteBean.getHuaHen()).setCenterString(saveQuoteBean.getHHMP());
        mTvPSX.setRightString(saveQuoteBean.getBoLi());
        mTvZRSSX.setCenterString(saveQuoteBean.getZRSSMP());
        mTvSSSSX.setCenterString(saveQuoteBean.getSSMP());
        mTvXLCX.setRightString(saveQuoteBean.getHcXiuLiChangType()).setCenterString(saveQuoteBean.getXLCString());
    }

    private void initView() {
//        initshadow
        ShadowDrawable drawable = new ShadowDrawable.Builder()
                .setShapeRadius(8)
                .setShadowRadius(10)
                .setOffsetY(7)
                .setBgColor(getResources().getColor(R.color.appBaseGreen))
                .builder();
        mViewCard.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(mViewCard, drawable);

        // Set before the listener is attached, so this initial value does not run the listener,
        // and tvGHRQDate keeps the visibility the layout gives it.
        mSwitchOneYears.setChecked(mInsuranceBean.isOneYearGH());
        mSwitchOneYears.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the switch state straight into the bean, then shows the GH date row only
                // while the switch is on.
                mInsuranceBean.setOneYearGH(isChecked);
                if (isChecked) {
                    mTvGHRQDate.setVisibility(View.VISIBLE);
                } else {
                    mTvGHRQDate.setVisibility(View.GONE);
                }
            }
        });

        // Shows the options group mLinCSFJ only while checkSSX is checked; requestInit likewise
        // sends the three hc fields only in that case.
        mCheckSSX.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLinCSFJ.setVisibility(View.VISIBLE);
                } else {
                    mLinCSFJ.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Supplies the content layout to BaseActivity; attachToRoot is false, so the inflated view is
     * returned unattached.
     */
    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_insure_type, container, false);
    }

    /**
     * Redraws every car and date text from userInfo, and the date pickers call it after each
     * choice so the new date shows. The GH date comes from mInsuranceBean rather than from
     * userInfo.
     */
    private void recallCarInfo(BaoxianUserInfo userInfo) {
        mTvCardID.setText(userInfo.getLicenseNo());
        mTvCardType.setText(userInfo.getModleName());
        mTvCarTyep.setText(userInfo.getModleName());
        mTvTime.setText(userInfo.getRegisterDate());
        mTvEngNo.setText("发动机  " + userInfo.getEngineNo());
        mTvVin.setText("车架号  " + userInfo.getCarVin());
        mTvUserName.setText(userInfo.getLicenseOwner());
        mTvSYXDate.setRightString(userInfo.getNextBusinessDateString());
        mTvJQXDate.setRightString(userInfo.getNextForceDateString());
        mTvGHRQDate.setRightString(mInsuranceBean.getGHDate());

    }


    /**
     * One handler for all annotated ids, switching on the clicked view's id; ids with no matching
     * case fall through to default.
     */
    @OnClick({R.id.tvGHRQDate, R.id.tvJQXDate, R.id.tvSYXDate, R.id.btnChangeCar, R.id.checkJQX, R.id.tvDSF, R.id.tvSJX,
            R.id.tvCKX, R.id.tvDQX, R.id.tvSSX, R.id.tvHHX, R.id.tvPSX, R.id.tvZRSSX, R.id.tvSSSSX, R.id.tvDSFX, R.id.tvXLCX,R
            .id.btnNext,R.id.btnRule,R.id.tvSelectCarType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelectCarType:
                // Opens the car-model list with the same bean; the selection returns through
                // carThemeSelect.
                CarThemeListActivity.start(this, mInsuranceBean);
                break;
            case R.id.tvGHRQDate:
                // Built on first use with year, month and day shown and hour, minute and second
                // hidden, per the boolean array passed to setType; the JQX and SYX pickers below
                // are built the same way.
                if (mGHTimePicker == null)
                    mGHTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // Stored with an explicit yyyy-MM-dd pattern; in this file the GH date
                            // is only displayed by recallCarInfo and is not added to the request.
                            mInsuranceBean.setGHDate(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                            recallCarInfo(mInsuranceBean.getCarInsranceInfoBean().getUserInfo());
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                // Reset to today on every open, so the picker does not start at the previously
                // chosen date.
                mGHTimePicker.setDate(Calendar.getInstance());
                mGHTimePicker.show();
                break;
            case R.id.tvJQXDate:
                if (mJQXTimePicker == null)
                    mJQXTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // Stored with date2String's default pattern, which requestInit later
                            // reads back with string2Millis to compute forceTimeStamp.
                            mInsuranceBean.getCarInsranceInfoBean().getUserInfo().setNextForceStartDate(TimeUtils.date2String(date));
                            recallCarInfo(mInsuranceBean.getCarInsranceInfoBean().getUserInfo());
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                mJQXTimePicker.setDate(Calendar.getInstance());
                mJQXTimePicker.show();
                break;
            case R.id.tvSYXDate:
                if (mSYXTimePicker == null)
                    mSYXTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // Same as the compulsory date above, but this date feeds bizTimeStamp.
                            mInsuranceBean.getCarInsranceInfoBean().getUserInfo().setNextBusinessStartDate(TimeUtils.date2String(date));
                            recallCarInfo(mInsuranceBean.getCarInsranceInfoBean().getUserInfo());
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();
                mSYXTimePicker.setDate(Calendar.getInstance());
                mSYXTimePicker.show();
                break;

            // The coverage pickers are built once in initPicker and only shown here.
            case R.id.tvDSF:
                mDSFOptions.show();
                break;
            case R.id.tvSJX:
                mSJOptions.show();
                break;
            case R.id.tvCKX:
                mCKOptions.show();
                break;
            case R.id.tvDQX:
                mDQOptions.show();
                break;
            case R.id.tvSSX:
                mCSOptions.show();
                break;
            case R.id.tvHHX:
                mHHOptions.show();
                break;
            case R.id.tvPSX:
                mPSXOptions.show();
                break;
            case R.id.tvZRSSX:
                mZROptions.show();
                break;
            case R.id.tvSSSSX:
                mSSOptions.show();
                break;
            case R.id.tvXLCX:
                mXLCOptions.show();
                break;

            case R.id.btnNext:
                requestInit();
                break;
            case R.id.btnRule:
                WebWithFullActivity.start(this, "4");
                break;

            case R.id.btnChangeCar:

            default:
                break;
        }

    }

    /**
     * Builds every coverage picker. Most share one shape: column one is mTBString, and column two
     * is the amounts from a BEConstant array shown through getWanChangeList. The listener stores
     * column one's index as the buJiMian value and the raw array entry at column two's index as
     * the amount, then redraws the rows.
     */
    private void initPicker() {
        mDSFOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                // options2 indexes the raw BEConstant array, not the display list; this works
                // because getWanChangeList keeps order and length. For example, choosing the
                // second mTBString entry and the third amount stores sanZhe = mDSFZRXString[2] and
                // buJiMianSanZhe = "1".
                saveQuoteBean.setSanZhe(BEConstant.mDSFZRXString[options2]);
                saveQuoteBean.setBuJiMianSanZhe(options1 + "");
                recallInsuranceInfo();
            }
        })
                .setTitleText("第三方责任险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        mDSFOptions.setNPicker(Arrays.asList(mTBString),
                getWanChangeList(Arrays.asList(BEConstant.mDSFZRXString)), null);
        // Starts the first column on index 1, the second mTBString entry.
        mDSFOptions.setSelectOptions(1);


        mSJOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                saveQuoteBean.setSiJi(BEConstant.mSJXString[options2]);
                saveQuoteBean.setBuJiMianSiJi(options1 + "");
                recallInsuranceInfo();
            }
        })
                .setTitleText("司机座位险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        mSJOptions.setNPicker(Arrays.asList(mTBString),
                getWanChangeList(Arrays.asList(BEConstant.mSJXString)), null);
        mSJOptions.setSelectOptions(1);

        mCKOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                saveQuoteBean.setChengKe(BEConstant.mCKXString[options2]);
                saveQuoteBean.setBuJiMianChengKe(options1 + "");
                recallInsuranceInfo();
            }
        })
                .setTitleText("乘客座位险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        mCKOptions.setNPicker(Arrays.asList(mTBString), getWanChangeList(Arrays.asList(BEConstant.mCKXString)), null);
        mCKOptions.setSelectOptions(1);

        mDQOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                saveQuoteBean.setBuJiMianDaoQiang(options1 + "");
                recallInsuranceInfo();
            }
        })
                .setTitleText("全车盗抢险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        // The DQ, CS, ZR and SS pickers have only the mTBString column, so options2 is unused and
        // only the buJiMian index is stored.
        mDQOptions.setNPicker(Arrays.asList(mTBString), null, null);
        mDQOptions.setSelectOptions(1);

        mCSOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                saveQuoteBean.setBuJiMianCheSun(options1 + "");
                recallInsuranceInfo();
            }
        })
                .setTitleText("车辆损失险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        mCSOptions.setNPicker(Arrays.asList(mTBString), null, null);
        mCSOptions.setSelectOptions(1);


        mHHOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                saveQuoteBean.setHuaHen(BEConstant.mHHXString[options2]);
                saveQuoteBean.setBuJiMianHuaHen(options1 + "");
                recallInsuranceInfo();
            }
        })
                .setTitleText("划痕险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        mHHOptions.setNPicker(Arrays.asList(mTBString),
                getWanChangeList(Arrays.asList(BEConstant.mHHXString)), null);
        mHHOptions.setSelectOptions(1);


        mPSXOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                // Stores the chosen row as a 1-based number: the first row of mBLPSXString gives
                // "1", the second "2".
                saveQuoteBean.setBoLi((options1 + 1) + "");
                recallInsuranceInfo();
            }
        })
                .setTitleText("玻璃单独破碎险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        // Single column with no setSelectOptions call, so it opens on the first row.
        mPSXOptions.setNPicker(Arrays.asList(BEConstant.mBLPSXString),
                null, null);

        mZROptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                saveQuoteBean.setBuJiMianZiRan(options1 + "");
                recallInsuranceInfo();
            }
        })
                .setTitleText("自然损失险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        mZROptions.setNPicker(Arrays.asList(mTBString),
                null, null);
        mZROptions.setSelectOptions(1);


        mSSOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                saveQuoteBean.setBuJiMianSheShui(options1 + "");
                recallInsuranceInfo();
            }
        })
                .setTitleText("涉水行驶损失险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        mSSOptions.setNPicker(Arrays.asList(mTBString),
                null, null);
        mSSOptions.setSelectOptions(1);

        mXLCOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BaoxianSaveQuoteBean saveQuoteBean = mInsuranceBean.getCarInsranceInfoBean().getSaveQuote();
                saveQuoteBean.setHcXiuLiChangType(options1 + "");
                // Linked picker: options1 picks a row of mZDXLCXString and is stored as the type,
                // and options2 picks within the rate row that getPercent built from
                // mSFXSString[options1]. For example, options1 = 1 and options2 = 0 store type "1"
                // and mSFXSString[1][0].
                saveQuoteBean.setHcXiuLiChang(BEConstant.mSFXSString[options1][options2]);
                recallInsuranceInfo();
            }
        })
                .setTitleText("指定修理厂险")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        // setPicker links each first-column entry to the getPercent row with the same index, so
        // mZDXLCXString and mSFXSString must have the same number of rows.
        mXLCOptions.setPicker(Arrays.asList(BEConstant.mZDXLCXString),
                getPercent());


    }

    /**
     * Returns a new list of the same length and order as amounts, so a picker index maps straight
     * back to the source array.
     */
    public ArrayList<String> getWanChangeList(List<String> amounts) {

        ArrayList<String> list = new ArrayList<>();
        for (String amount : amounts) {
            // Each amount goes through NumberUtils.numer2Wan for display only; the stored value
            // stays the raw array entry.
            list.add(NumberUtils.numer2Wan(amount));
        }
        return list;
    }

    /**
     * Builds one label row per row of mSFXSString, in the same order, for the second column of the
     * XLC picker.
     */
    public ArrayList<ArrayList<String>> getPercent() {

        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        for (String[] rates : BEConstant.mSFXSString) {
            ArrayList<String> labels = new ArrayList<>();
            for (String rate : rates) {
                // BigDecimal scales without binary rounding, so "0.15" becomes exactly 15 and the
                // label "15%"; intValue then drops any fraction, so "0.125" gives "12%".
                labels.add(new BigDecimal(rate).multiply(new BigDecimal(100)).intValue() + "%");
            }
            rows.add(labels);
        }
        return rows;
    }

    /**
     * Runs when btnNext is clicked. Dates come from userInfo and coverage values from the saved
     * quote, but the checkboxes decide whether each coverage is bought, so an unchecked box sends
     * "0" whatever the quote holds.
     */
    public void requestInit() {
        CarInsranceInfoBean carInsranceInfoBean = mInsuranceBean.getCarInsranceInfoBean();
        BaoxianUserInfo userInfo = carInsranceInfoBean.getUserInfo();
        BaoxianSaveQuoteBean baoxianSaveQuoteBean = carInsranceInfoBean.getSaveQuote();
        // jqsyType "3" means neither the compulsory box nor any commercial box is checked, so
        // there would be nothing to quote.
        if (TextUtils.equals(jqsyType(), "3")) {
            Toast.makeText(this, "请选择至少一个险种", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Records the mix on the bean before validation, so it stays set even if a date check
            // below returns early.
            mInsuranceBean.setJqxtype(Integer.parseInt(jqsyType()));

            JSONObject jsonObject = new JSONObject();
            int jqxtype = Integer.parseInt(jqsyType());


            // Date rules per mix: 0 needs the commercial start date, 1 needs both dates, and 2
            // needs the compulsory start date. Any missing date stops here with an error toast,
            // before anything is built or started.
            if (jqxtype == 0 && TextUtils.isEmpty(userInfo.getNextBusinessStartDate())) {
                RxToast.error("请选择商业险起保日期");
                return;
            }

            if (jqxtype == 1 && (TextUtils.isEmpty(userInfo.getNextBusinessStartDate()) || TextUtils.isEmpty
                    (userInfo.getNextForceStartDate()))) {
                RxToast.error("请选择商业险或交强险的起保日期");
                return;
            }


            if (jqxtype == 2 && TextUtils.isEmpty(userInfo.getNextForceStartDate())) {
                RxToast.error("请选择交强险的起保日期");
                return;
            }


            // Timestamps are in seconds: the string2Millis result divided by 1000, so
            // 1,600,000,000,000 ms gives 1,600,000,000. An empty date sends "" instead, so
            // bizTimeStamp and forceTimeStamp may be a string or a number. Amount-type coverages
            // send the quote's value when checked, flag-type ones send "1", and any unchecked
            // coverage sends "0".
            jsonObject.put("licenseNo", userInfo.getLicenseNo())
                    .put("carOwnersName", userInfo.getLicenseOwner())
                    .put("quoteGroup", baoxianSaveQuoteBean.getSource())
                    .put("submitGroup", baoxianSaveQuoteBean.getSource())
                    .put("cityCode", mInsuranceBean.getCityBean().getCityCode())
                    .put("engineNo", userInfo.getEngineNo())
                    .put("carVin", userInfo.getCarVin())
                    .put("registerDate", userInfo.getRegisterDate())
                    .put("moldName", userInfo.getModleName())
                    .put("forceTax", jqsyType())
                    .put("bizTimeStamp", TextUtils.isEmpty(userInfo.getNextBusinessStartDate()) ? "" :
                            TimeUtils.string2Millis(userInfo.getNextBusinessStartDate()) / 1000)
                    .put("forceTimeStamp", TextUtils.isEmpty(userInfo.getNextForceStartDate()) ? "" :
                            TimeUtils.string2Millis(userInfo.getNextForceStartDate()) / 1000)

                    .put("buJiMianCheSun", baoxianSaveQuoteBean.getBuJiMianCheSun())
                    .put("buJiMianDaoQiang", baoxianSaveQuoteBean.getBuJiMianDaoQiang())
                    .put("buJiMianSanZhe", baoxianSaveQuoteBean.getBuJiMianSanZhe())
                    .put("buJiMianChengKe", baoxianSaveQuoteBean.getBuJiMianChengKe())
                    .put("buJiMianSiJi", baoxianSaveQuoteBean.getBuJiMianSiJi())
                    .put("buJiMianHuaHen", baoxianSaveQuoteBean.getBuJiMianHuaHen())
                    .put("buJiMianSheShui", baoxianSaveQuoteBean.getBuJiMianSheShui())
                    .put("buJiMianZiRan", baoxianSaveQuoteBean.getBuJiMianZiRan())
                    .put("buJiMianJingShenSunShi", baoxianSaveQuoteBean.getBuJiMianJingShenSunShi())

                    .put("sheShui", mCheckSSSSX.isChecked() ? "1" : "0")
                    .put("huaHen", mCheckHHX.isChecked() ? baoxianSaveQuoteBean.getHuaHen() : "0")
                    .put("siJi", mCheckSJX.isChecked() ? baoxianSaveQuoteBean.getSiJi() : "0")
                    .put("chengKe", mCheckCKX.isChecked() ? baoxianSaveQuoteBean.getChengKe() : "0")
                    .put("cheSun", mCheckSSX.isChecked() ? "1" : "0")
                    .put("daoQiang", mCheckDQX.isChecked() ? "1" : "0")
                    .put("sanZhe", mCheckDSF.isChecked() ? baoxianSaveQuoteBean.getSanZhe() : "0")
                    .put("ziRan", mCheckZRSSX.isChecked() ? "1" : "0")
                    .put("boLi", mCheckPSX.isChecked() ? baoxianSaveQuoteBean.getBoLi1() : "0");


            // Model code, price, exhaust and seat count are sent only when a model was chosen on
            // the car-model list during this screen's life.
            if (mCarThemeBean != null) {


                jsonObject.put("autoMoldCode", mCarThemeBean.getVehicleNo())
                        .put("purchasePrice", mCarThemeBean.getPurchasePrice())
                        .put("exhaustScale", mCarThemeBean.getVehicleExhaust())
                        .put("seatCount", mCarThemeBean.getVehicleSeat());

            }

            // The three hc fields are added only while checkSSX is checked; otherwise the keys are
            // absent from the JSON rather than set to "0".
            if (mCheckSSX.isChecked()) {

                jsonObject.put("hcSanFangTeYue", mCheckDSFX.isChecked() ? "1" : "0")
                        .put("hcXiuLiChang", mCheckXLCX.isChecked() ? baoxianSaveQuoteBean.getHcXiuLiChang() : "0")
                        .put("hcXiuLiChangType", baoxianSaveQuoteBean.getHcXiuLiChangType1());


            }
            // The request text travels on the bean, and the bean is what the company list is
            // started with.
            mInsuranceBean.setCheckJson(jsonObject.toString());
            InsuranceCompanyListActivity.start(this, mInsuranceBean);


        } catch (JSONException e) {
            // A JSONException only prints a stack trace: there is no toast and no navigation, and
            // the bean keeps the jqxtype already set.
            e.printStackTrace();
        }

    }

    /**
     * @return 0--不勾选交强，1--交强 ，2--交强，不勾商业,3--不勾交强，不勾商业
     */
    public String jqsyType() {
        // Reads checkJQX and whether any of the five commercial boxes DSF, SJX, CKX, DQX or SSX is
        // checked: both give "1", only JQX gives "2", only commercial gives "0", and neither gives
        // "3". The other coverage boxes do not count, so with only checkHHX checked the result is
        // still "3".
        return mCheckJQX.isChecked() ? (mCheckDSF.isChecked() || mCheckSJX.isChecked() || mCheckCKX.isChecked() ||
                mCheckDQX.isChecked() || mCheckSSX.isChecked()) ? "1" : "2" : (mCheckDSF.isChecked() || mCheckSJX
                .isChecked() || mCheckCKX.isChecked() || mCheckDQX.isChecked() || mCheckSSX.isChecked()) ? "0" : "3";

    }
}
