/*
 * Shows the shop home screen: a two-column goods grid inside a refresh layout, with a header that
 * holds a rotating banner and a four-column grid of goods types. initView builds the header before
 * setting it on the goods adapter, then starts three requests. Goods-list responses go through one
 * shared callback that fills mGoodsDatas and the adapter and handles refresh and load-more. Banner
 * turning follows onStart and onStop, and onDestroyView cancels tagged requests before unbinding
 * views. Taps open goods details, a type's goods list, search, or a banner's web link.
 */
package com.zalnovex.xiamendada.view.shop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.home.BannerHolder;
import com.zalnovex.xiamendada.view.home.bean.BannerBean;
import com.zalnovex.xiamendada.view.shop.adapter.GoodsListAdapter;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;
import com.zalnovex.xiamendada.view.shop.bean.ShopTypeEntity;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.activity.WebActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ShopMainFragment extends BaseFragment implements OnRefreshLoadmoreListener, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.btnSearch)
    FrameLayout mBtnSearch;
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    GoodsListAdapter mGoodsListAdapter;
    /**
     * Created in initView and reused by every goods-list request, so paging state lives in it;
     * onRefresh and onLoadmore need initView to have run first.
     */
    JsonListCallBackNull mListCallBackNull;
    TypeAdapter mTypeAdapter;

    /**
     * Handed to the list callback together with the adapter; onItemClick indexes into it by the
     * tapped position.
     */
    ArrayList<GoodsEntity> mGoodsDatas;
    /**
     * banner and recType belong to the header view and stay null until initHeaderView runs.
     */
    private ConvenientBanner banner;
    private RecyclerView recType;
    View headerView;

    /**
     * The adapters and data list are created with the fragment, not with its view, so they persist
     * if the view is destroyed and rebuilt.
     */
    public ShopMainFragment() {
        mGoodsListAdapter = new GoodsListAdapter();
        mTypeAdapter = new TypeAdapter();
        mGoodsDatas = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills mBtnSearch, mRecycleview and mRefreshlyt through the generated binder, and wires
        // the back and search clicks.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rotates the banner every 3000 ms while the fragment is started; onStop halts it.
        banner.startTurning(3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopTurning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the goods-list and banner requests, which are both tagged with this fragment's
        // hashCode; the type request carries no tag.
        OkGo.getInstance().cancelTag(hashCode());
        ButterKnife.unbind(this);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_shop_home, container, false);
    }

    @Override
    protected void initView() {

        // The header has to exist before setHeaderView below and before the type grid and banner
        // are configured.
        initHeaderView();

        mRecycleview.setLayoutManager(new GridLayoutManager(getContext(), 2));

        mRecycleview.setAdapter(mGoodsListAdapter);

        mGoodsListAdapter.setHeaderView(headerView);

        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        // The empty body creates an anonymous subclass, so the full generic response type is
        // recorded in its class signature, where a reflective JSON callback can read it.
        mListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<GoodsEntity>>>() {
        }.setAdapterAndDatas(mGoodsListAdapter, mGoodsDatas).enableRefreshAndLoadMore(mRefreshlyt);

        mGoodsListAdapter.setOnItemClickListener(this);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods list filtered by the id of the tapped type, read from the
                // adapter's current data.
                GoodsListActivity.start(getContext(), mTypeAdapter.getData().get(position).getId());
            }
        });
        recType.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        recType.setAdapter(mTypeAdapter);

        // Three independent requests; each response updates only its own view, so they may
        // complete in any order.
        requestBanner();
        getGoodsList();
        getGoodsTypeList();

    }

    private void initHeaderView() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.shop_header_view, null);
        recType = headerView.findViewById(R.id.recType);
        banner = headerView.findViewById(R.id.banner);
    }

    @OnClick({R.id.btnBack, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().finish();
                break;
            case R.id.btnSearch:
                SearchActivity.start(getContext(), false);
                break;
        }
    }

    private void getGoodsList() {
        // The request sets no parameters of its own; refresh is told apart from load-more only by
        // onRefresh calling mListCallBackNull.refresh() first.
        OkGo.get(UrlCenter.ShopGoodsList).tag(hashCode()).execute(mListCallBackNull);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getGoodsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets the shared callback's state before refetching; onLoadmore skips this step.
        mListCallBackNull.refresh();
        getGoodsList();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes mGoodsDatas, the list filled by the callback, using the clicked position.
        GoodsDetailsActivity.start(getContext(), mGoodsDatas.get(position).getId());
    }

    /**
     * Adapter for the goods-type grid; each item is inflated from item_type_one and shows the type
     * image and name through TypeVH's bound views.
     */
    public class TypeAdapter extends BaseQuickAdapter<ShopTypeEntity, TypeAdapter.TypeVH> {

        public TypeAdapter() {
            super(R.layout.item_type_one);
        }

        @Override
        protected void convert(ShopMainFragment.TypeAdapter.TypeVH helper, ShopTypeEntity item) {
            // Image loading is delegated to IML with the adapter's context.
            IML.load(mContext, helper.mIvType, item.getTypeImg());
            helper.mTvTypeName.setText(item.getName());
        }

        public class TypeVH extends BaseViewHolder {
            @Bind(R.id.ivType)
            ImageView mIvType;
            @Bind(R.id.tvTypeName)
            TextView mTvTypeName;

            public TypeVH(View rootView) {
                super(rootView);
                // Binds mIvType and mTvTypeName through the generated TypeVH binder while the
                // holder is being built.
                ButterKnife.bind(this, rootView);
            }
        }
    }


    private void getGoodsTypeList() {
        // Untagged, so onDestroyView's cancelTag does not stop it.
        OkGo.get(UrlCenter.ShopType)
                .execute(new JsonCallBackNull<BaseResponse<BaseListResponse<ShopTypeEntity>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaseListResponse<ShopTypeEntity>>> response) {
                        // setNewData replaces the type list as a whole; an empty list leaves an
                        // empty grid.
                        mTypeAdapter.setNewData(response.body().data.getListData());
                    }
                });
    }

    public void requestBanner() {
        OkGo.get(UrlCenter.BannerList)
                .params("type", 2)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<List<BannerBean>>>() {
            @Override
            public void onSuccess(final Response<BaseResponse<List<BannerBean>>> response) {
                // Each success rebuilds the banner pages from the returned list and creates a
                // fresh holder for each page.
                banner.setPages(new CBViewHolderCreator<BannerHolder>() {
                    @Override
                    public BannerHolder createHolder() {
                        return new BannerHolder();
                    }
                }, response.body().data)
                        .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The link comes from the response captured by this callback, so
                                // clicks use the same list the pages were built from;
                                // TextUtils.isEmpty treats null and empty alike, so neither opens
                                // anything.
                                String url = response.body().data.get(position).getLink();
                                if (!TextUtils.isEmpty(url)) {
                                    WebActivity.start(ShopMainFragment.this.getContext(), response.body().data.get(position).getLink());
                                }
                            }
                        })
                        .setPageIndicator(new int[]{R.mipmap.pic_bani_n, R.mipmap.pic_bani_s})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            }
        });
    }
}
