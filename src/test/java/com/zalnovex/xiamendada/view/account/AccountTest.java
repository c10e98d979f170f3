/*
 * Runs the account screens end to end against TestServer: logging in, registering, and resetting a
 * password with the SMS code the server stored. The helpers build activities with Robolectric and
 * follow the intent each screen starts. They also read the server's users and smsCodes tables
 * through store.find to check what was saved. Toast checks read only the latest toast, so each one
 * must come right after the action that raised it.
 */
package com.zalnovex.xiamendada.view.account;

import static com.zalnovex.xiamendada.Screens.awaitToast;
import static com.zalnovex.xiamendada.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pachong.android.frameworkbase.customviews.IconTextArrowEditText;
import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.account.Account;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * These are the account and password the server is expected to hold already; the reset and
     * refusal tests compare against PASSWORD as the stored value.
     */
    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "123456";

    private static LoginActivity login() {
        // setup takes the activity through create, start and resume, so its views exist before
        // anything is typed.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Pops the intent that from started, checks that it targets type, and builds that activity
     * from the same intent so its extras carry over; popping means a second call sees the next
     * intent, not this one.
     */
    private static <A extends Activity> A opened(Activity from, Class<A> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The phone field is a compound view, so the text goes into its inner edit text rather than
     * through type.
     */
    private static void logIn(LoginActivity login, String phone, String password) {
        ((IconTextArrowEditText) login.findViewById(R.id.etPhone)).getEtContent().setText(phone);
        type(login, R.id.etPassword, password);
        click(login.findViewById(R.id.btnLogin));
    }

    private static JsonObject user(String phone) {
        // Returns null when no user has that mobile, which the refusal test relies on to show that
        // nothing was registered.
        return TestServer.server().store.find("users", "mobile", phone);
    }

    /** Asks for a code on a register or reset screen, then submits it with the password and its confirmation. */
    private static void submitWithCode(Activity screen, String phone, String password, String confirm) {
        type(screen, R.id.etInputPhone, phone);
        click(screen.findViewById(R.id.tvGetSmsCode));
        // The code exists on the server only after sending succeeds, so the success toast is
        // awaited before the smsCodes lookup.
        awaitToast("验证码发送成功");
        // The code is read straight from the server's smsCodes row for this phone, as a user would
        // read it from the message.
        type(screen, R.id.etReSmsCode, TestServer.server().store.find("smsCodes", "mobile", phone).get("code").getAsString());
        type(screen, R.id.etInputPwd, password);
        type(screen, R.id.etRePwd, confirm);
        click(screen.findViewById(R.id.tvSubmit));
    }

    @Test
    public void logsInKeepsTheAccountAndSendsItsTokenWithLaterRequests() {
        LoginActivity login = login();
        logIn(login, PHONE, PASSWORD);
        // Peeking waits for the login reply without consuming the intent, which the next line pops
        // and checks.
        TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The account kept after login must carry exactly the token the server wrote for this
        // user.
        assertEquals(user(PHONE).get("token").getAsString(), new Account().getLogined().getToken());

        // A one-element array lets the callback write a result that the await lambda can read.
        Account[] fresh = new Account[1];
        // This later request only returns the user if the kept token is sent with it, which the
        // mobile check confirms.
        OkGo.<BaseResponse<Account>>get(UrlCenter.RefreshUser).execute(new JsonCallBackNull<BaseResponse<Account>>() {
            @Override
            public void onSuccess(Response<BaseResponse<Account>> response) {
                fresh[0] = response.body().data;
            }
        });
        TestServer.await(() -> fresh[0] != null);
        assertEquals(PHONE, fresh[0].getMobile());
    }

    @Test
    public void registersWithTheSmsCodeTheServerSent() {
        LoginActivity login = login();
        click(login.findViewById(R.id.btnGoRegister));
        RegisterActivity register = opened(login, RegisterActivity.class);
        submitWithCode(register, "13700000001", "abcdef", "abcdef");
        // Registering finishes the screen, so isFinishing marks that the server's reply has
        // arrived.
        TestServer.await(register::isFinishing);
        assertEquals("abcdef", user("13700000001").get("password").getAsString());
    }

    @Test
    public void resetsThePasswordWithTheSmsCodeAndGoesToTheMainScreen() {
        LoginActivity login = login();
        click(login.findViewById(R.id.btnGoForgotPwd));
        ChangePwdActivity reset = opened(login, ChangePwdActivity.class);
        submitWithCode(reset, PHONE, "newpass", "newpass");
        TestServer.await(reset::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass", user(PHONE).get("password").getAsString());
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedOnRegisterAndResetAndNothingIsSent() {
        // A differing confirmation and an empty one are both refused before any request is made,
        // so their toasts are read at once without waiting.
        submitWithCode(Robolectric.buildActivity(RegisterActivity.class).setup().get(), "13700000001", "abcdef", "abcdeg");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        submitWithCode(Robolectric.buildActivity(ChangePwdActivity.class).setup().get(), PHONE, "newpass", "");
        assertEquals("不能输入空", ShadowToast.getTextOfLatestToast());
        // Neither the new user nor a changed password reached the server.
        assertNull(user("13700000001"));
        assertEquals(PASSWORD, user(PHONE).get("password").getAsString());
    }

    @Test
    public void theLoginFormChecksEmptinessThenThePhoneThenThePasswordAndSendsNothingTillThen() {
        LoginActivity login = login();
        // Each row holds phone, password and the expected toast; each row fixes one more field, so
        // the checks are met in order: empty phone, empty password, malformed phone, then a
        // five-character password.
        String[][] cases = {
                {"", "", "手机号不能为空"},
                {"138", "", "密码不能为空"},
                {"138", "123", "手机号码输入错误"},
                {PHONE, "12345", "密码输入错误"}};
        for (String[] c : cases) {
            logIn(login, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // No screen was started and no token was written, so none of the invalid forms sent a
        // request.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(user(PHONE).get("token"));
    }

    @Test
    public void aWrongPasswordIsRefusedAndNobodyIsLoggedIn() {
        LoginActivity login = login();
        logIn(login, PHONE, "wrongpass");
        // This refusal comes back from the server, so the toast is awaited rather than read at
        // once.
        awaitToast("手机号或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        // No account is kept after a refused login.
        assertNull(new Account().getLogined());
    }
}
