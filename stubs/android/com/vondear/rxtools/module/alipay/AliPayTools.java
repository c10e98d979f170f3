// Stand-in for RxTools' AliPayTools (Alipay can't be had): no payment is made, so every request answers
// "not paid" (onError once, on the main thread). Only a test's own call to succeedNextForTest() makes the
// next request answer onSuccess instead.
package com.vondear.rxtools.module.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vondear.rxtools.interfaces.OnRequestListener;

public class AliPayTools {

    private static boolean succeedNext;

    /** For tests only: the next aliPay answers onSuccess; the requests after it are unpaid again. */
    public static synchronized void succeedNextForTest() {
        succeedNext = true;
    }

    public static void aliPay(Activity activity, String orderInfo, final OnRequestListener listener) {
        final boolean paid;
        synchronized (AliPayTools.class) {
            paid = succeedNext;
            succeedNext = false;
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    listener.onSuccess("paid");
                } else {
                    listener.onError("not paid: Alipay is not available");
                }
            }
        });
    }
}
