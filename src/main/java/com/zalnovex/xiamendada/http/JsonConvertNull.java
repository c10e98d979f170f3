/*
 * Turns an OkHttp response body into the requested type with the Gson-based Convert, taking one
 * path for a plain Class, one for a ParameterizedType and one for any other Type. For
 * BaseResponse<X> targets it also checks the server's code. Code 1 passes. Any other positive code
 * toasts the message and throws IllegalStateException. Zero or negative codes toast, open the
 * login screen on the session-expired message and throw JsonCallBackException carrying the decoded
 * response. Toasts are posted to the main thread through RxJava, so they can be raised from
 * whichever thread converts.
 */
package com.zalnovex.xiamendada.http;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.zalnovex.xiamendada.MyApplication;
import com.zalnovex.xiamendada.view.account.LoginActivity;
import com.pachong.android.frameworkbase.utils.util.ToastUtils;

import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.Convert;
import zalnovex.com.baseui.http.SimpleResponse;
import zalnovex.com.baseui.http.okgo.convert.Converter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvertNull<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvertNull(){
        super();
    }

    public JsonConvertNull(Type type){
        this.type = type;
    }

    public JsonConvertNull(Class<T> clazz){
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        T data = null;
        // With no arguments, the type is read from the generic superclass, which yields a
        // ParameterizedType only for an anonymous subclass such as new JsonConvertNull<X>(){}. A
        // Class argument goes straight to parseClass.
        if (type == null) {
            if (clazz == null) {
                // 获取泛型的Class对象
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }else {
                return parseClass(response, clazz);
            }
        }

        // Generic targets such as BaseResponse<User> take the parameterized path. Raw classes go
        // to parseClass, and other Type kinds go to parseType.
        if (type instanceof ParameterizedType) {
            data = parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            data = parseClass(response, (Class<?>) type);
        } else {
            data = parseType(response, type);
        }
        return data;
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        T t = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        // The reader wraps the body's char stream but is read only in the last branch; the String,
        // JSONObject and JSONArray branches consume the whole body with string() instead and do
        // not close the response here.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            t = (T) body.string();
        } else if (rawType == JSONObject.class) {
            t = (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            t = (T) new JSONArray(body.string());
        } else {
            t = Convert.fromJson(jsonReader, rawType);
            response.close();
        }
        return t;
    }

    /**
     * Streams the body straight into type with no code checking, and closes the response once it
     * is decoded.
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        T t = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    @SuppressWarnings("unchecked")
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        T data;
        ResponseBody body = response.body();
        if (body == null) return null;

        // The body can be read only once, so it is kept as a string that is checked for emptiness
        // and then parsed twice: once by JsonParser for the message, once by Convert for the typed
        // result.
        String json = body.string();
        Reader jsonReader = new StringReader(json);

        // An empty body toasts a data-error notice and throws, so the caller's error path runs
        // instead of a success carrying null.
        if (TextUtils.isEmpty(json)){
            showToast("数据异常");
            throw new IllegalStateException("协定的失败回调");
        }


        Type rawType = type.getRawType();                     //泛型的实际类型 T< xx>
        Type typeArgument = type.getActualTypeArguments()[0]; //泛型的参数
        // Any generic other than BaseResponse, for example List<User>, is decoded and returned as
        // is, with no code checking.
        if (rawType != BaseResponse.class) {
            //泛型格式如下： new JsonCallBackNull<任意自定义JavaBean>(this){}
            data = Convert.fromJson(jsonReader, type);  //自定义返回的Data
            response.close();
            return data;
        } else {
            //泛型格式如下： new JsonCallBackNull<BaseResponse<任意自定义JavaBean>>(this){}
            if (typeArgument == Void.class) {
                SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                response.close();
                return (T) simpleResponse.toBaseResponse();
            } else {
                JsonObject jsonResult = new JsonParser().parse(json).getAsJsonObject();
                // message must exist in the JSON object: a missing key makes get() return null, so
                // getAsString() fails before any code check.
                String retMessage = jsonResult.get("message").getAsString();
                BaseResponse<T> baseResponse = Convert.fromJson(jsonReader, type);  //自定义返回的Data
                response.close();
                int retCode = baseResponse.code;
                try {
                    retCode = baseResponse.code;
                    Log.d("JsonConvert", "retCode:" + retCode);
                    // Example: code 1 returns the response. Code 2 toasts and throws
                    // IllegalStateException. Code 0 or -1 toasts, opens LoginActivity only when
                    // the message equals the session-expired text, then throws
                    // JsonCallBackException with the decoded response.
                    if (retCode != 1){
                        if (retCode > 0){
                            showToast(retMessage);
                            throw new IllegalStateException(retMessage);
                        }else {
                            showToast(retMessage);
                            if (TextUtils.equals(retMessage,"登录过期,请重新登录")){
                                LoginActivity.start(MyApplication.mAppContext);
                            }
                            throw new JsonCallBackException("协定的失败回调",baseResponse);
                        }
                    }
                }catch (NumberFormatException e){
                    String code = jsonResult.get("code").getAsString();
                    if (!TextUtils.isEmpty(code)) {
                        return (T) baseResponse;
                    } else {
                        showToast(retMessage);
                        throw new IllegalStateException(retMessage);
                    }
                }
                return (T) baseResponse;
            }
        }
    }


    /**
     * 吐司提醒
     * @param msg
     */
    private void showToast(final String msg){
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext(msg);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String message) throws Exception {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * An AsyncTask form of the toast: doInBackground passes the first string through, and
     * onPostExecute shows it on the main thread.
     */
    private class ToastMessageTask extends AsyncTask<String, String, String>{

        String toastMessage;

        @Override
        protected String doInBackground(String... strings) {
            toastMessage = strings[0];
            return toastMessage;
        }

        protected void OnProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            ToastUtils.showShort(s);
        }
    }
}
