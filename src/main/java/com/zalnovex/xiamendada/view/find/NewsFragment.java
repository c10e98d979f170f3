/*
 * Shows a pull-to-refresh list of articles fetched from the article list endpoint with type 0, and
 * opens an article's detail screen on tap. The fragment owns the adapter and its backing list. One
 * shared callback, built in initCallback, writes responses into that list and drives the refresh
 * layout. Every request, whether first load, refresh or load-more, goes through requestArtList
 * with that callback. Requests are tagged with the fragment's hash code so onDestroyView can
 * cancel any still in flight.
 */
package com.zalnovex.xiamendada.view.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.find.bean.ArticleBean;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment implements
    OnRefreshLoadmoreListener
    ,BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;

    NewsAdapter mNewsAdapter = new NewsAdapter();
    /**
     * The same list is handed to the callback in initCallback, so onItemClick indexes exactly what
     * the callback has loaded.
     */
    ArrayList<ArticleBean> mArticleBeans = new ArrayList<>();
    JsonListCallBackNull mJsonListCallBackNull;

    public NewsFragment() {}

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list,container,false);
    }

    @Override
    protected void initView() {
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(mNewsAdapter);
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        mNewsAdapter.setOnItemClickListener(this);
        // initCallback must run before requestArtList, because execute is given
        // mJsonListCallBackNull and would otherwise receive null.
        initCallback();
        requestArtList();
    }

    private void requestArtList(){
        // The hashCode tag is what cancelTag in onDestroyView matches. Type 0 is sent on every
        // call, load-more included.
        OkGo.<BaseResponse<BaseListResponse<ArticleBean>>>get(UrlCenter.ARTICLE_LIST)
            .params("type", 0)
            .tag(hashCode())
            .execute(mJsonListCallBackNull);
    }

    private void initCallback() {
        // setAdapterAndDatas and enableRefreshAndLoadMore both return the callback, so the end of
        // the chain is the object stored in the field.
        mJsonListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<ArticleBean>>>() {

        }.setAdapterAndDatas(mNewsAdapter, mArticleBeans)
            .enableRefreshAndLoadMore(mRefreshlyt);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills mRecycleview and mRefreshlyt from the view that super.onCreateView returns.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling by tag stops article responses from arriving after the fragment's views are
        // gone. ButterKnife.unbind then nulls the bound fields.
        OkGo.getInstance().cancelTag(hashCode());
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        requestArtList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Unlike onLoadmore, this first calls refresh on the shared callback and only then sends
        // the same request.
        mJsonListCallBackNull.refresh();
        requestArtList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mArticleBeans directly, which relies on the adapter showing that same
        // list. The true flag is passed on to ArticleDetailsActivity.start as is.
        ArticleDetailsActivity.start(getContext(),mArticleBeans.get(position).getId(),true);
    }

    /**
     * Rows use the item_new layout. NewsVH is the holder type, so convert can use its bound fields
     * directly.
     */
    public class NewsAdapter extends BaseQuickAdapter<ArticleBean,NewsAdapter.NewsVH>{

        public NewsAdapter() {
            super(R.layout.item_new);
        }

        @Override protected void convert(NewsVH helper, ArticleBean item) {
            helper.mTvTitle.setText(item.getTitle());
            // IML loads the article's index image into the photo view using the adapter's context.
            IML.load(mContext,helper.mIvPhoto,item.getIndexImg());
            helper.mTvContent.setText(item.getIntro());


        }

        public class NewsVH extends BaseViewHolder {

            @Bind(R.id.ivPhoto)
            ImageView mIvPhoto;
            @Bind(R.id.tvTitle)
            TextView mTvTitle;
            @Bind(R.id.tvContent)
            TextView mTvContent;

            public NewsVH(View view) {
                super(view);
                ButterKnife.bind(this,view);
            }
        }
    }
}
