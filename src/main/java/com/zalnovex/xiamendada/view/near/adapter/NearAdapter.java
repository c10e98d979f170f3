/*
 * Shows nearby shops in a list and links each shop to external map apps or a web map. The
 * constructor starts a one-shot location request, and onLocationChanged keeps the result in
 * mapLocation. convert fills each row and attaches a GPS button, which opens a NativeDialog with
 * three map choices. The Gaode and web choices read mapLocation only at click time, so a fix that
 * arrives after the rows are bound is still used.
 */
package com.zalnovex.xiamendada.view.near.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.zalnovex.xiamendada.MyApplication;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.near.NativeDialog;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.weiget.OpenLocalMapUtil;
import com.pachong.android.frameworkbase.utils.util.AppUtils;

import zalnovex.com.baseui.activity.WebActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The adapter is its own location listener, so the client reports back into onLocationChanged of
 * this instance.
 */
public class NearAdapter extends BaseQuickAdapter<NearShopEntity, NearAdapter.NearVh> implements
    AMapLocationListener {

  public AMapLocationClient mLocationClient;
  public AMapLocationListener mLocationListener;
  public AMapLocationClientOption mLocationOption;
  /**
   * Stays null until a fix arrives with error code 0. Failed fixes leave any earlier good fix in
   * place.
   */
  AMapLocation mapLocation = null;

  public NearAdapter() {
    super(R.layout.item_near_shop_1);
    // Uses the application context rather than an activity, so the client does not hold on to a
    // screen.
    mLocationClient = new AMapLocationClient(MyApplication.mAppContext);
    mLocationListener = this;
    mLocationOption = new AMapLocationClientOption();
    mLocationClient.setLocationListener(mLocationListener);
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    // With once-location and latest-fix set, the client delivers a single result, so mapLocation
    // is set at most once per adapter unless the client is started again.
    mLocationOption.setOnceLocation(true);
    mLocationOption.setOnceLocationLatest(true);
    mLocationOption.setNeedAddress(true);
    mLocationClient.setLocationOption(mLocationOption);
    // Location starts as soon as the adapter is built. Until a successful callback, map clicks
    // take the null-location branches below.
    mLocationClient.startLocation();
  }

  @Override
  protected void convert(NearVh helper, NearShopEntity item) {
    // The anonymous listeners below can only capture a final local, so the row's item is copied
    // into this final variable.
    final NearShopEntity shop = item;
    // The logo is cropped square, then given 20-pixel rounded corners on all four sides, in that
    // order.
    MultiTransformation multi = new MultiTransformation<Bitmap>(
        new CropSquareTransformation(mContext),
        new RoundedCornersTransformation(mContext, 20, 0, RoundedCornersTransformation.CornerType.ALL));
    Glide.with(mContext).load(item.getLogo()).centerCrop()
        .bitmapTransform(multi).into(helper.mIvShop);

    helper.mTvShopName.setText(item.getName());
    // The telephone line shows info3. Info1 and info2 are used further down as the destination
    // latitude and longitude.
    helper.mTvTel.setText(item.getInfo3());
    helper.mTvDesc.setText(item.getServiceProject());
    helper.mTvDistance.setText(item.getJuli());

    helper.mBtnGPS.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A new dialog is built on every tap, so each one carries the shop of the row that was
        // tapped.
        NativeDialog dialog=new NativeDialog(mContext);
        dialog.setNativiClick(new NativeDialog.NativiClick() {
          @Override
          public void baidumap() {
            // Baidu gets only the destination and the shop's service text. No start point is
            // passed.
            openBaiduMap(shop.getInfo1(), shop.getInfo2(), shop.getName(),
                shop.getServiceProject());
          }

          @Override
          public void gdMap() {
            // no location fix yet: the start point is not needed for the route link
            if (mapLocation == null) {
              openGaoDeMap(0, 0, "", shop.getInfo1(), shop.getInfo2(), "");
              return;
            }
            // Passes the current fix and its address as the start point, and the shop's info1 and
            // info2 as the destination.
            openGaoDeMap(mapLocation.getLatitude(), mapLocation.getLongitude(),
                mapLocation.getAddress(), shop.getInfo1(), shop.getInfo2(),
                "");
          }

          @Override
          public void webMap() {
            // no location fix yet: the start point is not needed for the route link
            if (mapLocation == null) {
              openWebMap(0, 0, "", shop.getInfo1(), shop.getInfo2(), "", "厦门市");
              return;
            }
            openWebMap(mapLocation.getLatitude(), mapLocation.getLongitude(),
                mapLocation.getAddress(), shop.getInfo1(), shop.getInfo2(),
                "", "厦门市");
          }
        });
        dialog.show();
      }
    });
  }

  private void openBaiduMap(double dlat, double dlon, String dname, String content) {
    // Nothing happens if Baidu Map is not installed. The dialog gives no other feedback on this
    // path.
    if (OpenLocalMapUtil.isBaiduMapInstalled()) {
      // getBaiduMapUri takes longitude before latitude, the reverse of the getGdMapUri and
      // getGdMapAppUri calls below; keep that order when changing either one.
      String url = OpenLocalMapUtil
          .getBaiduMapUri(String.valueOf(dlon), String.valueOf(dlat), dname, content, AppUtils.getAppName());
      mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }

  private void openWebMap(double slat, double slon, String sname, double dlat, double dlon,
      String dname, String city) {
    // The web URI is built from the destination coordinates alone. It opens inside the app's
    // WebActivity rather than an external app.
    String uri = OpenLocalMapUtil.getGdMapUri(String.valueOf(dlat), String.valueOf(dlon));
    WebActivity.start(mContext, uri);
  }

  private void openGaoDeMap(double slat, double slon, String sname, double dlat, double dlon,
      String dname) {
    // Like the Baidu path, this does nothing when Gaode Map is missing.
    if (OpenLocalMapUtil.isGdMapInstalled()) {
      String url = OpenLocalMapUtil.getGdMapAppUri(slat, slon, sname, dlat, dlon, dname);
      mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    // A null result is ignored, and a non-zero error code is only logged. In both cases
    // mapLocation keeps its previous value.
    if (aMapLocation != null) {
      if (aMapLocation.getErrorCode() == 0) {
        mapLocation = aMapLocation;
      } else {
        Log.e("AmapError", "location Error, ErrCode:"
            + aMapLocation.getErrorCode() + ", errInfo:"
            + aMapLocation.getErrorInfo());
      }
    }
  }

  /**
   * A non-static inner class, so each holder keeps a reference to its NearAdapter.
   */
  public class NearVh extends BaseViewHolder {

    @Bind(R.id.ivShop)
    ImageView mIvShop;
    @Bind(R.id.tvShopName)
    TextView mTvShopName;
    @Bind(R.id.tvTel)
    TextView mTvTel;
    @Bind(R.id.btnGPS)
    ImageView mBtnGPS;
    @Bind(R.id.tvDistance)
    TextView mTvDistance;
    @Bind(R.id.tvDesc)
    TextView mTvDesc;

    public NearVh(View view) {
      super(view);
      // Binding in the constructor means every holder has its views set before convert first runs.
      ButterKnife.bind(this, view);
    }
  }
}
