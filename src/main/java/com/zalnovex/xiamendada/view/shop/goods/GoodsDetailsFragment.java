/*
 * Shows a product's description as HTML inside a WebView wrapped in a NestedScrollView.
 * onCreateView binds the views to the layout that createDataView inflates. initView does nothing,
 * so content appears only when load is called. load passes the given HTML string straight to the
 * WebView.
 */
package com.zalnovex.xiamendada.view.shop.goods;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.just.library.AgentWeb;

import zalnovex.com.baseui.fragment.BaseFragment;

public class GoodsDetailsFragment extends BaseFragment {
    @Bind(R.id.sc)
    NestedScrollView mSc;
    @Bind(R.id.parent)
    WebView mParent;
    AgentWeb mAgentWeb;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_goods_details, container, false);
    }

    @Override
    protected void initView() {
    }

    /**
     * Uses mParent, so it must be called after onCreateView has bound the views.
     */
    public void load(String data) {
        // With a null base URL, WebView treats the page as about:blank, so relative links or image
        // paths in the HTML do not resolve against a server.
        mParent.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        // Asks the WebView to lay content out in one column that fits its width.
        mParent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
