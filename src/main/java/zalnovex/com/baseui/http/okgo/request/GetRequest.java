/*
 * Builds a GET by appending each parameter to the URL's query in insertion order.
 */
package zalnovex.com.baseui.http.okgo.request;

import java.util.Map;

import okhttp3.HttpUrl;
import zalnovex.com.baseui.http.okgo.request.base.Request;

/**
 * A GET: the params go to the query string.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request build(okhttp3.Request.Builder builder) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, which execute turns into
        // onError; an existing query is kept, so a URL ending in ?x=1 with page=2 ends in
        // ?x=1&page=2.
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            query.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.url(query.build()).get().build();
    }
}
