/*
 * Drives JsonCallBackNull in two ways. The first is a real OkGo request to the refresh-user URL
 * made with a stale token, whose failing code must end in onError. The second is a direct
 * convertResponse call on a hand-built okhttp response, showing that a list type argument parses a
 * bare JSON array. In the first test the toast and login-screen checks only hold because the
 * overridden onError calls super.onError before it records the response.
 */
package com.zalnovex.xiamendada.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.account.Account;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.view.account.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

@RunWith(RobolectricTestRunner.class)
public class JsonCallBackNullTest {

    @Test
    public void aFailingCodeEndsInOnErrorWithItsMessageAndAnExpiredLoginOpensTheLoginScreen() {
        // The stale token is what the test relies on to make the refresh come back with a failing
        // code rather than user data.
        Account stale = new Account();
        stale.setToken("stale");
        InitWorkManager.setAccount(stale);
        List<Response<BaseResponse<Account>>> errors = new ArrayList<>();
        OkGo.<BaseResponse<Account>>get(UrlCenter.RefreshUser).execute(new JsonCallBackNull<BaseResponse<Account>>() {
            @Override
            public void onSuccess(Response<BaseResponse<Account>> response) {
                // Reaching onSuccess means a failing code was treated as success, so the test
                // fails at once.
                throw new AssertionError("success on a failing code");
            }

            @Override
            public void onError(Response<BaseResponse<Account>> response) {
                // Calling super first keeps the base error handling, which the toast and
                // started-activity assertions below depend on.
                super.onError(response);
                errors.add(response);
            }
        });
        // The callback arrives off the test's own flow, so the test waits until onError has
        // recorded a response before reading it.
        TestServer.await(() -> !errors.isEmpty());
        // The cast only holds if the failing code was wrapped in a JsonCallBackException carrying
        // the parsed body.
        JsonCallBackException failure = (JsonCallBackException) errors.get(0).getException();
        assertEquals(-1, ((BaseResponse) failure.getObjectBody()).code);
        // The toast can show after onError has returned, so it is awaited rather than read once.
        TestServer.await(() -> "登录过期,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCallbackOfAListReadsABareJsonArray() throws Throwable {
        // The response is built by hand with a 200 status and a top-level array body, so
        // convertResponse runs with no network at all.
        okhttp3.Response raw = new okhttp3.Response.Builder().request(new Request.Builder().url(UrlCenter.RefreshUser).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "[{\"mobile\":\"13800000000\"}]")).build();
        // onSuccess stays empty because only convertResponse is called; the anonymous subclass
        // keeps List<Account> as the type the body must parse into.
        List<Account> accounts = new JsonCallBackNull<List<Account>>() {
            @Override
            public void onSuccess(Response<List<Account>> response) {
            }
        }.convertResponse(raw);
        assertEquals("13800000000", accounts.get(0).getMobile());
    }
}
