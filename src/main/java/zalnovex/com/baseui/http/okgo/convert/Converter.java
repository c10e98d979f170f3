/*
 * Single-method contract for turning an OkHttp response into a value.
 */
package zalnovex.com.baseui.http.okgo.convert;

/**
 * Turns the raw OkHttp response into the callback's type; runs on the network worker thread.
 */
public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
