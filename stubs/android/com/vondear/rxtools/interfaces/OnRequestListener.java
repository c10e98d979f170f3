// Stand-in for RxTools' OnRequestListener (the library can't be had): the answer of a payment request.
package com.vondear.rxtools.interfaces;

public interface OnRequestListener {

    void onSuccess(String result);

    void onError(String error);
}
