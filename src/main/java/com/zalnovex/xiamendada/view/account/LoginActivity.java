/*
 * Signs a user in with a phone number and password. onViewClicked validates both inputs and passes
 * them to requestLogin, which posts a JSON body. On success it stores the returned Account through
 * InitWorkManager and opens MainActivity; the other two buttons open the password-change and
 * register screens. The back key is intercepted: while isSoftShowing judges the keyboard open,
 * back is swallowed, and otherwise the user is sent to MainActivity and this screen finishes.
 * Requests are tagged with this activity's hashCode, and onDestroy cancels by that tag.
 */
package com.zalnovex.xiamendada.view.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.TextKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.account.Account;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.pachong.android.frameworkbase.customviews.IconTextArrowEditText;
import com.pachong.android.frameworkbase.customviews.edittext.PasswordEditText;
import com.pachong.android.frameworkbase.utils.EasyToast;
import com.pachong.android.frameworkbase.utils.RegularUtils;
import com.pachong.android.frameworkbase.utils.util.ToastUtils;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.utils.immerse.ImmersionBar;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.etPhone)
    IconTextArrowEditText mEtPhone;
    @Bind(R.id.etPassword)
    PasswordEditText mEtPassword;
    @Bind(R.id.ivLogo)
    FrameLayout mIvLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mIvLogo is used right after super.onCreate, so the bound fields must already be set by
        // then; the logo container is handed to ImmersionBar as the title bar, and the toolbar is
        // hidden.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.reset();
        bar.titleBar(mIvLogo).init();

        getCustomToolbar().setVisibility(View.GONE);
        // The key listener accepts ordinary text but reports TYPE_CLASS_PHONE, so the soft
        // keyboard opens as a phone keypad for this field.
        mEtPhone.getEtContent().setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, true) {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the hashCode tag that the login request was given.
        OkGo.getInstance().cancelTag(this.hashCode());
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_login, parent, false);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
        // context; when started from an activity, the new screen joins the caller's task.
        if (!(context instanceof android.app.Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }


    /**
     * A logintype of 0 sends pswCode as password, and any other value sends it as loginCode;
     * onViewClicked only ever passes 0.
     */
    void requestLogin(String loginName, int logintype, String pswCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", loginName);
            jsonObject.put("loginType", logintype);
            if (logintype == 0) {
                jsonObject.put("password", pswCode);

            } else {
                jsonObject.put("loginCode", pswCode);
            }

        } catch (JSONException e) {
            // A JSON error is only logged, and the request below is still sent with whatever
            // fields were put before the error.
            e.printStackTrace();
        }
        OkGo.<BaseResponse<Account>>post(UrlCenter.Login)
                .tag(this.hashCode())
                .upJson(jsonObject)
                .execute(new JsonCallBackNull<BaseResponse<Account>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Account>> response) {
                        // The account from the response body is stored before MainActivity starts;
                        // this screen is not finished here.
                        Account account = response.body().data;
                        InitWorkManager.setAccount(account);
                        ToastUtils.showShort("登录成功");
                        MainActivity.start(LoginActivity.this);
                    }
                });
    }

    @OnClick({R.id.btnLogin, R.id.btnGoForgotPwd, R.id.btnGoRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                String phoneNumStr = mEtPhone.getEditText().trim();
                String pwdStr = mEtPassword.getEditText().trim();
                // The checks stop at the first failure, in this order: empty phone, empty
                // password, phone format, password format. Each failure shows one toast, and its
                // break skips requestLogin.
                if (TextUtils.isEmpty(phoneNumStr)) {
                    EasyToast.showToast(this, "手机号不能为空");
                    break;
                }
                if (TextUtils.isEmpty(pwdStr)) {
                    EasyToast.showToast(this, "密码不能为空");
                    break;
                }
                if (!RegularUtils.isMobileSimple(phoneNumStr)) {
                    EasyToast.showToast(this, "手机号码输入错误");
                    break;
                }
                if (!RegularUtils.isPassword(pwdStr)) {
                    EasyToast.showToast(this, "密码输入错误");
                    break;
                }
                requestLogin(phoneNumStr, 0, pwdStr);
                break;
            case R.id.btnGoForgotPwd:
                ChangePwdActivity.start(this);
                break;
            case R.id.btnGoRegister:
                RegisterActivity.start(this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back never reaches super.onKeyDown and returns false. With the keyboard judged open it
        // only logs; otherwise MainActivity starts and this screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSoftShowing()) {
                Log.d("LoginActivity", "返回键弹起");
            } else {
                MainActivity.start(this);
                finish();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        // Fills rect with the part of the window left visible, so a shown keyboard raises
        // rect.bottom.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // Treats the keyboard as open when the visible frame ends above two thirds of the decor
        // height. For example, a height of 1800 gives 2*1800/3 = 1200, so a frame bottom of 1000
        // counts as open and a bottom of 1800 does not.
        return 2 * screenHeight / 3 > rect.bottom;
    }
}
