/*
 * Shows one server text page full-screen in a WebView. start puts an optional WebData and a type
 * string into the intent. onCreate shows passed data directly; otherwise it fetches the list for
 * that type and shows its first entry, or the empty view when the list is empty. Requests are
 * tagged with the activity's hash code, so onDestroy can cancel one that is still running before
 * the WebView is destroyed.
 */
package com.zalnovex.xiamendada;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;

import java.io.Serializable;
import java.util.ArrayList;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

/**
 * One of the server's text pages (terms, rules, about) over the whole screen, its title in the title bar.
 */
public class WebWithFullActivity extends BaseActivity {

    private static final String KEY_DATA = "WebData";
    private static final String KEY_TYPE = "TYPE";

    WebView mWebView;

    /** The first text of this type of /common/text. */
    public static void start(Context context, String type) {
        start(context, null, type);
    }

    /** The given text; with none, the first text of the type. */
    public static void start(Context context, WebData data, String type) {
        Intent starter = new Intent(context, WebWithFullActivity.class);
        // WebData is Serializable, so it travels inside the intent; a null here is what makes
        // onCreate fall back to the request.
        starter.putExtra(KEY_DATA, data);
        starter.putExtra(KEY_TYPE, type);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_web, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        mWebView = findViewById(R.id.webView);
        WebData data = (WebData) getIntent().getSerializableExtra(KEY_DATA);
        if (data != null) {
            show(data);
        } else {
            request(getIntent().getStringExtra(KEY_TYPE));
        }
    }

    private void request(String type) {
        OkGo.<BaseResponse<ArrayList<WebData>>>get(UrlCenter.CommonText)
                .params("type", type)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<WebData>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<WebData>>> response) {
                        // Only the first entry is shown, and any further texts of the same type
                        // are ignored.
                        if (response.body().data.isEmpty()) {
                            showEmpty();
                        } else {
                            show(response.body().data.get(0));
                        }
                    }
                });
    }

    private void show(WebData data) {
        setTitle(data.getTitle());
        // With a null base URL the page loads as about:blank, so relative links in the content
        // have nothing to resolve against.
        mWebView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // Cancelling comes before destroy, so a late response cannot call show on a destroyed
        // WebView.
        OkGo.getInstance().cancelTag(hashCode());
        mWebView.destroy();
        super.onDestroy();
    }

    /** A text page: its title and its content (HTML). */
    public static class WebData implements Serializable {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
