/*
 * Runs a checkout screen for a list of goods. The user picks a delivery address and WeChat Pay or
 * Alipay, then submits the order to the server and pays it. onCreate injects the extras and views,
 * registers for address events and asks for the default address. When startType is false, it also
 * builds the goods rows and the total. Submit calls createOrderToPay while orderID is empty; that
 * method posts the order, stores the returned id and calls pay(). Once an id exists, submit calls
 * pay() directly, and pay() finishes the activity when the payment succeeds.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Nullable;
import com.google.gson.Gson;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.mine.AddressEditerActivity;
import com.zalnovex.xiamendada.view.mine.AddressManagerActivity;
import com.zalnovex.xiamendada.view.mine.bean.AddressNetWorkBean;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.bean.FapiaoBean;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;
import com.zalnovex.xiamendada.view.shop.bean.IndentBean;
import com.zalnovex.xiamendada.view.shop.bean.WePayBean;
import com.zalnovex.xiamendada.view.shop.dialog.FapiaoDialog;
import com.zalnovex.xiamendada.view.shop.event.ShopEvent;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.pachong.android.frameworkbase.utils.GsonUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vondear.rxtools.interfaces.OnRequestListener;
import com.vondear.rxtools.module.alipay.AliPayTools;
import com.vondear.rxtools.module.wechat.pay.WechatPayTools;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayIndentActivity extends BaseActivity{
    @Bind(R.id.tvSelectAddr)
    CommonTextView mTvSelectAddr;
    @Bind(R.id.ivShopImg)
    ImageView mIvShopImg;
    @Bind(R.id.linItem)
    LinearLayout mLinItem;
    @Bind(R.id.tvXiaoji)
    CommonTextView mTvXiaoji;
    @Bind(R.id.tvWeixin)
    CommonTextView mTvWeixin;
    @Bind(R.id.tvZhifubao)
    CommonTextView mTvZhifubao;
    @Bind(R.id.tvShopName)
    TextView mTvShopName;
    @Bind(R.id.tvYoufei)
    CommonTextView mTvYoufei;
    @Bind(R.id.tvAmount)
    CommonTextView mTvAmount;
    @Bind(R.id.tvFapiao)
    CommonTextView mTvFapiao;
    @Bind(R.id.tvFapiaotaitou)
    CommonTextView mTvFapiaotaitou;
    @Bind(R.id.re1)
    RelativeLayout mRe1;
    @Bind(R.id.btnSubmit)
    QMUIRoundButton mBtnSubmit;


    /**
     * start() always sets this to false, and only the false case builds the goods rows in onCreate
     * and lets createOrderToPay send anything.
     */
    @InjectExtra("startType") boolean mIsNetWork;
    /**
     * Required list that is drawn as rows, summed into the total and sent as the order's goods
     * list.
     */
    @InjectExtra("keyGoodsEntity") ArrayList<GoodsEntity> mGoodsEntities;
    /**
     * Optional shop; when it is null the shop header row is hidden.
     */
    @InjectExtra("shopInfo") @Nullable NearShopEntity mShopEntity;

    /**
     * Payment channel. It starts as true to match the WeChat box checked in onCreate, and only the
     * two payment rows change it.
     */
    boolean isWechat = true;
    /**
     * Starts as a fresh bean so createOrderToPay can read isNeed and the content even when the
     * dialog never opened; the dialog callback replaces it.
     */
    FapiaoBean mFapiaoBean = new FapiaoBean();

    /**
     * Empty until AddByGoods answers. After that, each submit pays this same order instead of
     * creating a new one.
     */
    String orderID;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras and views must be injected before initLocaView, which reads mGoodsEntities and
        // mShopEntity and fills the bound views.
        Dart.inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        enableBack();
        setTitle("订单详情");
        if(!mIsNetWork){
            initLocaView();
        }
        // The checkboxes are disabled and not clickable, so only the row clicks in onViewClicked
        // change the selection, which keeps both boxes and isWechat in step.
        mTvWeixin.setCbChecked(true);
        mTvWeixin.getChexbox().setEnabled(false);
        mTvWeixin.getChexbox().setClickable(false);
        mTvZhifubao.getChexbox().setEnabled(false);
        mTvZhifubao.getChexbox().setClickable(false);
        requestAddressDefault();
    }

    @Override protected void onDestroy() {
        // Removes the registration made in onCreate, so reciveAddress is not called on a destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initLocaView() {
        if (mShopEntity != null) {
            IML.load(this,mIvShopImg, mShopEntity.getLogo());
            mTvShopName.setText(mShopEntity.getName());
        }else{
            mRe1.setVisibility(View.GONE);
        }

        // The total is the sum of price times count. For example, "12.5" with count 2 plus "3"
        // with count 1 gives 28.0, shown as "28.00". An empty list gives "0.00", and a price that
        // is not a number makes Float.parseFloat throw.
        float price = 0f;
        for (GoodsEntity goodsEntity : mGoodsEntities) {
            mLinItem.addView(addGoodsView(goodsEntity));
            price += Float.parseFloat(goodsEntity.getPrice())*goodsEntity.getNum();
        }

        // "#0.00" keeps at least one whole digit and exactly two decimals, so 0.5 is shown as
        // "0.50".
        DecimalFormat priceFormat = new DecimalFormat("#0.00");
        mTvXiaoji.setRightString(priceFormat.format(price));
        mTvAmount.setRightString(priceFormat.format(price));
    }

    /**
     * Always starts the screen with startType false, so it builds the goods list and total from
     * the passed entities.
     */
    public static void start(Context context, NearShopEntity shopEntity,ArrayList<GoodsEntity> goodsEntities) {
        Intent starter = new Intent(context, PayIndentActivity.class);
        starter.putExtra("startType", false);
        starter.putExtra("keyGoodsEntity", goodsEntities);
        starter.putExtra("shopInfo",shopEntity);
        context.startActivity(starter);
    }

    /**
     * Returns act_order_create unattached (attachToRoot false) as the screen's content view.
     */
    @Override public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_order_create, container, false);
    }

    @OnClick({ R.id.tvSelectAddr, R.id.ivShopImg, R.id.tvWeixin, R.id.tvZhifubao,R.id.btnSubmit })
    public void onViewClicked(View view) {
        switch (view.getId()) {
        // Opens the address list with the argument true. This screen receives a new address
        // through reciveAddress, not onActivityResult.
        case R.id.tvSelectAddr:
            AddressManagerActivity.start(this,true);
            break;
        case R.id.tvWeixin:
            mTvWeixin.setCbChecked(true);
            mTvZhifubao.setCbChecked(false);
            isWechat = true;
            break;
        case R.id.tvZhifubao:
            mTvZhifubao.setCbChecked(true);
            mTvWeixin.setCbChecked(false);
            isWechat = false;
            break;
        case R.id.btnSubmit:
            showProgressDialogDelay(2000);
            // An empty orderID means no order exists yet. After one is created, pressing submit
            // again pays that order rather than posting a duplicate.
            if(TextUtils.isEmpty(orderID)){
                createOrderToPay();
            }else{
                pay();
            }

            break;
        default:
            break;
        }
    }

    /**
     * Inflates one item_indent_shop row with no parent, so it gets its layout params when it is
     * added to mLinItem. The count text fills the nums string resource with the number, so a count
     * of 3 is passed as "3".
     */
    public View addGoodsView(GoodsEntity goodsEntity) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_indent_shop, null);
        TextView tvPrice = v.findViewById(R.id.tvPrice);
        TextView tvCount = v.findViewById(R.id.tvCount);
        TextView tvName = v.findViewById(R.id.tvName);
        ImageView ivGoodImg = v.findViewById(R.id.ivGoodImg);
        tvPrice.setText(goodsEntity.getPrice());
        tvName.setText(goodsEntity.getName());
        tvCount.setText(getString(R.string.nums, "" + goodsEntity.getNum()));
        IML.loadCorpImage(this,ivGoodImg, goodsEntity.getGoodsImg());
        return v;
    }

    @Subscribe public void reciveAddress(ShopEvent.SelectAddress ev){
        // The event's address is stored even when it is null, which then makes createOrderToPay
        // ask for an address; only a non-null one updates the label.
        mAddressNetWorkBean = ev.getAddressNetWorkBean();
        if(mAddressNetWorkBean!=null){
            addressNotify();
        }

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK answer copies the "value" extra into mTvFapiao for request code 100, or into
        // mTvFapiaotaitou for 101, the code that tvFapiaotaitou passes to AddressEditerActivity.
        if(resultCode == RESULT_OK){
            if(requestCode == 100){
                mTvFapiao.setRightString(data.getStringExtra("value"));
            }else if(requestCode==101){
                mTvFapiaotaitou.setRightString(data.getStringExtra("value"));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    AddressNetWorkBean mAddressNetWorkBean;
    public void requestAddressDefault(){
        showProgressDialog();
        // The progress dialog closes on a one-second timer, whether or not the request has
        // finished.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                dismissProgressDialog();
            }
        },1000);
        OkGo.<BaseResponse<AddressNetWorkBean>>get(UrlCenter.AddressDefault).execute(new JsonCallBackNull<BaseResponse<AddressNetWorkBean>>() {
            @Override public void onSuccess(Response<BaseResponse<AddressNetWorkBean>> response) {
                // A null default address also replaces mAddressNetWorkBean, and the label is then
                // left unchanged.
                mAddressNetWorkBean  = response.body().data;
                if(mAddressNetWorkBean!=null){
                    addressNotify();

                }
            }
        });
    }

    /**
     * Needs a non-null mAddressNetWorkBean, and both callers check for it. The city text and
     * address are joined with no separator, so "CityX" and "Road 1" become "CityXRoad 1".
     */
    private void addressNotify() {
        mTvSelectAddr.setLeftString(mAddressNetWorkBean.getCitys()+mAddressNetWorkBean.getAddress());
    }




    @OnClick({ R.id.tvFapiao, R.id.tvFapiaotaitou })
    public void onViewClicked1(View view) {
        switch (view.getId()) {
        case R.id.tvFapiao:
            // The dialog callback replaces mFapiaoBean, which createOrderToPay reads, and shows
            // the title and content joined by one space.
            FapiaoDialog fapiaoDialog = FapiaoDialog.newInstance();
            fapiaoDialog.setFapiaoCallback(new FapiaoDialog.FapiaoCallback() {
                @Override public void callback(FapiaoBean fapiaoBean) {
                    mFapiaoBean = fapiaoBean;
                    mTvFapiao.setRightString(fapiaoBean.getTitleString()+" "+fapiaoBean.getContent());
                }
            });
            fapiaoDialog.show(getSupportFragmentManager(), "123");

            break;
        case R.id.tvFapiaotaitou:
            // Request code 101 ties this launch to the mTvFapiaotaitou branch in onActivityResult.
            AddressEditerActivity.start(this, 101, AddressEditerActivity.KEY_Other);
            break;
        default:
            break;
        }
    }

    public void createOrderToPay(){
        // Does nothing when startType was true.
        if(!mIsNetWork){
                IndentBean indentBean = new IndentBean() ;

                // invoice type: 0 none, 1 personal, 2 company
                if (!mFapiaoBean.isNeed()) {
                    indentBean.setNeedInvoice("0");
                }else if(mFapiaoBean.isPerson()){
                    indentBean.setNeedInvoice("1");
                }else{
                    indentBean.setNeedInvoice("2");
                }
                // The address check comes after the invoice flag is set but before anything is
                // sent. Returning here leaves orderID empty, so the next submit tries to create
                // the order again.
                if(mAddressNetWorkBean == null){
                    RxToast.info("请选择收货地址");
                    return;
                }
                indentBean.setInvoiceContent(mFapiaoBean.getContent());
                indentBean.setInvoiceName(mFapiaoBean.getTitle());

            indentBean.setAddressId(mAddressNetWorkBean.getId());
                indentBean.setGoodsList(mGoodsEntities);

                // The IndentBean is serialized to JSON with GsonUtils and posted as the request
                // body.
                OkGo.<BaseResponse<String>>post(UrlCenter.AddByGoods)
                        .upJson(GsonUtils.object2String(indentBean))
                        .execute(new JsonCallBackNull<BaseResponse<String>>() {
                    @Override public void onSuccess(Response<BaseResponse<String>> response) {
                        // orderID must be set before pay(), which sends it as orderNo; it also
                        // marks that the order already exists for later submits.
                        orderID = response.body().data;
                        pay();
                    }

                });

            }
    }

    /**
     * Both channels first fetch payment parameters for orderID from the server and then pass them
     * to the payment SDK. WeChat gets the WePayBean serialized back to JSON together with its
     * appid, while Alipay gets the returned string unchanged. On success it shows a toast and
     * finishes the activity; on failure it only shows a toast, so orderID stays set and the next
     * submit pays the same order again.
     */
    private void pay(){
        if (isWechat) {
            OkGo.<BaseResponse<WePayBean>>get(UrlCenter.WeixinPay)
                    .params("orderNo", orderID)
                    .execute(new JsonCallBackNull<BaseResponse<WePayBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<WePayBean>> response) {
                            WePayBean wePayBean = response.body().data;
                            String pay_param = new Gson().toJson(wePayBean);
                            WechatPayTools.doWXPay(PayIndentActivity.this, wePayBean.getAppid(), pay_param, new
                                    OnRequestListener() {
                                        @Override
                                        public void onSuccess(String s) {
                                            Log.d("IndentDetailsActivity", "12313");
                                            RxToast.success("支付成功");
                                            finish();
                                        }

                                        @Override
                                        public void onError(String s) {
                                            RxToast.error("支付失败");
                                        }
                                    });
                        }
                    });
        } else {
            OkGo.<BaseResponse<String>>get(UrlCenter.Alipay)
                    .params("orderNo", orderID)
                    .execute(new JsonCallBackNull<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<String>> response) {
                            AliPayTools.aliPay(PayIndentActivity.this, response.body().data, new
                                    OnRequestListener() {
                                        @Override public void onSuccess(String s) {
                                            RxToast.success("支付成功");
                                            finish();
                                        }

                                        @Override public void onError(String s) {
                                            RxToast.error("支付失败");
                                        }
                                    });
                        }
                    });
        }
    }

}
