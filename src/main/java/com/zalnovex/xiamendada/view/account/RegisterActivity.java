/*
 * Runs phone registration in two steps. A tap on the get-code view reads and checks the phone
 * number, starts a 60-second countdown on that view and requests an SMS code. A tap on submit
 * checks the passwords and the code and posts them together with the phone stored by the code
 * step. The phone field is therefore read only when a code is requested, so the number submitted
 * is the one the code was sent to. Both requests carry this activity's hashCode as their tag,
 * which onDestroy uses to cancel what is still pending, and a successful registration closes the
 * screen.
 */
package com.zalnovex.xiamendada.view.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.weiget.utils.CommonUtils;
import com.zalnovex.xiamendada.weiget.utils.ViewUtils;
import com.pachong.android.frameworkbase.utils.RegularUtils;
import com.pachong.android.frameworkbase.utils.util.ToastUtils;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.etInputPwd)
    EditText etInputPwd;
    @Bind(R.id.etRePwd)
    EditText etRePwd;
    @Bind(R.id.etInputPhone)
    EditText etInputPhone;
    @Bind(R.id.etReSmsCode)
    EditText etReSmsCode;
    @Bind(R.id.tvGetSmsCode)
    TextView tvGetSmsCode;
    @Bind(R.id.llPageOne)
    LinearLayout llPageOne;
    /**
     * Assigned in sendSmsCode each time a code is requested, even when the number then fails the
     * check; register sends whatever it holds, and it is null if no code was requested.
     */
    private String phone;
    private String smsCode;


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_edit_pwd, container, false);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle("注册");
    }

    /**
     * Dispatches on the clicked view's id to either the registration step or the code-request
     * step.
     */
    @OnClick({R.id.tvSubmit, R.id.tvGetSmsCode,R.id.tvNext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                register();
                break;
            case R.id.tvGetSmsCode:
                sendSmsCode();
                break;
        }
    }


    /**
     * Validates the password, its confirmation and the code and builds the register body. Each
     * failed check shows a toast and returns without any request.
     */
    private void register() {
        // Both passwords are trimmed, so surrounding spaces count neither toward the length nor in
        // the equality check.
        String pwd = etInputPwd.getText().toString().trim();
        String rePwd = etRePwd.getText().toString().trim();
        smsCode = etReSmsCode.getText().toString().trim();

        if (ViewUtils.isEmpty(pwd) || ViewUtils.isEmpty(rePwd)) {
            ToastUtils.showShort("不能输入空");
            return;
        }
        // Both passwords must reach six characters; for example "abc12" has length 5 and stops
        // here, while " abc123 " trims to 6 and passes.
        if (!(pwd.length() >= 6 && rePwd.length() >= 6)) {
            ToastUtils.showShort("密码不能少于6位");
            return;
        }
        if (!pwd.equals(rePwd)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The phone value comes from the last code request, not from what the phone field holds at
        // submit time.
        JSONObject jo = new JSONObject();
        try {
            jo.put("loginCode", smsCode);
            jo.put("mobile", phone);
            jo.put("password", pwd);
            // The request is sent inside the try, so a JSONException from any put skips it and
            // only prints the trace.
            requestRegister(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Posts the body as JSON under this activity's tag; only success is overridden here.
     */
    private void requestRegister(JSONObject jsonObject) {

        OkGo.<BaseResponse<Object>>post(UrlCenter.Register)
                .tag(hashCode())
                .upJson(jsonObject)
                .execute(new JsonCallBackNull<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Object>> response) {
                        // Closes the registration screen once the server reports success.
                        finish();
                    }
                });

    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // Stored in the field before validation so that register can reuse the same number later.
        phone = etInputPhone.getText().toString().trim();
        if (!RegularUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确手机号码");
        } else {
            // The countdown starts as soon as the number passes the check, before the response
            // arrives.
            CommonUtils.countDown(60, tvGetSmsCode);
            OkGo.<BaseResponse<String>>get(UrlCenter.SMS_CODE)
                    .tag(hashCode())
                    .params("mobile", phone)
                    .execute(new JsonCallBackNull<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<String>> response) {
                            Toast.makeText(RegisterActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request still tagged with this activity's hashCode, so none of their
        // callbacks reach a destroyed screen.
        OkGo.getInstance().cancelTag(hashCode());
    }
}
