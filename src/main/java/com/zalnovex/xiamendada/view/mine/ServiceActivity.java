/*
 * Runs a customer-service screen that shows a contact phone number fetched from the server and
 * lets the user send feedback text. onCreate binds the views and then fires a GET, and the success
 * handler copies connectMobile from the VersionData payload into mTvPhone. Tapping submit goes
 * through onViewClicked, which rejects an empty field with an error toast and otherwise posts the
 * text as JSON. On success the server's data string is shown as a toast and the activity finishes.
 */
package com.zalnovex.xiamendada.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceActivity extends BaseActivity {
    @Bind(R.id.textView3)
    TextView mTvPhoneLabel;
    @Bind(R.id.textView5)
    TextView mTvPhone;
    @Bind(R.id.textView7)
    TextView mTvFeedbackLabel;
    @Bind(R.id.editText2)
    EditText mEditFeedback;
    @Bind(R.id.QMUIRoundButton2)
    QMUIRoundButton mBtnSubmit;

    /**
     * The intent carries no extras, so the screen needs nothing from its caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ServiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_service, container, false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must run before requestInfo, so that mTvPhone is set when the response
        // arrives.
        ButterKnife.bind(this);
        enableBack();
        setTitle("客服中心");
        requestInfo();
    }

    @OnClick(R.id.QMUIRoundButton2)
    public void onViewClicked() {
        // Appending "" turns the Editable into a String. Only an empty field is rejected, so a
        // field holding only spaces, such as "  ", is still sent.
        String content = mEditFeedback.getText() + "";

        if (TextUtils.isEmpty(content)) {
            RxToast.error("请填写反馈内容");
        } else {
            requestADD(content);
        }
    }

    /**
     * The request fetches the version record, but only its connectMobile field is used here. No
     * failure handler is shown, so on an error the phone label keeps its layout text.
     */
    public void requestInfo() {
        OkGo.<BaseResponse<VersionData>>get(UrlCenter.APPVERSION)
                .execute(new JsonCallBackNull<BaseResponse<VersionData>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<VersionData>> response) {
                        mTvPhone.setText(response.body().data.getConnectMobile());
                    }
                });
    }

    /**
     * The feedback is submitted once and the screen closes only when the callback reports success.
     */
    public void requestADD(String content) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("content", content);

            // The body is the JSON object {"content": content}, sent as raw JSON rather than form
            // fields.
            OkGo.<BaseResponse<String>>post(UrlCenter.KefuAdd)
                    .upJson(jsonObject.toString())
                    .execute(new JsonCallBackNull<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<String>> response) {
                            // The toast shows whatever string the server returns in data. finish
                            // then closes the screen, so each successful submit ends this
                            // instance.
                            Toast.makeText(ServiceActivity.this, response.body().data, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number, and neither occurs with the
            // fixed "content" key and a String value.
            e.printStackTrace();
        }
    }

    /**
     * VersionData is a non-static inner class, so each instance is tied to a ServiceActivity
     * instance. Only connectMobile is read in this file, and the other five fields simply carry
     * whatever the response holds.
     */
    public  class VersionData {

        private String connectMobile;
        private String updateDate;
        private String id;
        private String projectName;
        private String createDate;
        private String projectVersion;

        public String getConnectMobile() {
            return connectMobile;
        }

        public void setConnectMobile(String connectMobile) {
            this.connectMobile = connectMobile;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getProjectVersion() {
            return projectVersion;
        }

        public void setProjectVersion(String projectVersion) {
            this.projectVersion = projectVersion;
        }
    }
}
