/*
 * Resets the user's password in two steps against the server. sendSmsCode checks the phone number,
 * requests a verification code and remembers the number in phone. editPwd then validates the new
 * password, its confirmation and the code, and sends them through requestResetPwd together with
 * that remembered number. On success the user is sent to MainActivity and this screen finishes.
 * Both requests carry this activity's hashCode as their tag, and onDestroy cancels by that tag.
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

import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.weiget.utils.CommonUtils;
import com.zalnovex.xiamendada.weiget.utils.ViewUtils;
import com.pachong.android.frameworkbase.utils.RegularUtils;
import com.pachong.android.frameworkbase.utils.util.ToastUtils;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */

public class ChangePwdActivity extends BaseActivity {
    @Bind(R.id.etInputPwd)
    EditText etInputPwd;
    @Bind(R.id.etRePwd)
    EditText etRePwd;
    @Bind(R.id.etInputPhone)
    EditText etInputPhone;
    @Bind(R.id.etReSmsCode)
    EditText etReSmsCode;
    @Bind(R.id.llPageOne)
    LinearLayout llPageOne;
    @Bind(R.id.tvGetSmsCode)
    TextView tvGetSmsCode;
    /**
     * Refilled by editPwd from the code input on each submit attempt.
     */
    private String smsCode;
    /**
     * Set only by sendSmsCode; editPwd sends this stored value rather than re-reading the phone
     * input.
     */
    private String phone;


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_edit_pwd, parent, false);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChangePwdActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle("修改密码");
    }

    /**
     * One handler serves all three bound buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tvGetSmsCode, R.id.tvSubmit, R.id.tvNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetSmsCode:
                sendSmsCode();
                break;
            case R.id.tvSubmit:
                editPwd();
                break;
            case R.id.tvNext:
                break;
        }
    }

    /**
     * Requires a password of at least 6 characters after trimming, the same again in the
     * confirmation, and a non-empty code. Each failed check shows one toast and sends nothing.
     */
    private void editPwd() {
        String pwd = etInputPwd.getText().toString().trim();
        String rePwd = etRePwd.getText().toString().trim();
        smsCode = etReSmsCode.getText().toString().trim();
        // The checks run in order and stop at the first failure. For example, "abc" typed in both
        // fields passes the empty check and stops at the length check, while "abcdef" against
        // "abcdeg" passes the length check and stops at the mismatch.
        if (ViewUtils.isEmpty(pwd) || ViewUtils.isEmpty(rePwd)) {
            ToastUtils.showShort("不能输入空");
        } else if (pwd.length() < 6 || rePwd.length() < 6) {
            ToastUtils.showShort("密码不能少于6位");
        } else if (!pwd.equals(rePwd)) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort("请输入验证码");
        } else {
            // In the body, loginCode carries the verification code, mobile the number stored by
            // sendSmsCode, and password the trimmed new password.
            JSONObject jo = new JSONObject();
            try {
                jo.put("loginCode", smsCode);
                jo.put("mobile", phone);
                jo.put("password", pwd);
                requestResetPwd(jo);
            } catch (JSONException e) {
                // A JSON error is only logged; requestResetPwd is then skipped because the call
                // sits inside the try.
                e.printStackTrace();
            }
        }
    }

    private void requestResetPwd(JSONObject jo) {
        // Posts the body as JSON and tags it with this activity's hashCode, the same tag onDestroy
        // cancels by.
        OkGo.<BaseResponse<Object>>post(UrlCenter.ResetPwd)
                .tag(this.hashCode())
                .upJson(jo)
                .execute(new JsonCallBackNull<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Object>> response) {
                        // The response body is not inspected; MainActivity is opened first, and
                        // this screen finishes after the toast.
                        MainActivity.start(ChangePwdActivity.this);
                        RxToast.success("修改成功");
                        finish();
                    }
                });
    }


    private void sendSmsCode() {
        // The number is stored before it is validated, so an invalid entry still replaces the
        // previous value of phone.
        phone = etInputPhone.getText().toString().trim();
        if (!RegularUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确手机号码");
        } else {
            // countDown receives 60 and the code button before the request is sent, so it runs
            // whether or not the request succeeds.
            CommonUtils.countDown(60, tvGetSmsCode);
            OkGo.<BaseResponse<String>>get(UrlCenter.SMS_CODE)
                    .tag(this.hashCode())
                    .params("mobile", phone)
                    .execute(new JsonCallBackNull<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<String>> response) {
                            Toast.makeText(ChangePwdActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the same hashCode tag that both requests were given.
        OkGo.getInstance().cancelTag(this.hashCode());
    }
}
