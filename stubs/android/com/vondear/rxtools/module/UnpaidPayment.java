// Part of the stand-ins for RxTools' payment tools (WechatPayTools, AliPayTools; the services can't be had): the
// answer they share. No payment is made, so every request answers "not paid" (onError once, on the main thread).
// Only a test's own call to succeedNextForTest() makes the next request answer onSuccess instead.
package com.vondear.rxtools.module;

import android.os.Handler;
import android.os.Looper;

import com.vondear.rxtools.interfaces.OnRequestListener;

public final class UnpaidPayment {

    private final String service;
    private boolean succeedNext;

    /** The answers of one payment service, named in its "not paid" message. */
    public UnpaidPayment(String service) {
        this.service = service;
    }

    /** For tests only: the next request answers onSuccess; the requests after it are unpaid again. */
    public synchronized void succeedNextForTest() {
        succeedNext = true;
    }

    /** Answers one request, once, on the main thread. */
    public void answer(final OnRequestListener listener) {
        final boolean paid;
        synchronized (this) {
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
                    listener.onError("not paid: " + service + " is not available");
                }
            }
        });
    }
}
