// Stand-in for RxTools' AliPayTools (Alipay can't be had): no payment is made, so every request answers
// "not paid" (onError once, on the main thread). Only a test's own call to succeedNextForTest() makes the
// next request answer onSuccess instead.
package com.vondear.rxtools.module.alipay;

import android.app.Activity;

import com.vondear.rxtools.interfaces.OnRequestListener;
import com.vondear.rxtools.module.UnpaidPayment;

public class AliPayTools {

    private static final UnpaidPayment ALIPAY = new UnpaidPayment("Alipay");

    /** For tests only: the next aliPay answers onSuccess; the requests after it are unpaid again. */
    public static void succeedNextForTest() {
        ALIPAY.succeedNextForTest();
    }

    public static void aliPay(Activity activity, String orderInfo, OnRequestListener listener) {
        // Ignores activity and orderInfo and opens no Alipay payment, unlike RxTools, which pays
        // through Alipay.
        ALIPAY.answer(listener);
    }
}
