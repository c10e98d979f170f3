/*
 * Shows one article. The screen is started with an intent carrying the article id, and onCreate
 * injects the extras and views, builds a header view and fetches the article once. The response
 * fills the header text and the author image, attaches the header to the image adapter and appends
 * one list row per banner image. The request is tagged with the activity's hash code so that
 * onDestroy can cancel it.
 */
package com.zalnovex.xiamendada.view.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.find.adapter.ImageAdapter;
import com.zalnovex.xiamendada.view.find.bean.ArticleBean;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

/**
 * 用户文章
 */
public class ArticleUserDetailsActivity extends BaseActivity {
    /**
     * These keys are shared with the extra injector; changing one breaks injection of the matching
     * field.
     */
    private static final String KEY_ARTID = "ARTID";
    private static final String KEY_TYPE= "TYPE";
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;

    private TextView mTvContent;
    private TextView mTvDate;
    private TextView mTvUserName;
    private CircleImageView mCivUserHead;
    View         headerView;
    private TextView     mTvTitle;
    /**
     * Items are image address strings, and the header is added only after the article arrives.
     */
    ImageAdapter mImageAdapter = new ImageAdapter();
    /**
     * 文章id
     */
    String mArticleID;
    boolean mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Extras must be injected before requestDetails runs, because the request sends mArticleID
        // as its id parameter.
        Dart.inject(this);
        setTitle("");
        enableBack();
        // Inflated without a parent, so it is not on screen until the adapter receives it as a
        // header in onSuccess.
        headerView = LayoutInflater.from(this).inflate(R.layout.view_article_header, null);
        mTvContent = headerView.findViewById(R.id.tvContent);
        mTvDate = headerView.findViewById(R.id.tvDate);
        mTvUserName = headerView.findViewById(R.id.tvUserName);
        mCivUserHead = headerView.findViewById(R.id.civUserHead);
        mTvTitle = headerView.findViewById(R.id.tvTitle);

        // Pull-to-refresh and load-more are both turned off, so the page loads once.
        mRefreshlyt.setEnableRefresh(false);
        mRefreshlyt.setEnableLoadmore(false);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mImageAdapter);
        requestDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the detail request if it is still running, matching the tag set in
        // requestDetails.
        OkGo.getInstance().cancelTag(hashCode());
    }

    /**
     * Both extras are always put, so screens opened this way pass the injector's required-key
     * checks.
     */
    public static void start(Context context, String artid,boolean type) {
        Intent starter = new Intent(context, ArticleUserDetailsActivity.class);
        starter.putExtra(KEY_ARTID, artid);
        starter.putExtra(KEY_TYPE, type);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    public void requestDetails() {
        OkGo.<BaseResponse<ArticleBean>>get(UrlCenter.ArticleDetail)
                .params("id", mArticleID)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<ArticleBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleBean>> response) {
                        ArticleBean articleBean = response.body().data;
                        // The title goes both to the toolbar and to the header.
                        setTitle(articleBean.getTitle());
                        IML.load(ArticleUserDetailsActivity.this, mCivUserHead, articleBean.getCreateHead());
                        mTvTitle.setText(articleBean.getTitle());
                        mTvUserName.setText(articleBean.getCreateName());
                        mTvDate.setText(articleBean.getCreateDate());
                        mTvContent.setText(articleBean.getContent());
                        // The header is attached only here, so before the response arrives the
                        // list shows no header.
                        mImageAdapter.setHeaderView(headerView);

                        String banner = articleBean.getBanner();
                        // The banner holds image addresses separated by commas. For example,
                        // "a.jpg,b.jpg" adds two rows below the header; an empty or missing one adds none.
                        String[] imgs = TextUtils.isEmpty(banner) ? new String[0] : banner.split(",");
                        for (String img : imgs) {
                            mImageAdapter.addData(img);
                        }
                        // A single full refresh after all rows have been appended.
                        mImageAdapter.notifyDataSetChanged();
                    }
                });
    }
}
