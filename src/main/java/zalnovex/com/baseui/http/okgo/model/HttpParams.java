/*
 * Insertion-ordered parameters, which become a query string for a GET and a form or multipart body
 * for a POST.
 */
package zalnovex.com.baseui.http.okgo.model;

import java.util.LinkedHashMap;

/**
 * Request parameters; a key put again replaces its value.
 */
public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }
}
