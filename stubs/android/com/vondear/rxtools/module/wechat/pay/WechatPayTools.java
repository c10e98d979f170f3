// Stand-in for RxTools' WechatPayTools (WeChat Pay can't be had): no payment is made, so every request
// answers "not paid" (onError once, on the main thread). Only a test's own call to succeedNextForTest()
// makes the next request answer onSuccess instead.
package com.vondear.rxtools.module.wechat.pay;

import android.content.Context;

import com.vondear.rxtools.interfaces.OnRequestListener;
import com.vondear.rxtools.module.UnpaidPayment;

public class WechatPayTools {

    private static final UnpaidPayment WECHAT_PAY = new UnpaidPayment("WeChat Pay");

    /** For tests only: the next doWXPay answers onSuccess; the requests after it are unpaid again. */
    public static void succeedNextForTest() {
        WECHAT_PAY.succeedNextForTest();
    }

    public static void doWXPay(Context context, String appId, String payParam, OnRequestListener listener) {
        // appId and payParam go unread here, while RxTools hands them to the WeChat SDK.
        WECHAT_PAY.answer(listener);
    }
}
