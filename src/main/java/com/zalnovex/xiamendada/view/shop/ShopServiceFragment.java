/*
 * Shows one shop's goods as a list of goods types and a list of goods, and lets the user toggle
 * goods into a selection. The shop id arrives in the arguments bundle, is injected in initView,
 * and is sent with both requests. requestType fills the type list and loads the first type's
 * goods. Tapping a type marks it selected and reloads goods for it. Tapping a goods item's buy
 * button toggles it in the adapter's selection map and posts the whole selection on the EventBus.
 */
package com.zalnovex.xiamendada.view.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.shop.adapter.GoodsTypeAdapter;
import com.zalnovex.xiamendada.view.shop.adapter.ShopGoodsListAdapter;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;
import com.zalnovex.xiamendada.view.shop.bean.GoodsTypeEntity;
import com.zalnovex.xiamendada.view.shop.event.ShopEvent;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShopServiceFragment extends BaseFragment {

    private final static String KEY_SHOPID = "SHOPID";
    @Bind(R.id.recType)
    RecyclerView mRecType;
    @Bind(R.id.recContent)
    RecyclerView mRecContent;
    GoodsTypeAdapter mGoodsTypeAdapter;
    ShopGoodsListAdapter mShopGoodsListAdapter;

    /**
     * Create the fragment through here. The injector throws when SHOPID is missing, and a null
     * shopID counts as missing, since the stored extra is then null.
     */
    public static ShopServiceFragment newInstance(String shopID) {
        Bundle extras = new Bundle();
        extras.putString(KEY_SHOPID, shopID);
        ShopServiceFragment fragment = new ShopServiceFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @InjectExtra(KEY_SHOPID)
    public String mShopID;

    public ShopServiceFragment() {
        mGoodsTypeAdapter = new GoodsTypeAdapter();
        mShopGoodsListAdapter = new ShopGoodsListAdapter();
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_shop_service, container, false);
    }

    @Override
    protected void initView() {
        // Has to run before requestType below, which sends mShopID.
        Dart.inject(this, getArguments());
        mRecType.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecContent.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecType.setAdapter(mGoodsTypeAdapter);
        mRecContent.setAdapter(mShopGoodsListAdapter);

        mGoodsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // SelectPosition is set before notifyDataSetChanged, so every row rebinds against
                // the new value.
                mGoodsTypeAdapter.SelectPosition = position;
                requestGoods(mGoodsTypeAdapter.getData().get(position).getId());
                mGoodsTypeAdapter.notifyDataSetChanged();
            }
        });

        mShopGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailsActivity.start(getContext(), mShopGoodsListAdapter.getData().get(position).getId(), false);
            }
        });

        mShopGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnBuy:
                        GoodsEntity goods = mShopGoodsListAdapter.getData().get(position);
                        // The selection is a map keyed by goods id: the first tap adds the goods
                        // and a second tap removes it, so two taps leave the selection as it was.
                        if (mShopGoodsListAdapter.mSelectedGoods.get(goods.getId()) == null) {
                            mShopGoodsListAdapter.mSelectedGoods.put(goods.getId(), goods);
                        } else {
                            mShopGoodsListAdapter.mSelectedGoods.remove(goods.getId());
                        }
                        // Redraws only this row, so its buy button can reflect the new selection.
                        mShopGoodsListAdapter.notifyItemChanged(position);
                        // Wraps the map's values in a new ArrayList, so subscribers get a snapshot
                        // instead of a live view of the map.
                        EventBus.getDefault().post(new ShopEvent.GoodsNumChange(
                                new ArrayList<GoodsEntity>(mShopGoodsListAdapter.mSelectedGoods.values())));
                        break;
                }
            }
        });

        requestType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills mRecType and mRecContent through the generated binder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public void requestType() {
        // Asks for up to 100 types in one page; the request is untagged, so the cancelTag in
        // requestGoods never cancels it.
        OkGo.get(UrlCenter.GOODS_TYPES)
                .params("shopId", mShopID)
                .params("pageSize", 100)
                .execute(new JsonCallBackNull<BaseResponse<BaseListResponse<GoodsTypeEntity>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<BaseListResponse<GoodsTypeEntity>>> response) {
                mGoodsTypeAdapter.setNewData(response.body().data.getListData());
                // With no types, no goods request is made, and the goods list stays empty on first
                // load.
                if (response.body().data.getListData().size() > 0) {

                    // The first type's goods load as soon as the types arrive, without a tap.
                    requestGoods(response.body().data.getListData().get(0).getId());
                }

            }
        });
    }

    public void requestGoods(String typeID) {

        // The previous type's goods are cleared at once, and its request still running is
        // cancelled, so they never show under the new type. If the request fails, the list stays
        // empty.
        mShopGoodsListAdapter.getData().clear();
        mShopGoodsListAdapter.notifyDataSetChanged();
        OkGo.getInstance().cancelTag(hashCode());

        OkGo.get(UrlCenter.GOODS_LIST)
                .tag(hashCode())
                .params("shopId", mShopID)
                .params("pageSize", 100)
                .params("goodsType", typeID)
                .execute(new JsonCallBackNull<BaseResponse<BaseListResponse<GoodsEntity>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<BaseListResponse<GoodsEntity>>> response) {
                // Replaces the goods list with the returned page of up to 100 goods for typeID.
                mShopGoodsListAdapter.setNewData(response.body().data.getListData());
            }
        });
    }
}
