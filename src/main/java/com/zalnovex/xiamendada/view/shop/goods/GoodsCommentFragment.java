/*
 * Shows a product's comments as a vertical list with no pull-to-refresh and no load-more.
 * onCreateView takes the view built through BaseFragment and binds the list and refresh fields to
 * it. initView turns off both refresh gestures and attaches the adapter. setCommData then replaces
 * what the list shows. The adapter lives as long as the fragment instance, not its view, so loaded
 * comments stay with it when the view is recreated.
 */
package com.zalnovex.xiamendada.view.shop.goods;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.GoodsDetailsEntity;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;
import zalnovex.com.baseui.fragment.BaseFragment;

import java.util.List;

public class GoodsCommentFragment extends BaseFragment {

    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    /**
     * One adapter per fragment. setCommData only touches this object, so it does not read the
     * bound view fields.
     */
    CommAdapter mCommAdapter = new CommAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because the fields are resolved inside the view
        // that call returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears mRecycleview and mRefreshlyt, so the fragment stops holding
        // views from the destroyed layout.
        ButterKnife.unbind(this);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    @Override
    protected void initView() {
        // With both gestures off, the list changes only when setCommData is called.
        mRefreshlyt.setEnableRefresh(false);
        mRefreshlyt.setEnableLoadmore(false);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(mCommAdapter);
    }

    public void setCommData(List<GoodsDetailsEntity.EvolutionListBean> datas) {
        // setNewData replaces the adapter's whole list rather than appending, so each call shows
        // exactly the comments passed in.
        mCommAdapter.setNewData(datas);
    }

    /**
     * Typed to CommVH, so convert receives a holder whose four fields are already bound. Every row
     * is inflated from item_comment.
     */
    public class CommAdapter extends BaseQuickAdapter<GoodsDetailsEntity.EvolutionListBean, CommAdapter.CommVH> {

        public CommAdapter() {
            super(R.layout.item_comment);
        }

        @Override
        protected void convert(CommVH helper, GoodsDetailsEntity.EvolutionListBean item) {
            // The user head value is handed to IML.load together with the adapter's context, to
            // fill the circular avatar.
            IML.load(mContext, helper.mCivUserHead, item.getUserHead());
            helper.mTvUserName.setText(item.getUserName());
            helper.mTvContent.setText(item.getContent());
            // The creation time is shown as the bean returns it, with no formatting here.
            helper.mTvTime.setText(item.getCreateTime());
        }


        /**
         * Binding in the constructor lets a recycled holder keep its views, so convert can set
         * text directly on each reuse.
         */
        public class CommVH extends BaseViewHolder {
            @Bind(R.id.civUserHead)
            CircleImageView mCivUserHead;
            @Bind(R.id.tvUserName)
            TextView mTvUserName;
            @Bind(R.id.tvContent)
            TextView mTvContent;
            @Bind(R.id.tvTime)
            TextView mTvTime;

            public CommVH(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
