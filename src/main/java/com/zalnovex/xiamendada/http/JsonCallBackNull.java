/*
 * An OkGo callback that attaches the stored token as a header and hands body decoding to
 * JsonConvertNull. The target type comes from the Type or Class constructor argument. Failing
 * that, it comes from the type argument of an anonymous subclass, created as new
 * JsonCallBackNull<X>(){}.
 */
package com.zalnovex.xiamendada.http;

import android.text.TextUtils;

import com.zalnovex.xiamendada.account.InitWorkManager;

import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.callback.AbsCallback;
import zalnovex.com.baseui.http.okgo.model.HttpHeaders;
import zalnovex.com.baseui.http.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallBackNull<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public JsonCallBackNull(){
    }

    public JsonCallBackNull(Type type){
        this.type = type;
    }

    public JsonCallBackNull(Class<T> clazz){
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // An empty token adds no header. A non-empty one is also stored in OkGo's common headers,
        // so later requests carry it as well.
        if(!TextUtils.isEmpty(InitWorkManager.getToken())){
            request.headers("token",InitWorkManager.getToken());
            OkGo.getInstance().addCommonHeaders(new HttpHeaders("token", InitWorkManager.getToken()));
        }
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // A Class argument is decoded directly. Otherwise the reflected type is kept in the type
        // field, so later responses skip the reflection.
        if (type == null) {
            if (clazz != null){
                JsonConvertNull<T> convert = new JsonConvertNull<T>(clazz);
                return convert.convertResponse(response);
            } else {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
        }

        JsonConvertNull<T> convert = new JsonConvertNull<T>(type);
        return convert.convertResponse(response);
    }
}
