/*
 * Shows a paged list of nearby shops with pull-to-refresh and load-more. onCreateView binds the
 * two views through ButterKnife. initView then wires the RecyclerView, its header and item clicks,
 * creates the list callback and sends the first request. The callback is given mNearAdapter,
 * mNearShopEntities and mRefreshlyt, so the callback, not this class, writes each response into
 * the adapter and the refresh layout. Every request goes through requestNearList, whether for the
 * first load, a refresh or load-more.
 */
package com.zalnovex.xiamendada.view.near;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.near.adapter.NearAdapter;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.SearchActivity;
import com.zalnovex.xiamendada.view.shop.ShopDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.request.GetRequest;

import java.util.ArrayList;

public class NearListFragment extends BaseFragment implements OnRefreshLoadmoreListener, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    NearAdapter mNearAdapter = new NearAdapter();
    ArrayList<NearShopEntity> mData = new ArrayList<>();
    JsonListCallBackNull mNearShopListCallback;
    ArrayList<NearShopEntity> mNearShopEntities = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the binder's unbind, which sets mRecycleview and mRefreshlyt to null once the view
        // is destroyed.
        ButterKnife.unbind(this);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home_near, container, false);
    }

    @Override
    protected void initView() {
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(mNearAdapter);
        // Inflated with mRecycleview as parent but not attached, so it gets RecyclerView layout
        // params and is then added only as the adapter's header.
        View title = LayoutInflater.from(getContext()).inflate(R.layout.tv_near_title, mRecycleview, false);
        mNearAdapter.setHeaderView(title);
        mNearAdapter.setOnItemClickListener(this);
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        // The callback must exist before the first request, because requestNearList passes it to
        // execute.
        initNetWorkCallBack();
        requestNearList();
    }

    private void initNetWorkCallBack() {
        // The empty braces make an anonymous subclass, so the full generic response type stays
        // recorded in the class and can be read back by reflection. The chained calls link the
        // callback to the adapter, the shared list and the refresh layout.
        mNearShopListCallback = new JsonListCallBackNull<BaseResponse<BaseListResponse<NearShopEntity>>>() {
        }.setAdapterAndDatas(mNearAdapter, mNearShopEntities).enableRefreshAndLoadMore(mRefreshlyt);
    }

    public void requestNearList() {
        // 4 items a page; the list callback's onStart replaces pageNo 1 by the page it wants next.
        // Coordinates are sent as empty strings when getmCity() is null, and requests are tagged
        // with this fragment's hashCode().
        OkGo.<BaseResponse<BaseListResponse<NearShopEntity>>>get(UrlCenter.NearShopList)
                .params("pageNo", 1)
                .params("pageSize", 4)
                .tag(hashCode())
                .params("x", InitWorkManager.getmCity() == null ? "" : InitWorkManager.getmCity().getLongitude() + "")
                .params("y", InitWorkManager.getmCity() == null ? "" :InitWorkManager.getmCity().getLatitude() + "")
                .params("juli", "0")
                .execute(mNearShopListCallback);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        requestNearList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The callback is told to refresh before the request is sent, which is the only difference
        // from load-more.
        mNearShopListCallback.refresh();
        requestNearList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter's data.
        ShopDetailsActivity.start(getContext(), mNearAdapter.getData().get(position));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here sets mRecycleview and mRefreshlyt, which initView reads.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.btnSearch)
    public void onViewClicked() {
        SearchActivity.start(getContext(),true);
    }
}
