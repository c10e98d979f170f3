/*
 * Lists forum articles of type 1 in a refreshable list and opens the detail screen for a tapped
 * article. initView wires the adapter and the refresh listeners, builds a single list callback
 * that shares the adapter and the article list, and sends the first request. Refresh and load-more
 * reuse that same callback and request. All requests share the fragment's hash code as their tag,
 * so onDestroyView can cancel them.
 */
package com.zalnovex.xiamendada.view.find;

import android.os.Bundle;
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

import de.hdodenhof.circleimageview.CircleImageView;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;

import java.util.ArrayList;

/**
 * 车辆论坛
 */
public class CarForumFragment extends BaseFragment implements OnRefreshLoadmoreListener, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.recycleview)
    RecyclerView            mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout      mRefreshlyt;
    CarForumAdapter         mCarForumAdapter  = new CarForumAdapter();
    /**
     * Created once in initCallback and reused for every list request, so it must exist before
     * requestArtList runs.
     */
    JsonListCallBackNull    mJsonListCallBackNull;
    /**
     * The same list is handed to the callback, and onItemClick reads from it by adapter position,
     * so the two must stay in step.
     */
    ArrayList<ArticleBean>  mArticleBeans = new ArrayList<>();

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    @Override
    protected void initView() {
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(mCarForumAdapter);
        mCarForumAdapter.setOnItemClickListener(this);
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        // initCallback must come before requestArtList; otherwise execute would receive a null
        // callback.
        initCallback();
        requestArtList();
    }

    private void initCallback() {
        // The empty anonymous subclass keeps the full generic response type readable at runtime
        // through its generic superclass. The callback is given the adapter, the list and the
        // refresh layout.
        mJsonListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<ArticleBean>>>() {
        }.setAdapterAndDatas(mCarForumAdapter, mArticleBeans)
                .enableRefreshAndLoadMore(mRefreshlyt);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending list requests are cancelled before unbinding, because the callback was given the
        // refresh layout bound here.
        OkGo.getInstance().cancelTag(hashCode());
        ButterKnife.unbind(this);
    }

    /**
     * 获取文章列表
     */
    public void requestArtList() {
        // The request carries only type=1 and no page number of its own.
        OkGo.<BaseResponse<BaseListResponse<ArticleBean>>>get(UrlCenter.ARTICLE_LIST)
                .params("type", 1)
                .tag(hashCode())
                .execute(mJsonListCallBackNull);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        requestArtList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Only refresh calls refresh() on the callback before requesting; load-more sends the same
        // request without it.
        mJsonListCallBackNull.refresh();
        requestArtList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleBean item = mArticleBeans.get(position);
        // Forum articles are opened with type false.
        ArticleUserDetailsActivity.start(getContext(), item.getId(),false);
    }

    public class CarForumAdapter extends BaseQuickAdapter<ArticleBean, CarForumAdapter.CarForumVH> {


        public CarForumAdapter() {
            super(R.layout.item_car_forum);
        }

        @Override
        protected void convert(CarForumVH helper, ArticleBean item) {
            // Each row shows the author avatar, the title and the article's index image.
            IML.load(mContext, helper.mCivUserHead, item.getCreateHead());
            helper.mTvArtTitle.setText(item.getTitle());
            IML.load(mContext, helper.mIvPhoto, item.getIndexImg());

        }

        public class CarForumVH extends BaseViewHolder {

            @Bind(R.id.ivPhoto)
            ImageView       mIvPhoto;
            @Bind(R.id.civUserHead)
            CircleImageView mCivUserHead;
            @Bind(R.id.tvArtTitle)
            TextView        mTvArtTitle;

            public CarForumVH(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
