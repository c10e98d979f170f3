/*
 * Shows goods of one type in a two-column grid with pull-to-refresh and load-more. initView
 * injects the type from the arguments, builds one JSON callback tied to the adapter, the data list
 * and the refresh layout, then issues the first request. Each GET is tagged with the fragment's
 * hashCode, so onDestroyView and the EventBus handlers can cancel pending requests. Sort-order and
 * type-select events update the query fields and call autoRefresh, which runs onRefresh.
 */
package com.zalnovex.xiamendada.view.shop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.shop.adapter.GoodsListAdapter;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;
import com.zalnovex.xiamendada.view.shop.event.ShopEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsListFragment extends BaseFragment implements OnRefreshLoadmoreListener, BaseQuickAdapter.OnItemClickListener {
    private static final String KEY_GoodsType = "GoodsType";

    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    // Filled by GoodsListFragment$$ExtraInjector
    String mGoodsType;

    GoodsListAdapter mGoodsListAdapter = new GoodsListAdapter();
    /**
     * The backing list is shared with the callback and read by onItemClick, where adapter
     * positions index into it.
     */
    ArrayList<GoodsEntity> mGoodsDatas = new ArrayList<>();
    JsonListCallBackNull mListCallBackNull;
    boolean mOrderBy = false;

    /**
     * The type is passed through the arguments bundle under the key the injector reads in
     * initView.
     */
    public static GoodsListFragment newInstance(String goodstype) {
        Bundle args = new Bundle();
        args.putString(KEY_GoodsType, goodstype);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    @Override
    protected void initView() {
        // This must run before getGoodsList so that the first request carries the goods type.
        Dart.inject(this, getArguments());

        initJsonCallBack();
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        mGoodsListAdapter.setOnItemClickListener(this);
        mRecycleview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecycleview.setAdapter(mGoodsListAdapter);

        getGoodsList();
    }

    private void initJsonCallBack() {
        // A single callback instance serves every request; onRefresh calls its refresh() before
        // refetching.
        mListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<GoodsEntity>>>() {

        }
                .setAdapterAndDatas(mGoodsListAdapter, mGoodsDatas)
                .enableRefreshAndLoadMore(mRefreshlyt);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any request still pending for this fragment, matched by the hashCode tag set in
        // getGoodsList.
        OkGo.getInstance().cancelTag(hashCode());
        ButterKnife.unbind(this);
    }

    private void getGoodsList() {
        // The type and the sort order are read when the request is made; for example, mOrderBy
        // true sends orderBy "sale desc", and false sends "sale asc".
        OkGo.get(UrlCenter.ShopGoodsList)
                .tag(hashCode())                     //用于取消请求
                .params("goodsType", mGoodsType)
                .params("orderBy", mOrderBy ? "sale desc" : "sale asc")
                .execute(mListCallBackNull);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more sends the same parameters as the first request, and no page value is added
        // here.
        getGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The callback is told to refresh before the fetch, which is the only difference from
        // onLoadmore, where the same request goes out without it.
        mListCallBackNull.refresh();
        getGoodsList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mGoodsDatas, the list the callback fills for the adapter.
        GoodsDetailsActivity.start(getContext(), mGoodsDatas.get(position).getId());
    }

    @Subscribe
    public void getDesc(ShopEvent.GoodsDesc ev) {
        mOrderBy = ev.isDesc();
        // Cancels the pending request made with the old order before autoRefresh starts one with
        // the new order.
        OkGo.getInstance().cancelTag(hashCode());
        mRefreshlyt.autoRefresh();
    }

    @Subscribe
    public void onTypeSelect(ShopEvent.TypeSelect ev) {
        // Follows the same flow as getDesc: the new type takes effect in the request that
        // autoRefresh starts.
        mGoodsType = ev.getTypeID();
        OkGo.getInstance().cancelTag(hashCode());
        mRefreshlyt.autoRefresh();
    }
}
