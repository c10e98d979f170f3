/*
 * Builds the home screen: a two-column grid of nearby shops under a header holding four shortcut
 * buttons and an image banner, with pull-to-refresh and a location label that opens a city picker.
 * The grid's data lives in mNearShopEntities, which the shared callback from initNetWorkCallBack
 * fills on each near-list request. The near list is requested once at startup with whatever
 * location is known, possibly empty coordinates. It is requested again when the background wait in
 * initView finds the located city. Requests carry the fragment's hash code as a tag so
 * onDestroyView can cancel them, and the banner pages only while the fragment is started.
 */
package com.zalnovex.xiamendada.view.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insurance.InputCarNumActivity;
import com.zalnovex.xiamendada.view.carinfo.weizhang.WeizhangActivity;
import com.zalnovex.xiamendada.view.home.adapter.NearByAdapter;
import com.zalnovex.xiamendada.view.home.bean.BannerBean;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.ShopDetailsActivity;
import com.zalnovex.xiamendada.view.shop.ShopMainActivity;
import com.zalnovex.xiamendada.weiget.citypicker.bean.BaseCity;
import com.zalnovex.xiamendada.weiget.citypicker.bin.CityPicker;
import com.zalnovex.xiamendada.weiget.citypicker.callback.IOnCityPickerCheckedCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.JsonCallback;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements OnRefreshListener
    ,View.OnClickListener, BaseQuickAdapter.OnItemClickListener{

    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;

    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    @Bind(R.id.tvLocation)
    TextView mTvLocation;

    /**
     * Found in the header view by initHeaderView, not by ButterKnife, so it is set only once
     * initView has run.
     */
    ConvenientBanner banner;

    NearByAdapter mNearByAdapter = new NearByAdapter();
    /**
     * Shared by the adapter, through setNewData, and by the list callback, through
     * setAdapterAndDatas, so both see the same shops.
     */
    ArrayList<NearShopEntity> mNearShopEntities = new ArrayList<>();
    /**
     * Built once in initNetWorkCallBack and reused by every near-list request, including those
     * from refresh and from the city wait.
     */
    JsonListCallBackNull mNearShopListCallback;
    /** The wait for the located city, started in initView and disposed in onDestroyView. */
    Disposable mCityWait;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override public void onStart() {
        super.onStart();

            // Pages the banner every 3000 ms. onStop stops it, so it does not turn while the
            // fragment is stopped.
            banner.startTurning(3000);

    }

    @Override public void onStop() {
        super.onStop();

            banner.stopTurning();

    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // After disposal no city name reaches the subscriber, so mTvLocation and the list callback
        // are not touched once the views are unbound.
        mCityWait.dispose();
        // Cancels the near-list and banner requests tagged with this fragment's hash code.
        OkGo.getInstance().cancelTag(hashCode());

    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home,container, false);
    }

    /**
     * A new thread checks once per second until InitWorkManager has a city. It then reports the
     * coordinates and emits the city name, and the main thread sets the label and reloads the
     * list. If no city ever appears, the loop runs until onDestroyView disposes it, which
     * interrupts the thread's sleep.
     */
    @Override
    protected void initView() {
        // 等待定位城市就绪后上报坐标并刷新附近列表
        mCityWait = Observable.create(new ObservableOnSubscribe(){
            @Override public void subscribe(ObservableEmitter emitter)
                throws Exception {
                // getmCity is read again on each pass and three more times below. The loop exits
                // as soon as it is non-null.
                while (InitWorkManager.getmCity() == null) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException disposed) {
                        return;
                    }
                }
                // Longitude goes out as x and latitude as y, the same mapping requestNearList
                // uses.
                setXY(InitWorkManager.getmCity().getLongitude(), InitWorkManager.getmCity().getLatitude());
                // Only one value is emitted and onComplete is never called, so the subscription
                // lasts until it is disposed.
                emitter.onNext(InitWorkManager.getmCity().getCity());
            }
        }).subscribeOn(Schedulers.newThread()).
            observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override public void accept(Object s) throws Exception {
                mTvLocation.setText((String) s);
                // The first requestNearList may have run before a city was known and sent empty
                // coordinates, so the list is reset through the callback and fetched again with
                // real ones.
                mNearShopListCallback.refresh();
                requestNearList();
            }
        });
        mRefreshlyt.setOnRefreshListener(this);
        // The nearby grid supports only pull-to-refresh, not load-more.
        mRefreshlyt.setEnableLoadmore(false);
        mRecycleview.setLayoutManager(new GridLayoutManager(getContext(),2));
        mRecycleview.setAdapter(mNearByAdapter);
        mNearByAdapter.setOnItemClickListener(this);
        // initHeaderView must run before requestBanner, which writes pages into banner.
        // initNetWorkCallBack must run before requestNearList, which passes mNearShopListCallback
        // to execute.
        initHeaderView();
        initNetWorkCallBack();
        requestNearList();
        requestBanner();
        // Hands the adapter the same list the callback fills, so the position lookup in
        // onItemClick reads the loaded shops.
        mNearByAdapter.setNewData(mNearShopEntities);
    }

    private void initNetWorkCallBack() {
         // The chained calls return the callback itself, and that is what is stored for later
         // requests.
         mNearShopListCallback = new JsonListCallBackNull<BaseResponse<BaseListResponse<NearShopEntity>>>() {

        }.setAdapterAndDatas(mNearByAdapter, mNearShopEntities)
            .enableRefreshAndLoadMore(mRefreshlyt);
    }

    private void initHeaderView() {

        // Inflated with no parent. The header only joins the screen when the adapter receives it
        // through setHeaderView below.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.main_header_view,null);
        LinearLayout btnReturn = headView.findViewById(R.id.btnReturn);
        LinearLayout btnSearch = headView.findViewById(R.id.btnSearch);
        LinearLayout btnAging = headView.findViewById(R.id.btnAging);
        LinearLayout btnAddCar = headView.findViewById(R.id.btnAddCar);
        btnReturn.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnAging.setOnClickListener(this);
        btnAddCar.setOnClickListener(this);
        banner = headView.findViewById(R.id.banner);
        mNearByAdapter.setHeaderView(headView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets the list state through the shared callback, then sends a fresh near-list request.
        // The banner is not reloaded.
        mNearShopListCallback.refresh();
        requestNearList();

    }


    @OnClick(R.id.tvLocation)
    public void onViewClicked() {
        // With no located city yet the tap does nothing. Otherwise the picker's GPS entry is set
        // from the located city's name and code, with history capped at four cities.
        if(InitWorkManager.getmCity() != null){
            CityPicker.setGpsCityByAMap(InitWorkManager.getmCity().getCity(),InitWorkManager.getmCity().getCityCode());
            CityPicker.with(getContext())
                    .setUseGpsCity(true)
                    .setMaxHistory(4)
                    .setOnCityPickerCallBack(new IOnCityPickerCheckedCallBack() {
                        @Override
                        public void onCityPickerChecked(BaseCity baseCity) {
                            GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
                            // Only the label changes. requestNearList still reads its coordinates
                            // from InitWorkManager, not from the picked city.
                            mTvLocation.setText(baseCity.getCityName());
                            baseCity.getCodeByAMap();
                            baseCity.getCityName();
                            baseCity.getCityPinYin();
                            baseCity.getCityPYFirst();
                        }
                    }).open();
        }



    }

    @Override public void onClick(View v) {
        // Each of the four header buttons maps to one action, and any other view id falls through
        // with no effect.
        switch (v.getId()){
            case R.id.btnAddCar:
                ShopMainActivity.start(getContext());
                break;
            case R.id.btnAging:
                InputCarNumActivity.start(getContext());
                break;
            case R.id.btnReturn:
                Toast.makeText(getContext(),"暂未开发",Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnSearch:
                WeizhangActivity.start(getContext());
                break;
        }
    }

    public void requestNearList(){
        OkGo.<BaseResponse<BaseListResponse<NearShopEntity>>>get(UrlCenter.NearShopList)
            .tag(hashCode())
            .params("x",InitWorkManager.getmCity() == null? "" : InitWorkManager.getmCity().getLongitude()+"")
            .params("y",InitWorkManager.getmCity() == null? "" : InitWorkManager.getmCity().getLatitude()+"")
            .execute(mNearShopListCallback);
    }

    public void requestBanner(){
        // Sent only once, from initView, because a pull-to-refresh does not call it.
        OkGo.<BaseResponse<List<BannerBean>>>get(UrlCenter.BannerList).
                params("type",1)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<List<BannerBean>>>() {
            @Override public void onSuccess(
                Response<BaseResponse<List<BannerBean>>> response) {
                // Each success replaces the banner's pages with the response's data list, building
                // one BannerHolder per page, and sets the indicator images and their centred
                // alignment again.
                banner.setPages(new CBViewHolderCreator<BannerHolder>() {
                    @Override
                    public BannerHolder createHolder() {
                        return new BannerHolder();
                    }
                }, response.body().data)
                        // 设置两个点图片作为翻页指示器
                        // 设置指示器的方向
                        .setPageIndicator(new int[]{R.mipmap.pic_bani_n, R.mipmap.pic_bani_s })
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            }
        });
    }

    public void setXY(Double x,Double y){
        // The response is not used, so the call only reports the coordinates. It carries no tag,
        // so cancelTag in onDestroyView does not cancel it.
        OkGo.<String>get(UrlCenter.UserXY).params("x",x)
                        .params("y",y).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Takes the shop at position from the adapter's own data list and passes the entity itself
      // to ShopDetailsActivity.start.
      ShopDetailsActivity.start(getContext(),mNearByAdapter.getData().get(position));
    }
}
