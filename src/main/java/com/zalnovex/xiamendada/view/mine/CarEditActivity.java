/*
 * One screen serves both adding and editing. onCreate reads the optional car from the Intent,
 * picks the title and prefills the four fields. onClick builds a JSON body from the trimmed fields
 * and posts it to the add or edit URL, chosen by whether a car was passed. Every request is tagged
 * with the activity's hash code so onDestroy can cancel what is still running. On success the
 * server's data string is shown as a toast and the screen closes; the car object itself is never
 * changed here.
 */
package com.zalnovex.xiamendada.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.mine.bean.CarInfoBean;
import com.zalnovex.xiamendada.weiget.UpperTransInformation;

import org.json.JSONException;
import org.json.JSONObject;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

/**
 * Adds a car to the garage (no car given: /car/add) or edits one (/car/edit with its id): brand, plate,
 * frame and engine numbers. The garage reloads its list when it shows again.
 */
public class CarEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key shared by start() and onCreate; a null car in this extra means add mode.
     */
    private static final String KEY_CAR = "CarInfobean";

    CarInfoBean mCar;
    EditText mEditBrand;
    EditText mEditLicenseNo;
    EditText mEditCarVin;
    EditText mEditEngineNo;

    public static void start(Context context, CarInfoBean car) {
        Intent starter = new Intent(context, CarEditActivity.class);
        starter.putExtra(KEY_CAR, car);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_car_edit, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        mCar = (CarInfoBean) getIntent().getSerializableExtra(KEY_CAR);
        setTitle(getString(mCar == null ? R.string.mine_car_add : R.string.mine_car_edit));
        mEditBrand = findViewById(R.id.editBrand);
        mEditLicenseNo = findViewById(R.id.editLicenseNo);
        mEditCarVin = findViewById(R.id.editCarVin);
        mEditEngineNo = findViewById(R.id.editEngineNo);
        // A transformation method only changes how the plate is drawn; getText() still returns the
        // typed characters, so onClick sends them in the case they were typed.
        mEditLicenseNo.setTransformationMethod(new UpperTransInformation());
        if (mCar != null) {
            mEditBrand.setText(mCar.getBrand());
            mEditLicenseNo.setText(mCar.getLicenseNo());
            mEditCarVin.setText(mCar.getCarVin());
            mEditEngineNo.setText(mCar.getEngineNo());
        }
        findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(hashCode());
    }

    @Override
    public void onClick(View v) {
        JSONObject body = new JSONObject();
        try {
            // Only the edit request carries an id; without a car the body holds just the four text
            // fields.
            if (mCar != null) {
                body.put("id", mCar.getId());
            }
            body.put("brand", mEditBrand.getText().toString().trim());
            body.put("licenseNo", mEditLicenseNo.getText().toString().trim());
            body.put("carVin", mEditCarVin.getText().toString().trim());
            body.put("engineNo", mEditEngineNo.getText().toString().trim());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The same body goes to CarADD or CarEdit, chosen by the same null check that chose the
        // title.
        OkGo.<BaseResponse<String>>post(mCar == null ? UrlCenter.CarADD : UrlCenter.CarEdit)
                .tag(hashCode())
                .upJson(body.toString())
                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        Toast.makeText(CarEditActivity.this, response.body().data, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
