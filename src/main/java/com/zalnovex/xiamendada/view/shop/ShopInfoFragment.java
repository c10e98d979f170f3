/*
 * Shows a shop's address, phone and opening hours, and links to its qualification page.
 * newInstance stores the shop id in the arguments. initView injects that id and requests the
 * shop's details, tagged with this fragment's hashCode. On success the entity is cached and
 * written to the views. Tapping the qualification row passes the cached entity to
 * ShopInfoActivity. onDestroyView cancels pending requests under the same tag and unbinds the
 * views.
 */
package com.zalnovex.xiamendada.view.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.shop.bean.ShopInfoEntity;

import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

public class ShopInfoFragment extends BaseFragment {
    private static final String KEY_ShopID = "ShopID";
    @Bind(R.id.tvAddress)
    CommonTextView mTvAddress;
    @Bind(R.id.tvPhone)
    CommonTextView mTvPhone;
    @Bind(R.id.tvTime)
    CommonTextView mTvTime;
    @Bind(R.id.tvShopZizhi)
    CommonTextView mTvShopZizhi;
    @Bind(R.id.tvPruduct)
    TextView mTvPruduct;

    @InjectExtra(KEY_ShopID)
    public String mShopID;
    /**
     * Stays null until the request succeeds; onViewClicked checks this before opening the detail
     * page.
     */
    ShopInfoEntity mShopInfoEntity;

    public static ShopInfoFragment newInstance(String shopID) {

        Bundle args = new Bundle();
        args.putString(KEY_ShopID, shopID);
        ShopInfoFragment fragment = new ShopInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_shop_info, container, false);
    }

    @Override
    protected void initView() {
        // Fills mShopID from the Bundle built in newInstance; this must happen before
        // requestShopInof, which sends mShopID as the "id" parameter.
        Dart.inject(this, getArguments());
        requestShopInof();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the view the base class returns, so their ids come from the layout
        // inflated in createDataView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with hashCode() in requestShopInof, so that a late response is
        // not delivered into views that unbind is about to clear.
        OkGo.getInstance().cancelTag(hashCode());
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tvShopZizhi)
    public void onViewClicked() {
        // the shop info has not been loaded yet
        if (mShopInfoEntity == null) {
            return;
        }
        ShopInfoActivity.start(getContext(), mShopInfoEntity);
    }

    public void setView(ShopInfoEntity entity) {
        mTvAddress.setLeftString(entity.getAddress());
        mTvPhone.setLeftString(getString(R.string.shopPhone, entity.getMobile()));
        // Start and end times are joined with a hyphen: a start of "9:00" and an end of "21:00"
        // become "9:00-21:00" before formatting.
        mTvTime.setLeftString(getString(R.string.shopTime, entity.getStartTime() + "-" + entity.getEndTime()));
    }

    public void requestShopInof() {
        OkGo.<BaseResponse<ShopInfoEntity>>get(UrlCenter.OtherShopInfo)
                .tag(hashCode())
                .params("id", mShopID)
                .execute(new JsonCallBackNull<BaseResponse<ShopInfoEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShopInfoEntity>> response) {
                        // The entity is cached before the views are filled, so the qualification
                        // row opens as soon as data has arrived.
                        mShopInfoEntity = response.body().data;
                        setView(mShopInfoEntity);
                    }
                });
    }
}
