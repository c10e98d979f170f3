/*
 * Shows a two-column list of search results, either nearby shops or goods, picked by the isShop
 * flag read from the launching intent. The clearable edit text hands each submitted keyword to the
 * activity, which stores it in name and triggers onRefresh. Refresh and load-more both go through
 * searchShop, which sends a GET to the endpoint matching isShop with the callback that fills the
 * matching adapter. Tapping a result opens the shop or goods details, and requests tagged with the
 * activity's hashCode are cancelled on destroy.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.home.adapter.NearByAdapter;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.adapter.GoodsListAdapter;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.view.EditText_Clear;
import zalnovex.com.baseui.view.ICallBack;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    /**
     * The extra key must equal the one read by SearchActivity$$ExtraInjector, because Dart.inject
     * in onCreate throws when it is missing.
     */
    public static void start(Context context, boolean isShop) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra("key_isShop", isShop);
        context.startActivity(starter);
    }

    //由Dart从Intent的"key_isShop"注入
    boolean isShop = false;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_search, container, false);
    }

    @Bind(R.id.editContent)
    EditText_Clear mEditContent;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;

    //附近店铺
    ArrayList<NearShopEntity> mNearShopEntities = new ArrayList<>();
    /**
     * Both adapters and their data lists are built for every instance, but only the one chosen by
     * isShop is attached to the RecyclerView.
     */
    NearByAdapter mNearByAdapter = new NearByAdapter();
    //商品
    GoodsListAdapter mGoodsListAdapter = new GoodsListAdapter();
    ArrayList<GoodsEntity> mGoodsDatas = new ArrayList<>();
    /**
     * Created in initNetWorkCallBack before any search can run; each is paired with one adapter
     * and data list and is handed the shared refresh layout.
     */
    JsonListCallBackNull mNearShopListCallback, mListCallBackNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the isShop check below; otherwise the default false would
        // always select the goods adapter.
        Dart.inject(this);
        ButterKnife.bind(this);
        getCustomToolbar().setVisibility(View.GONE);
        // Both callbacks must exist before the first search, because onRefresh calls refresh() on
        // each of them whatever the mode.
        initNetWorkCallBack();
        mEditContent.setCallBack(new ICallBack() {
            @Override
            public void SearchAciton(String string) {
                // Stored so refresh and load more repeat the same keyword; a new keyword starts from page 1.
                name = string;
                onRefresh(mRefreshlyt);
            }
        });
        if (isShop) {
            mRecycleview.setAdapter(mNearByAdapter);
        } else {
            mRecycleview.setAdapter(mGoodsListAdapter);

        }
        mRecycleview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        mNearByAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shop taps pass the whole entity from the adapter's own data, since the details
                // screen requires it as its "ShopDetails" extra.
                ShopDetailsActivity.start(getContext(), mNearByAdapter.getData().get(position));
            }
        });
        mGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Goods taps read from mGoodsDatas, the list given to the goods callback, and pass
                // only the id.
                GoodsDetailsActivity.start(getContext(), mGoodsDatas.get(position).getId());
            }
        });
    }


    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    private void initNetWorkCallBack() {

        // The trailing {} creates an anonymous subclass, so the full generic response type is
        // recorded in its class signature.
        mNearShopListCallback = new JsonListCallBackNull<BaseResponse<BaseListResponse<NearShopEntity>>>() {
        }.setAdapterAndDatas(mNearByAdapter, mNearShopEntities)
                .enableRefreshAndLoadMore(mRefreshlyt);


        mListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<GoodsEntity>>>() {
        }
                .setAdapterAndDatas(mGoodsListAdapter, mGoodsDatas)
                .enableRefreshAndLoadMore(mRefreshlyt);
    }


    /**
     * Holds the last submitted keyword; it stays empty until the first search, so a
     * pull-to-refresh before typing sends an empty name.
     */
    String name = "";

    /**
     * 按名称搜索店铺或商品
     */
    public void searchShop(String name) {
        // Both callers here pass the stored name field, which this parameter shadows.
        if (isShop) {
            // A shop search sends the keyword plus the current city's longitude as x and its
            // latitude as y. With no city, both are sent as empty strings, and the + "" turns the
            // numbers into text.
            OkGo.<BaseResponse<BaseListResponse<NearShopEntity>>>get(UrlCenter.NearShopList)
                    .tag(hashCode())
                    .params("name", name)
                    .params("x", InitWorkManager.getmCity() == null ? "" : InitWorkManager.getmCity().getLongitude() + "")
                    .params("y", InitWorkManager.getmCity() == null ? "" : InitWorkManager.getmCity().getLatitude() + "")
                    .execute(mNearShopListCallback);
        } else {
            OkGo.<BaseResponse<BaseListResponse<GoodsEntity>>>get(UrlCenter.ShopGoodsList)
                    .tag(hashCode())
                    .params("name", name)
                    .execute(mListCallBackNull);
        }

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more reissues the request with the stored keyword without calling refresh() on
        // either callback, unlike onRefresh.
        searchShop(name);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both callbacks are reset regardless of isShop, then one request is sent for the active
        // mode.
        mListCallBackNull.refresh();
        mNearShopListCallback.refresh();
        searchShop(name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request that searchShop sent with this activity's hashCode as its tag.
        OkGo.getInstance().cancelTag(hashCode());
    }
}
