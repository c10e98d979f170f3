/*
 * Drives a home screen: a pull-to-refresh two-column grid whose header holds a rotating banner, a
 * horizontal brand list, a plate and phone quote form, and shortcut buttons. initView wires the
 * list and header, starts a background wait that shows the located city once known, and fires four
 * tagged requests (banner, two ad lists, quote count), which onRefresh repeats; their responses
 * fill the banner, the two adapters and the count text. Taps on header buttons, ads and the
 * location label open other screens, a province dialog, or a city picker whose choice is geocoded
 * and stored back through InitWorkManager. The shared mInsuranceBean collects plate area, plate
 * and phone before the quote screen opens.
 */
package com.zalnovex.xiamendada.view.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.ProvinceCodeDialog;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.CarTypeSelectActivity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.InsuranceStep1Activity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.weizhang.WeizhangActivity;
import com.zalnovex.xiamendada.view.home.adapter.HomeAdapter;
import com.zalnovex.xiamendada.view.home.adapter.HomeBrandAdapter;
import com.zalnovex.xiamendada.view.home.bean.AdBean;
import com.zalnovex.xiamendada.view.home.bean.BannerBean;
import com.zalnovex.xiamendada.view.mine.ServiceActivity;
import com.zalnovex.xiamendada.view.shop.ShopMainActivity;
import com.zalnovex.xiamendada.weiget.UpperTransInformation;
import com.zalnovex.xiamendada.weiget.citypicker.bean.BaseCity;
import com.zalnovex.xiamendada.weiget.citypicker.bin.CityPicker;
import com.zalnovex.xiamendada.weiget.citypicker.callback.IOnCityPickerCheckedCallBack;
import com.pachong.android.frameworkbase.utils.util.SpanUtils;
import com.pachong.android.frameworkbase.utils.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.activity.WebActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.http.okgo.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment1 extends BaseFragment implements OnRefreshLoadmoreListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by the generated binder in onCreateView and nulled by it in onDestroyView, so these
     * four are only valid while the view exists.
     */
    @Bind(R.id.tvService)
    TextView mTvService;
    @Bind(R.id.tvLocation)
    TextView mTvLocation;
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;


    /**
     * Header views are looked up by hand in initHeaderView because they live in a separately
     * inflated header, which the binder does not see.
     */
    private ConvenientBanner banner;
    private QMUIRoundButton btnQuick;
    private RecyclerView recBrand;
    private TextView tvSatisfactionNum;
    private EditText editPhoneNum;
    private EditText editCarId;
    private QMUIRoundButton btnSelectArea;
    private LinearLayout btnReturn;
    private LinearLayout btnSearch;
    private LinearLayout btnAging;
    private LinearLayout btnAddCar;

    /**
     * mHomeAdapter fills the grid and also carries the header; mHomeBrandAdapter fills the brand
     * list inside that header. requestAd feeds both.
     */
    HomeAdapter mHomeAdapter = new HomeAdapter();
    HomeBrandAdapter mHomeBrandAdapter = new HomeBrandAdapter();

    /**
     * One bean is reused for every quick-quote click, so plate area, plate and phone set earlier
     * stay in it until overwritten.
     */
    InsuranceBean mInsuranceBean = new InsuranceBean();

    /**
     * Created on the first area click and reused after that.
     */
    ProvinceCodeDialog mProvinceCodeDialog;
    /** The wait for the located city, started in initView and disposed in onDestroyView. */
    Disposable mCityWait;

    public HomeFragment1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root the base class returns, so every @Bind id must be inside it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns pages every 3000 ms. banner is only set by initHeaderView, so this needs initView
        // to have run first; onStop pauses the rotation.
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
        ButterKnife.unbind(this);
        mCityWait.dispose();
        // Cancels every request tagged with this fragment's hashCode(). requestBanner,
        // requestAd and requestBaojiaCount set that tag.
        OkGo.getInstance().cancelTag(hashCode());
    }

    public static HomeFragment1 newInstance() {
        Bundle args = new Bundle();
        HomeFragment1 fragment = new HomeFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Wait in the background until the located city is available, then show it
        mCityWait = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Polls once per second on its own new thread until a location exists. It emits
                // one city name and never completes; disposing it interrupts the sleep and ends it.
                while (InitWorkManager.getmCity() == null) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException disposed) {
                        return;
                    }
                }
                // The city is read again after the loop, and observeOn delivers the single
                // emission to the main thread, where the label is set.
                e.onNext(InitWorkManager.getmCity().getCity());
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        mTvLocation.setText(o);
                    }
                });
        // Only pull-to-refresh is used: load-more is switched off and onLoadmore is empty.
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        mRefreshlyt.setEnableLoadmore(false);
        // Two items per row, with the header set on mHomeAdapter in initHeaderView above them.
        mRecycleview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecycleview.setAdapter(mHomeAdapter);
        // The header has to exist before the requests below, because their callbacks write into
        // banner, tvSatisfactionNum and the brand adapter.
        initHeaderView();
        // Type 1 fills the main grid and type 0 fills the brand list; see requestAd.
        requestAd(1);
        requestAd(0);
        requestBanner();
        requestBaojiaCount();

    }


    private void initHeaderView() {
        // Inflated with no parent, so it is attached only when the adapter shows it as its header.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.main_header_view1, null);
        btnQuick = headerView.findViewById(R.id.btnQuick);
        recBrand = headerView.findViewById(R.id.recBrand);
        editPhoneNum = headerView.findViewById(R.id.editPhoneNum);
        editCarId = headerView.findViewById(R.id.editCarId);
        btnSelectArea = headerView.findViewById(R.id.btnSelectArea);
        tvSatisfactionNum = headerView.findViewById(R.id.tvSatisfactionNum);
        btnReturn = headerView.findViewById(R.id.btnReturn);
        btnSearch = headerView.findViewById(R.id.btnSearch);
        btnAging = headerView.findViewById(R.id.btnAging);
        btnAddCar = headerView.findViewById(R.id.btnAddCar);
        banner = headerView.findViewById(R.id.banner);

        // A TransformationMethod changes only how the text is shown, so getText in onClick still
        // returns the text as typed.
        editCarId.setTransformationMethod(new UpperTransInformation());
        // Every header button shares this fragment's onClick, which branches on view id.
        btnReturn.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnAging.setOnClickListener(this);
        btnAddCar.setOnClickListener(this);
        btnQuick.setOnClickListener(this);
        btnSelectArea.setOnClickListener(this);

        recBrand.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recBrand.setAdapter(mHomeBrandAdapter);
        // Both adapters share onItemClick, which reads the tapped bean from whichever adapter
        // fired.
        mHomeBrandAdapter.setOnItemClickListener(this);
        mHomeAdapter.setOnItemClickListener(this);

        mHomeAdapter.setHeaderView(headerView);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home1, container, false);
    }

    @OnClick({R.id.tvService, R.id.tvLocation})
    public void onViewClicked(View view) {
        // Each of the two ids bound by the view binder has its own case.
        switch (view.getId()) {
            case R.id.tvService:
                ServiceActivity.start(getContext());
                break;
            case R.id.tvLocation:

                // Without a located city the tap does nothing, since the picker is seeded with the
                // current city's name and code.
                if (InitWorkManager.getmCity() != null) {
                    CityPicker.setGpsCityByAMap(InitWorkManager.getmCity().getCity(), InitWorkManager.getmCity().getCityCode());
                    // The picker shows the current city as its GPS choice and keeps up to 4
                    // history entries.
                    CityPicker.with(getContext())
                            .setUseGpsCity(true)
                            .setMaxHistory(4)
                            .setOnCityPickerCallBack(new IOnCityPickerCheckedCallBack() {
                                @Override
                                public void onCityPickerChecked(BaseCity baseCity) {
                                    // The progress dialog stays up until onGeocodeSearched runs,
                                    // which dismisses it first, whatever the result.
                                    showProgressDialog();
                                    GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
                                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                        @Override
                                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                                        }

                                        @Override
                                        public void onGeocodeSearched(GeocodeResult result, int rCode) {
                                            dismissProgressDialog();
                                            // Any other rCode shows the failure toast and logs the
                                            // code. With this code but a null or empty address
                                            // list, a different toast shows and nothing is stored.
                                            if (rCode == 1000) {
                                                if (result != null && result.getGeocodeAddressList() != null
                                                        && result.getGeocodeAddressList().size() > 0) {
                                                    // Only the first match is used. Its adcode, city and
                                                    // coordinates are copied into a new AMapLocation
                                                    // that becomes the shared current city, so the
                                                    // label, the next picker opening and any other
                                                    // reader of InitWorkManager.getmCity() see the
                                                    // chosen city.
                                                    GeocodeAddress address = result.getGeocodeAddressList().get(0);
                                                    AMapLocation mapLocation = new AMapLocation(address.getAdcode());
                                                    mapLocation.setAdCode(address.getAdcode());
                                                    mapLocation.setCity(address.getCity());
                                                    mapLocation.setLatitude(address.getLatLonPoint().getLatitude());
                                                    mapLocation.setLongitude(address.getLatLonPoint().getLongitude());

                                                    mTvLocation.setText(address.getCity());
                                                    InitWorkManager.setmCity(mapLocation);
                                                    Log.d("HomeFragment1", "mapLocation.getLongitude():" + mapLocation.getLongitude());
                                                    Log.d("HomeFragment1", "mapLocation.getLatitude():" + mapLocation.getLatitude());

                                                } else {
                                                    ToastUtils.showShort("无地理位置信息结果");
                                                }
                                            } else {
                                                ToastUtils.showShort("获取地理位置信息失败");
                                                Log.d("HomeFragment1", "rCode:" + rCode);
                                            }
                                        }
                                    });
                                    // The query is the chosen city's name, scoped by its AMap
                                    // code; the result arrives asynchronously in the listener
                                    // above.
                                    GeocodeQuery query = new GeocodeQuery(baseCity.getCityName(), baseCity.getCodeByAMap());
                                    geocodeSearch.getFromLocationNameAsyn(query);
                                }
                            }).open();
                }
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh repeats the four start-up requests. Only requestAd's callbacks close the refresh
        // indicator; the banner and count requests do not.
        requestBanner();
        requestBaojiaCount();
        requestAd(1);
        requestAd(0);
    }


    /**
     * On success, replaces the banner's pages with the returned list.
     */
    public void requestBanner() {
        GetRequest request = OkGo.<String>get(UrlCenter.BannerList)
                .params("type", 1)
                .tag(hashCode());
        // Only onSuccess is handled, so a failed load leaves the banner with whatever pages it
        // already had.
        request.execute(new JsonCallBackNull<BaseResponse<List<BannerBean>>>() {

            @Override
            public void onSuccess(final Response<BaseResponse<List<BannerBean>>> response) {
                //网络请求成功，解析数据，并赋值给控件
                banner.setPages(new CBViewHolderCreator<BannerHolder>() {
                    @Override
                    public BannerHolder createHolder() {
                        return new BannerHolder();
                    }
                }, response.body().data)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // position indexes the same list passed to setPages, reached
                                // through the captured response. A page with an empty link does
                                // nothing when tapped.
                                String link = response.body().data.get(position).getLink();
                                if (!TextUtils.isEmpty(link))
                                    WebActivity.start(getContext(), response.body().data.get(position).getLink());
                            }
                        })
                        .setPageIndicator(new int[]{R.mipmap.pic_bani_n, R.mipmap.pic_bani_s})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            }
        });
    }

    /**
     * Loads one ad list by type: 1 replaces the grid's data, and any other value (0 in this class)
     * replaces the brand list. Both calls from initView and onRefresh end the refresh indicator,
     * so whichever responds first closes it, marked as success or failure.
     */
    private void requestAd(final int type) {
        OkGo.<BaseResponse<ArrayList<AdBean>>>get(UrlCenter.HomeAd)
                .tag(hashCode())
                .params("type", type)
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<AdBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArrayList<AdBean>>> response) {
                mRefreshlyt.finishRefresh(true);
                if (type == 1)
                    mHomeAdapter.setNewData(response.body().data);
                else
                    mHomeBrandAdapter.setNewData(response.body().data);
            }

            @Override
            public void onError(Response<BaseResponse<ArrayList<AdBean>>> response) {
                // The base handler runs first, then the indicator closes as failed so
                // pull-to-refresh does not keep spinning.
                super.onError(response);
                mRefreshlyt.finishRefresh(false);

            }
        });
    }

    /**
     * Shows the returned count string in the app's green, then a 10-unit space and a fixed
     * caption. No error handler is set, so a failure leaves the previous text.
     */
    private void requestBaojiaCount() {
        OkGo.<BaseResponse<String>>get(UrlCenter.BaoJiaCount)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<String>>() {
            @Override
            public void onSuccess(Response<BaseResponse<String>> response) {
                tvSatisfactionNum.setText(new SpanUtils()
                        .append(response.body().data)
                        .setForegroundColor(getContext().getResources().getColor(R.color.appBaseGreen))
                        .appendSpace(10)
                        .append("位车主获得满意报价")
                        .create());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the six header buttons registered in initHeaderView, by view id.
        switch (v.getId()) {
            case R.id.btnAddCar:
                ShopMainActivity.start(getContext());
                break;
            case R.id.btnAging:
                CarTypeSelectActivity.start(getContext());
                break;
            case R.id.btnQuick:
                // Set to false on every quick-quote click, before validation.
                mInsuranceBean.setTruck(false);
                // Both fields are trimmed before checking. For example, " A12345 " becomes six
                // characters and passes, while "A1234" or an empty field shows the enter-plate
                // toast and returns before anything is stored.
                String carNum = editCarId.getText().toString().trim();
                String phoneNum = editPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(carNum) || carNum.length() != 6) {
                    Toast.makeText(getContext(), getString(R.string.enterPlate), Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty phone field leaves any phone stored by an earlier click in the bean.
                if (!TextUtils.isEmpty(phoneNum)) {
                    mInsuranceBean.setPhone(phoneNum);
                }
                mInsuranceBean.setPlateNumber(carNum);
                // The plate area, if one was picked, was already stored in the bean by the dialog
                // listener, so it goes along with plate and phone.
                InsuranceStep1Activity.start(getContext(), mInsuranceBean);
                break;
            case R.id.btnReturn:
                WebActivity.start(getContext(), "https://dp.ctrip.com");
                break;
            case R.id.btnSearch:
                WeizhangActivity.start(getContext());
                break;
            case R.id.btnSelectArea:
                // The dialog is built only once and reused on later clicks.
                if (mProvinceCodeDialog == null) {
                    initProvinceCodeDialog();
                }
                // Shown through the child fragment manager with the tag "1".
                mProvinceCodeDialog.show(getChildFragmentManager(), "1");
                break;
        }
    }

    private void initProvinceCodeDialog() {
        mProvinceCodeDialog = ProvinceCodeDialog.newInstance();
        mProvinceCodeDialog.setListener(new ProvinceCodeDialog.ProvinceSelect() {
            @Override
            public void getProvince(String city) {
                // The picked value labels the button and is kept in the bean as the plate area for
                // the next quick-quote click.
                btnSelectArea.setText(city);
                mInsuranceBean.setPlateNumberArea(city);
                mProvinceCodeDialog.dismiss();

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The list comes from the adapter that was tapped, so this handler works for both the grid
        // and the brand list.
        AdBean bean = (AdBean) adapter.getData().get(position);
        // A jump value of "0" means no action. Any other value, including null, opens the bean's
        // link in WebActivity.
        if (!TextUtils.equals(bean.getJump(), "0")) {
            WebActivity.start(getContext(), bean.getLink());
        }
    }
}
