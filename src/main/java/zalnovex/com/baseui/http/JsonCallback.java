/*
 * Converts a response body on the worker thread into the type argument named by the concrete
 * callback class.
 */
package zalnovex.com.baseui.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import zalnovex.com.baseui.http.okgo.callback.AbsCallback;

/**
 * A callback whose type comes from its anonymous subclass: String gets the body's text, any other type
 * the body parsed as JSON.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    public JsonCallback() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Reads the type argument of the direct superclass, so the callback must be a direct
        // subclass with a concrete argument; new JsonCallback<BaseResponse<String>>() {} yields
        // BaseResponse<String>.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        ResponseBody body = response.body();
        // A missing body gives a null result, which OkGo still reports as success.
        if (body == null) {
            return null;
        }
        if (type == String.class) {
            return (T) body.string();
        }
        return Convert.fromJson(body.charStream(), type);
    }
}
