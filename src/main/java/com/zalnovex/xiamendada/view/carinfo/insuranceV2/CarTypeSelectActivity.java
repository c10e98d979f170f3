/*
 * Lets the user choose between a private car and a truck before the first quote step. start()
 * opens this screen and createDataView() supplies its layout. onCreate() wires the two buttons:
 * btnCar opens InsuranceStep1Activity with the flag false, and btnTruck opens it with the flag
 * true.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.activity.BaseActivity;

/**
 * 车险报价: the user says whether the car is a private car or a truck, then identifies it (step 1).
 */
public class CarTypeSelectActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarTypeSelectActivity.class));
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot set to false the inflater only returns the view, and the base activity
        // decides where to attach it.
        return inflater.inflate(R.layout.act_car_type_select, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle("车险报价");
        findViewById(R.id.btnCar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsuranceStep1Activity.start(CarTypeSelectActivity.this, false);
            }
        });
        findViewById(R.id.btnTruck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The truck flag is the only difference between the two paths.
                InsuranceStep1Activity.start(CarTypeSelectActivity.this, true);
            }
        });
    }
}
