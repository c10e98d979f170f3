/*
 * Collects a license plate, engine number and frame number, plus a city picked from a list
 * supplied by the server, then opens WeizhangListActivity with them in a WeiZhangEditBean.
 * onCreate binds the views, injects the optional CarInfoBean, builds the picker and requests the
 * city list. When a car is passed, its plate is split into a one-character prefix shown on the
 * area button and the rest, which fills the form. The prefix lives in suoxie and changes through
 * the province dialog. The city code reaches mWeiZhangEditBean only from the picker callback.
 * Submit copies the text fields into that same bean and opens the list only if isComplete passes.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Nullable;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.ProvinceCodeDialog;
import com.zalnovex.xiamendada.view.carinfo.weizhang.bean.WeiZhangEditBean;
import com.zalnovex.xiamendada.view.carinfo.weizhang.bean.WeizhangCityBean;
import com.zalnovex.xiamendada.view.mine.bean.CarInfoBean;
import com.zalnovex.xiamendada.weiget.UpperTransInformation;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

public class WeizhangActivity extends BaseActivity {

    private static final String KEY_CarInfobean = "CarInfobean";
    @Bind(R.id.btnSelectArea)
    QMUIRoundButton mBtnSelectArea;
    @Bind(R.id.editCarId)
    EditText mEditCarId;
    @Bind(R.id.tvShi)
    TextView mTvShi;
    @Bind(R.id.editCardEngNo)
    EditText mEditCardEngNo;
    @Bind(R.id.editCardFrameNo)
    EditText mEditCardFrameNo;

    @Nullable
    @InjectExtra(KEY_CarInfobean)
    CarInfoBean mCarInfoBean;

    /**
     * Built once in initCityPicker; it receives its options only in requestCity's success
     * callback.
     */
    OptionsPickerView pvOptions;
    /**
     * Null until the city request succeeds. The picker callback checks it to tell whether any
     * options exist.
     */
    ArrayList<WeizhangCityBean> provinceItems;
    /**
     * Parallel to provinceItems. Entry i holds the cities of province i, as the two-level picker
     * expects.
     */
    ArrayList<ArrayList<WeizhangCityBean.CitysBean>> cityItems=new ArrayList<>();

    /**
     * Every submit reuses this one instance, so an earlier city choice stays in it until the
     * picker selects another.
     */
    WeiZhangEditBean mWeiZhangEditBean=new WeiZhangEditBean();
    /**
     * The plate prefix prepended on submit. It starts as this value and changes when a CarInfoBean
     * is passed or the province dialog returns a code.
     */
    String suoxie="闽";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and the extra injected before the block below reads mCarInfoBean and
        // writes into the edit fields.
        ButterKnife.bind(this);
        Dart.inject(this);
        // A transformation method only changes how the text is drawn. getText still returns what
        // was typed, and that typed text is what submit sends.
        mEditCardEngNo.setTransformationMethod(new UpperTransInformation());
        mEditCardFrameNo.setTransformationMethod(new UpperTransInformation());
        enableBack();
        setTitle("违章查询");
        // The picker must exist before requestCity runs, because its success callback calls
        // pvOptions.setPicker.
        initCityPicker();
        requestCity();
        if (mCarInfoBean!=null){
            // For a plate "闽D12345", suoxie becomes "闽" and the bean's license number becomes
            // "D12345", which fills the plate field. Submit later joins them back into "闽D12345".
            suoxie=mCarInfoBean.getLicenseNo().substring(0,1);
            mCarInfoBean.setLicenseNo(mCarInfoBean.getLicenseNo().substring(1));
            mBtnSelectArea.setText(suoxie);
            mEditCarId.setText(mCarInfoBean.getLicenseNo());
            mEditCardEngNo.setText(mCarInfoBean.getEngineNo());
            mEditCardFrameNo.setText(mCarInfoBean.getCarVin());
        }
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, WeizhangActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context,CarInfoBean carInfoBean) {
        Intent starter = new Intent(context, WeizhangActivity.class);
        starter.putExtra(KEY_CarInfobean,carInfoBean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_weizhang_search, container, false);
    }

    private void initCityPicker() {
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 and options2 index provinceItems and cityItems in parallel. The picker has
                // data only after requestCity has succeeded; before that, confirming changes nothing.
                if (provinceItems == null) {
                    return;
                }
                // Shows the province's picker text and the city name separated by a space, but
                // only the city code is stored for the search.
                mTvShi.setText(provinceItems.get(options1).getPickerViewText() + " " + cityItems.get(options1).get(options2).getCity_name());
                mWeiZhangEditBean.setCity(cityItems.get(options1).get(options2).getCity_code());
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

    }

    @OnClick({R.id.btnSelectArea, R.id.btnSelectCity, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btnSelectArea:
                // A new dialog is created on each click. The chosen code updates both the button
                // label and suoxie before the dialog dismisses itself.
                ProvinceCodeDialog dialog = ProvinceCodeDialog.newInstance();
                dialog.setListener(new ProvinceCodeDialog.ProvinceSelect() {
                    @Override
                    public void getProvince(String code) {
                        mBtnSelectArea.setText(code);
                        suoxie = code;
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager(), "1");
                break;
            case R.id.btnSelectCity:
                pvOptions.show();
                break;
            case R.id.btnSubmit:
                // An empty field clears any earlier value in mWeiZhangEditBean, so the search
                // leaves it out.
                if (!TextUtils.isEmpty(mEditCarId.getText())){
                    // The current prefix is prepended here, so a prefix picked in the dialog after
                    // typing still applies.
                    mWeiZhangEditBean.setLicenseNo(suoxie+mEditCarId.getText());
                }else{
                    mWeiZhangEditBean.setLicenseNo(null);
                }
                if (!TextUtils.isEmpty(mEditCardEngNo.getText())){
                    mWeiZhangEditBean.setEngineNo(""+mEditCardEngNo.getText());
                }else{
                    mWeiZhangEditBean.setEngineNo(null);
                }
                if (!TextUtils.isEmpty(mEditCardFrameNo.getText())){
                    mWeiZhangEditBean.setFrameNo(""+mEditCardFrameNo.getText());
                }else{
                    mWeiZhangEditBean.setFrameNo(null);
                }
                // WeiZhangEditBean.isComplete decides what counts as complete, and only a passing
                // bean opens the list screen.
                if (mWeiZhangEditBean.isComplete()){
                    WeizhangListActivity.start(this,mWeiZhangEditBean);
                }else{
                    RxToast.error("请输入完整数据");
                }
                break;
        }
    }

    public void requestCity(){
        // Fired once from onCreate. If it never succeeds, provinceItems stays null and picker
        // confirmations change nothing.
        OkGo.<BaseResponse<ArrayList<WeizhangCityBean>>>get(UrlCenter.WeiZhangCity)
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<WeizhangCityBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<WeizhangCityBean>>> response) {
                        // cityItems is only appended to, never cleared, so a second successful call
                        // would leave it longer than provinceItems and out of step with it.
                        provinceItems=response.body().data;
                        for (WeizhangCityBean city:provinceItems) {
                            // Each province's cities are copied into a new list at the same index,
                            // which keeps cityItems parallel to provinceItems for setPicker.
                            cityItems.add(new ArrayList<>(city.getCitys()));
                        }
                        pvOptions.setPicker(provinceItems,cityItems);
                    }

                });
    }

}
