/*
 * start() puts the URL in the intent, and onCreate loads it into a WebView with JavaScript and DOM
 * storage turned on. Page titles flow into the title bar through setTitle, and the WebView is
 * destroyed before the activity.
 */
package zalnovex.com.baseui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zalnovex.com.baseui.R;

/**
 * Shows a web page: links open in the same view, the title bar shows the page's title, and back goes
 * back through the visited pages before it closes the screen.
 */
public class WebActivity extends BaseActivity {

    private static final String KEY_URL = "key_url";

    private WebView mWebView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // StateActivity calls this to build the content; onCreate then finds the WebView in it by
        // id.
        return inflater.inflate(R.layout.act_web, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar's back button calls finish() directly, so only the system back key walks
        // the page history.
        enableBack();
        mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link loads inside this view instead of handing them to a
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, so the page is released while the activity still
        // exists.
        mWebView.destroy();
        super.onDestroy();
    }
}
