/*
 * Fetches the version data once on create and writes the project name, version and service phone
 * into three text views. The version and phone go through string resources that take them as a
 * format argument. The request is tagged with the activity's hashCode, and onDestroy() cancels it
 * so that a late reply does not touch a destroyed screen.
 */
package com.zalnovex.xiamendada.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

/** Help: the app's name and version and the service number, from /app/version. */
public class AboutMeActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutMeActivity.class));
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_about_me, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle(getString(R.string.mine_help));
        final TextView name = findViewById(R.id.tvAppName);
        final TextView version = findViewById(R.id.tvVersion);
        final TextView phone = findViewById(R.id.tvPhone);
        // Reuses ServiceActivity's VersionData as the reply type, so both screens read the same
        // fields.
        OkGo.<BaseResponse<ServiceActivity.VersionData>>get(UrlCenter.APPVERSION)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<ServiceActivity.VersionData>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ServiceActivity.VersionData>> response) {
                        // Reads data without a null check, so a success reply must carry it.
                        ServiceActivity.VersionData data = response.body().data;
                        name.setText(data.getProjectName());
                        version.setText(getString(R.string.mine_version, data.getProjectVersion()));
                        phone.setText(getString(R.string.mine_service_phone, data.getConnectMobile()));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(hashCode());
    }
}
