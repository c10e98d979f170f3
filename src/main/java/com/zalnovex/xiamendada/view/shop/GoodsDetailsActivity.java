/*
 * Shows one good's details: a banner, its name and price, and three tabbed pages for details,
 * parameters and buyer reviews. onCreate binds views, injects the id and isShop extras, builds the
 * tabs and then fetches the details by id. The success callback stores the entity and hands each
 * part to its page. The add-to-cart button posts the good to the cart, and the buy button, once
 * the details are loaded, converts the stored entity into a GoodsEntity and opens
 * PayIndentActivity with it.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.Nullable;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.home.BannerHolder;
import com.zalnovex.xiamendada.view.home.bean.BannerBean;
import com.zalnovex.xiamendada.view.shop.bean.GoodsDetailsEntity;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;
import com.zalnovex.xiamendada.view.shop.goods.GoodsCommentFragment;
import com.zalnovex.xiamendada.view.shop.goods.GoodsDetailsFragment;
import com.zalnovex.xiamendada.view.shop.goods.GoodsParameFragment;
import com.pachong.android.frameworkbase.utils.GsonUtils;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailsActivity extends BaseActivity {


    @Nullable
    boolean isShop = true;
    String mId;
    @Bind(R.id.qmtab)
    QMUITabSegment mQmtab;
    @Bind(R.id.viewpager)
    MultiViewPager mViewpager;

    @Bind(R.id.banner)
    ConvenientBanner mBanner;

    GoodsParameFragment mGoodsParameFragment = new GoodsParameFragment();
    GoodsDetailsFragment mGoodsDetailsFragment = new GoodsDetailsFragment();
    GoodsCommentFragment mGoodsCommentFragment = new GoodsCommentFragment();
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.rv1)
    LinearLayout mRv1;
    /**
     * Null until the details request succeeds; the buy branch checks this before using it.
     */
    GoodsDetailsEntity mGoodsDetailsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both must run before initContent, which uses the bound tab and pager views and reads
        // isShop, and before getGoodsDetails, which sends mId.
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("商品详情");
        initContent();
        getGoodsDetails();
    }

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, GoodsDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    public static void start(Context context, String id, boolean isShop) {
        Intent starter = new Intent(context, GoodsDetailsActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("isShop", isShop);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_goods_details, container, false);
    }

    private void initContent() {
        mQmtab.reset();
        mQmtab.setHasIndicator(true);
        mQmtab.setIndicatorPosition(false);
        mQmtab.setIndicatorWidthAdjustContent(true);
        mQmtab.setDefaultNormalColor(getResources().getColor(R.color.text_gray_deep));
        mQmtab.setDefaultSelectedColor(getResources().getColor(R.color.text_gray_deep));
        // Tab order has to match the order the fragments are added to the pager below, since the
        // tab and page at the same index are linked.
        mQmtab.addTab(new QMUITabSegment.Tab("商品详情"));
        mQmtab.addTab(new QMUITabSegment.Tab("商品参数"));
        mQmtab.addTab(new QMUITabSegment.Tab("买家评价"));
        mViewpager.setFragmentManager(getSupportFragmentManager());
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.add(mGoodsDetailsFragment);
        mViewpager.add(mGoodsParameFragment);
        mViewpager.add(mGoodsCommentFragment);
        mViewpager.setNeedScroll(false);
        mQmtab.setupWithViewPager(mViewpager, false);
        mQmtab.setMode(QMUITabSegment.MODE_FIXED);
        mQmtab.notifyDataChanged();

        // Pages started with isShop false hide the mRv1 layout.
        if (!isShop) {
            mRv1.setVisibility(View.GONE);
        }
    }

    public void getGoodsDetails() {
        // Dismissed in both onSuccess and onError, so the dialog closes whichever way the request
        // ends.
        showProgressDialog();
        OkGo.<BaseResponse<GoodsDetailsEntity>>get(UrlCenter.GOODS_DETAILS)
                .params("id", mId)
                .execute(new JsonCallBackNull<BaseResponse<GoodsDetailsEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GoodsDetailsEntity>> response) {
                        dismissProgressDialog();
                        // Kept for the buy button; the lines after it feed the same data to the
                        // fragments and the header views.
                        mGoodsDetailsEntity = response.body().data;
                        mGoodsParameFragment.setList(response.body().data.getParamList());
                        addBanner(response.body().data.getBannerList());
                        mTvName.setText(response.body().data.getName());
                        // The price is shown after a fullwidth yuan sign, e.g. ￥12.5 for a price
                        // of 12.5.
                        mTvPrice.setText("￥" + response.body().data.getPrice());
                        mGoodsDetailsFragment.load(response.body().data.getGoodsDetail());
                        mGoodsCommentFragment.setCommData(response.body().data.getEvolutionList());
                    }

                    @Override
                    public void onError(Response<BaseResponse<GoodsDetailsEntity>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                    }
                });
    }

    private void addBanner(List<BannerBean> banners) {
        // The creator supplies a new BannerHolder for each call, and the indicator is centred
        // horizontally.
        mBanner.setPages(new CBViewHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, banners)
                .setPageIndicator(new int[]{R.mipmap.pic_bani_n, R.mipmap.pic_bani_s})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    /**
     * Posts a JSON body with goodsId from mId and fixed shopId and num of 1, e.g.
     * {"goodsId":"42","shopId":1,"num":1} for id 42, and shows a toast on success. It works before
     * the details are loaded because it needs only mId; a JSONException is only printed.
     */
    public void addCar() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId", mId);
            jsonObject.put("shopId", 1);
            jsonObject.put("num", 1);
            OkGo.<BaseResponse<GoodsEntity>>post(UrlCenter.EditShopCar).upJson(jsonObject.toString())
                    .execute(new JsonCallBackNull<BaseResponse<GoodsEntity>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<GoodsEntity>> response) {
                            RxToast.success("添加成功");
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btnAddCar, R.id.btnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddCar:
                addCar();
                break;
            case R.id.btnBuy:
                // details not loaded yet
                if (mGoodsDetailsEntity == null) {
                    break;
                }
                ArrayList<GoodsEntity> goodsEntities = new ArrayList<>();
                // The lists are cleared on the held entity itself.
                mGoodsDetailsEntity.setEvolutionList(null);
                mGoodsDetailsEntity.setParamList(null);
                // The entity is serialized to JSON and read back as a GoodsEntity, so fields are
                // matched by name and only those GoodsEntity declares carry over. Clearing the two
                // lists first keeps them out of that JSON, and they stay null on
                // mGoodsDetailsEntity afterwards.
                goodsEntities.add(GsonUtils.string2Object(GsonUtils.object2String(mGoodsDetailsEntity), GoodsEntity.class));
                // The buy flow always passes a one-element list.
                PayIndentActivity.start(GoodsDetailsActivity.this, null, goodsEntities);
                break;
        }
    }
}
