/*
 * Shows one shop's licence and qualification details. start packs a ShopInfoEntity into an Intent
 * under KEY_SHOPINFO. onCreate then binds the views, injects the entity back from the Intent, and
 * fills the text rows and licence image in setDataView. The entity comes only from the caller:
 * nothing is requested here.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.ShopInfoEntity;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.activity.BaseActivity;

public class ShopInfoActivity extends BaseActivity {
    /**
     * Must match the key checked by the generated extra injector; start writes under this key and
     * Dart reads from it.
     */
    private static final String KEY_SHOPINFO = "ShOPINF";
    @Bind(R.id.tvDanWeiName)
    CommonTextView mTvDanWeiName;
    @Bind(R.id.tvXuke)
    CommonTextView mTvXuke;
    @Bind(R.id.tvFading)
    CommonTextView mTvFading;
    @Bind(R.id.tvAddress)
    CommonTextView mTvAddress;
    @Bind(R.id.tvService)
    CommonTextView mTvService;
    @Bind(R.id.tvServiceArea)
    CommonTextView mTvServiceArea;
    @Bind(R.id.tvPruduct)
    TextView mTvPruduct;
    @Bind(R.id.ivXukezheng)
    ImageView mIvXukezheng;

    @InjectExtra(KEY_SHOPINFO)
    ShopInfoEntity mShopInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Both binding and injection must finish before setDataView, which dereferences the view
        // fields and mShopInfoEntity.
        Dart.inject(this);
        enableBack();
        setTitle("商家资质");
        setDataView();
    }

    /**
     * The entity goes into the Intent as an extra, so ShopInfoEntity must be a type putExtra
     * accepts (Serializable or Parcelable) for this call to compile.
     */
    public static void start(Context context, ShopInfoEntity shopInfoEntity) {
        Intent starter = new Intent(context, ShopInfoActivity.class);
        starter.putExtra(KEY_SHOPINFO, shopInfoEntity);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_shop_info, container, false);
    }

    /**
     * Each row's text comes from a format string resource filled with one entity field, for
     * example R.string.shopName with getName().
     */
    private void setDataView() {
        mTvDanWeiName.setLeftString(getString(R.string.shopName,mShopInfoEntity.getName()));
        mTvXuke.setLeftString(getString(R.string.shopXuke,mShopInfoEntity.getInfo5()));
        mTvFading.setLeftString(getString(R.string.shopFadingName,mShopInfoEntity.getRealName()));
        mTvAddress.setLeftString(getString(R.string.shopAddress,mShopInfoEntity.getAddress()));
        mTvService.setLeftString(getString(R.string.shopZhuti,mShopInfoEntity.getInfo4()));
        mTvServiceArea.setLeftString(getString(R.string.shopZhutiArea,mShopInfoEntity.getServiceProject()));
        // The licence image is loaded through IML from the value getBussiness() returns.
        IML.load(this, mIvXukezheng,mShopInfoEntity.getBussiness());
    }
}
