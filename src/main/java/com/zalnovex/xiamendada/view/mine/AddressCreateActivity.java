/*
 * Collects the parts of an address into mAddressBean and posts it as JSON, either to create a new
 * address or, when an id extra was passed, to edit that one. Name, phone and detail address are
 * typed in AddressEditerActivity, started for request codes 100, 101 and 102, and written back in
 * onActivityResult. The city comes from a three-level picker and the default flag from a toggle
 * row. Every change is followed by notifyView, which copies the bean's filled values onto the
 * rows. A successful post sets RESULT_OK and finishes.
 */
package com.zalnovex.xiamendada.view.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Nullable;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.mine.bean.AddressBean;
import com.zalnovex.xiamendada.weiget.utils.CityPickerViewHelper;
import com.pachong.android.frameworkbase.utils.GsonUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressCreateActivity extends BaseActivity {
    private static final String KEY_AddressBean = "AddressBean";

    /**
     * 如果传入id 则是编辑地址，否则是创建地址
     */
    private static final String KEY_id = "id";
    /**
     * Starts as an empty bean so the form can be filled from scratch. The injector replaces it
     * only when the caller passed a non-null bean.
     */
    @Nullable
    @InjectExtra(KEY_AddressBean)
    AddressBean mAddressBean = new AddressBean();
    @Bind(R.id.btnSubmit)
    QMUIRoundButton mBtnSubmit;
    /**
     * A null or empty id means create. Any other value selects the edit request and is added to
     * the posted JSON under "id".
     */
    @Nullable
    @InjectExtra(KEY_id)
    String id;
    @Bind(R.id.tvRealName)
    CommonTextView mTvRealName;
    @Bind(R.id.tvPhone)
    CommonTextView mTvPhone;
    @Bind(R.id.tvCity)
    CommonTextView mTvCity;
    @Bind(R.id.tvAddress)
    CommonTextView mTvAddress;
    @Bind(R.id.tvYoubian)
    CommonTextView mTvDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the title check and notifyView, because both read id and mAddressBean as
        // set from the extras.
        Dart.inject(this);

        // Must precede notifyView, which writes to the bound rows.
        ButterKnife.bind(this);
        enableBack();
        // The same emptiness test on id decides the title here and the request in createAddress,
        // so the two always agree.
        if (TextUtils.isEmpty(id))
            setTitle("新增地址");
        else
            setTitle("编辑地址");
        notifyView();

    }

    /**
     * Opens the form for result with request code 100. Pass a null id to create, or an id plus its
     * current bean to edit. The caller receives RESULT_OK only after a successful post.
     */
    public static void start(Activity context, String id, AddressBean bean) {
        Intent starter = new Intent(context, AddressCreateActivity.class);
        starter.putExtra(KEY_AddressBean, bean);
        starter.putExtra(KEY_id, id);
        context.startActivityForResult(starter, 100);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_address_create, container, false);
    }


    /**
     * Every listed view reaches here through the binder's debounced listeners, and the switch
     * tells them apart by id.
     */
    @OnClick({R.id.tvRealName, R.id.tvCity, R.id.tvPhone, R.id.tvAddress, R.id.tvYoubian, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRealName:
                // Request codes 100, 101 and 102 tell onActivityResult which bean field to fill
                // with the returned text. Only the phone entry passes KEY_Phone, so only that
                // input is pattern-checked by the editor.
                AddressEditerActivity.start(this, 100, AddressEditerActivity.KEY_Other);

                break;
            case R.id.tvCity:
                // The listener reads the static lists on CityPickerViewHelper. options1 picks the
                // province, options2 the city within it, and options3 the third level within that
                // city, stored through setCountry. For example, (2, 0, 1) takes the second entry
                // under the first city of the third province.
                CityPickerViewHelper helper = new CityPickerViewHelper(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        mAddressBean.setProvince(CityPickerViewHelper.options1Items.get(options1).getPickerViewText());
                        mAddressBean.setCity(CityPickerViewHelper.options2Items.get(options1).get(options2));
                        mAddressBean.setCountry(CityPickerViewHelper.options3Items.get(options1).get(options2).get(options3));
                        notifyView();
                    }
                });
                helper.ShowPickerView();
                break;
            case R.id.tvPhone:
                AddressEditerActivity.start(this, 101, AddressEditerActivity.KEY_Phone);

                break;
            case R.id.tvAddress:
                AddressEditerActivity.start(this, 102, AddressEditerActivity.KEY_Other);

                break;
            case R.id.tvYoubian:
                // Flips the checkbox and then reads it back, so the bean gets "1" when the toggle
                // is now on and "0" when it is off. notifyView then sets the same state again.
                mTvDefault.setCbChecked(!mTvDefault.getCbisChecked());
                mAddressBean.setIsdef(mTvDefault.getCbisChecked() ? "1" : "0");
                notifyView();
                break;
            case R.id.btnSubmit:

                createAddress();
                break;
        }
    }

    /**
     * Each text row is updated only when its bean value is non-empty, so an empty value leaves the
     * row's earlier text and color in place. The default toggle, by contrast, is always set from
     * whether isdef equals "1".
     */
    public void notifyView() {
        if (!TextUtils.isEmpty(mAddressBean.getName())) {
            mTvRealName.setRightTVColor(getResources().getColor(R.color.text_gray_deep));
            mTvRealName.setRightString(mAddressBean.getName());
        }

        if (!TextUtils.isEmpty(mAddressBean.getMobile())) {
            mTvPhone.setRightTVColor(getResources().getColor(R.color.text_gray_deep));
            mTvPhone.setRightString(mAddressBean.getMobile());
        }

        if (!TextUtils.isEmpty(mAddressBean.getCitys())) {
            mTvCity.setRightTVColor(getResources().getColor(R.color.text_gray_deep));
            mTvCity.setRightString(mAddressBean.getCitys());
        }

        if (!TextUtils.isEmpty(mAddressBean.getAddress())) {
            mTvAddress.setRightTVColor(getResources().getColor(R.color.text_gray_deep));
            mTvAddress.setRightString(mAddressBean.getAddress());
        }
        if (TextUtils.equals(mAddressBean.getIsdef(), "1")) {

            mTvDefault.setCbChecked(true);
        } else {
            mTvDefault.setCbChecked(false);
        }
    }

    /**
     * 提交地址创建
     */
    public void createAddress() {
        // isComplete looks at the bean alone. When it returns false, nothing is sent and only a
        // toast is shown.
        if (mAddressBean.isComplete()) {
            if (TextUtils.isEmpty(id)) {
                // Re-reads the toggle so the posted isdef matches what the screen shows.
                mAddressBean.setIsdef(mTvDefault.getCbisChecked() ? "1" : "0");
                String json = GsonUtils.object2String(mAddressBean);
                OkGo.<BaseResponse<String>>post(UrlCenter.AddressCreate).upJson(json).execute(
                        new JsonCallBackNull<BaseResponse<String>>() {

                            @Override
                            public void onSuccess(Response<BaseResponse<String>> response) {
                                // The data string from the response body becomes the toast text.
                                Toast.makeText(AddressCreateActivity.this, response.body().data, Toast.LENGTH_SHORT).show();
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }

                );
            } else {
                // The bean's JSON is parsed back into a JSONObject so the id can be added without
                // a field on AddressBean. put replaces any "id" key the bean itself serialized.
                String json = GsonUtils.object2String(mAddressBean);

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject.put("id", id);

                    //如果id不为空的话则是地址编辑
                    OkGo.<BaseResponse<String>>post(UrlCenter.AddressEdit).upJson(jsonObject.toString()).execute(
                            new JsonCallBackNull<BaseResponse<String>>() {

                                @Override
                                public void onSuccess(Response<BaseResponse<String>> response) {
                                    Toast.makeText(AddressCreateActivity.this, response.body().data, Toast.LENGTH_SHORT).show();
                                    // RESULT_OK, as on the create path, makes the address list reload.
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }

                    );
                } catch (JSONException e) {
                    // On a JSONException nothing is posted and the form stays open, with no
                    // message shown to the user.
                    e.printStackTrace();
                }

            }
        } else {
            Toast.makeText(this, "填写信息不完整", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK updates the bean. Leaving the editor any other way returns without
        // touching it.
        if (resultCode == Activity.RESULT_OK) {

            // The editor shown here sets RESULT_OK only together with an intent holding "value".
            String value = data.getStringExtra("value");
            // A request code other than 100, 101 or 102 leaves the bean unchanged, but notifyView
            // still runs.
            switch (requestCode) {
                case 100:
                    mAddressBean.setName(value);
                    break;
                case 101:
                    mAddressBean.setMobile(value);
                    break;
                case 102:
                    mAddressBean.setAddress(value);
                    break;
            }
            notifyView();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
