/*
 * Collects a JSON string, file parts and a multipart flag beside the inherited params, and picks
 * exactly one body type when built.
 */
package zalnovex.com.baseui.http.okgo.request;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONObject;
import zalnovex.com.baseui.http.okgo.request.base.Request;

/**
 * A POST: a JSON body when upJson was given, else multipart/form-data when asked for or when it carries
 * files, else a form of the params.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    /**
     * The charset is part of the type, so the JSON string is encoded as UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    /**
     * Null until upJson is called; once it is set, params and files are not sent.
     */
    private String json;
    private boolean multipart;
    /**
     * Kept in insertion order, and a key added again replaces the earlier file.
     */
    private final LinkedHashMap<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upJson(JSONObject json) {
        // Uses the object's toString, so the body is the compact JSON text.
        return upJson(json.toString());
    }

    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    @Override
    protected okhttp3.Request build(okhttp3.Request.Builder builder) {
        RequestBody body;
        // JSON wins: params and files are ignored here even when present.
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (multipart || !files.isEmpty()) {
            MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                parts.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, File> file : files.entrySet()) {
                // The part's filename is the file's own name and its type is always octet-stream;
                // the file is read when the body is written, not now.
                parts.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file.getValue()));
            }
            body = parts.build();
        } else {
            // With no params this still sends a POST, with an empty form body.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        // builder.url throws IllegalArgumentException on a malformed URL, which execute reports
        // through onError.
        return builder.url(url).post(body).build();
    }
}
