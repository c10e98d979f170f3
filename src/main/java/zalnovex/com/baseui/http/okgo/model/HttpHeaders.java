/*
 * Insertion-ordered map from header name to value; headers go onto the request in this order.
 */
package zalnovex.com.baseui.http.okgo.model;

import java.util.LinkedHashMap;

/**
 * Request headers; a key put again replaces its value.
 */
public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public HttpHeaders(String key, String value) {
        put(key, value);
    }

    public void put(String key, String value) {
        headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        // Copies every entry of the other set; its values win on shared keys, while those keys
        // keep their first position.
        headersMap.putAll(headers.headersMap);
    }

    public void clear() {
        headersMap.clear();
    }
}
