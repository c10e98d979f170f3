/*
 * Shows one shop passed in as a NearShopEntity: its logo, name and opening hours at the top, and
 * three tabs backed by fragments keyed on the shop id. A booking dialog lets the user pick a time
 * and add a note, then posts both with the shop id to the order endpoint. Selected goods arrive
 * through EventBus GoodsNumChange events while the activity is started and update the count label.
 * The submit button opens payment with those goods, or shows a toast when none are selected.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;
import com.zalnovex.xiamendada.view.shop.dialog.NoderDialogBuilder;
import com.zalnovex.xiamendada.view.shop.event.ShopEvent;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopDetailsActivity extends BaseActivity {
    /**
     * Must match the key read by ShopDetailsActivity$$ExtraInjector.
     */
    private static final String KEY_ShopDetails = "ShopDetails";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView needs both the views and the extra, so it runs only after binding and
        // injection; because the injector throws when the shop is missing, mShopInfo is non-null
        // there.
        ButterKnife.bind(this);
        Dart.inject(this);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the two calls balanced and
        // limits GoodsNumChange delivery to the time the screen is started.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public static void start(Context context, NearShopEntity entity) {
        Intent starter = new Intent(context, ShopDetailsActivity.class);
        starter.putExtra(KEY_ShopDetails, entity);
        context.startActivity(starter);
    }

    //由Dart从Intent的"ShopDetails"注入
    public NearShopEntity mShopInfo;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike SearchActivity, this passes no parent, so the inflater does not apply the root
        // element's layout_ attributes.
        return inflater.inflate(R.layout.act_shop_details, null, false);
    }

    @Bind(R.id.ivLogo)
    ImageView mIvLogo;
    @Bind(R.id.tvShopName)
    TextView mTvShopName;
    @Bind(R.id.tvShopTime)
    TextView mTvShopTime;
    @Bind(R.id.qmtab)
    QMUITabSegment mQmtab;
    @Bind(R.id.viewpager)
    MultiViewPager mViewpager;
    @Bind(R.id.tvNum)
    TextView mTvNum;
    @Bind(R.id.btnSearch)
    FrameLayout mBtnSearch;

    private void initView() {
        getCustomToolbar().setVisibility(View.GONE);
        mBtnSearch.setVisibility(View.GONE);
        IML.loadCorpImageCenterCrop(this, mIvLogo, mShopInfo.getLogo());
        mTvShopName.setText(mShopInfo.getName());
        // The opening hours are shown as the start and end values joined by a hyphen.
        mTvShopTime.setText(mShopInfo.getStartTime() + "-" + mShopInfo.getEndTime());
        mQmtab.reset();
        mQmtab.setHasIndicator(true);
        mQmtab.setIndicatorPosition(false);
        mQmtab.setIndicatorWidthAdjustContent(true);
        mQmtab.setDefaultNormalColor(getResources().getColor(R.color.text_gray_deep));
        mQmtab.setDefaultSelectedColor(getResources().getColor(R.color.text_gray_deep));
        mQmtab.addTab(new QMUITabSegment.Tab("服务项目"));
        mQmtab.addTab(new QMUITabSegment.Tab("车友点评"));
        mQmtab.addTab(new QMUITabSegment.Tab("商家信息"));
        mViewpager.setFragmentManager(getSupportFragmentManager());
        // An offscreen limit of 3 covers all three pages, so switching tabs does not drop any of
        // them.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.add(ShopServiceFragment.newInstance(mShopInfo.getId()));
        mViewpager.add(CommentFragment.newInstance("2", mShopInfo.getId()));
        mViewpager.add(ShopInfoFragment.newInstance(mShopInfo.getId()));
        // Passing false keeps the manually added tabs rather than taking titles from the pager, so
        // the fragments above must stay in the same order as the tabs.
        mQmtab.setupWithViewPager(mViewpager, false);
        mQmtab.setMode(QMUITabSegment.MODE_FIXED);
        mQmtab.notifyDataChanged();

    }

    @OnClick({R.id.btnBack, R.id.btnNorder, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnNorder:


                // The dialog text starts from mNorderTime, which holds the creation time until a
                // pick is made, so a reopened dialog shows the last picked date.
                final NoderDialogBuilder builder = new NoderDialogBuilder(this);
                SimpleDateFormat formatter = new SimpleDateFormat("预约时间:yyyy年MM月dd日");
                builder.setTextString(formatter.format(mNorderTime))
                        .setHint("在此输入备注")
                        .addAction(0, "选择时间", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {

                                //时间选择器
                                TimePickerView pvTime = new TimePickerView.Builder(ShopDetailsActivity.this, new TimePickerView.OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {//选中事件回调
                                        // Updates the dialog text with the same format and stores
                                        // the pick, so that the confirm action sends it.
                                        builder.setText(formatter.format(date));
                                        mNorderTime = date;
                                    }
                                }).isDialog(true)
                                        .setType(new boolean[]{true, true, true, true, false, false})
                                        .build();
                                // The picker always opens on the current time, not on the
                                // previously picked one.
                                pvTime.setDate(Calendar.getInstance());//弹出时将选择器设为当前时间
                                pvTime.show();
                            }
                        })
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                CharSequence text = builder.getEditText().getText();
                                // Both branches send the request and dismiss the dialog. A null or
                                // empty note is sent as an empty string, and the time is sent as
                                // milliseconds since the epoch.
                                if (text != null && text.length() > 0) {
                                    requestNorder(mNorderTime.getTime(), text + "");
                                    dialog.dismiss();
                                } else {
                                    requestNorder(mNorderTime.getTime(), "");
                                    dialog.dismiss();
                                }
                            }
                        })
                        .show();


                break;
            // Any other id, including the search button hidden in initView, lands here and does
            // nothing.
            default:
                break;
        }
    }

    /**
     * Defaults to the instance's creation time and is replaced by each picker selection.
     */
    Date mNorderTime = new Date(System.currentTimeMillis());
    /**
     * Starts empty, so submitting before any GoodsNumChange event shows the toast.
     */
    ArrayList<GoodsEntity> mSelectGoods = new ArrayList<>();

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        creatIndent();
    }

    @Subscribe
    public void onSelectChange(ShopEvent.GoodsNumChange ev) {
        // The event's list replaces the field, and the label shows its size; for example, three
        // goods give "×3".
        mSelectGoods = ev.getGoodsEntities();
        mTvNum.setText("×" + mSelectGoods.size());
    }

    public void creatIndent() {
        if (mSelectGoods.size() > 0) {
            PayIndentActivity.start(this, mShopInfo, mSelectGoods);
        } else {
            Toast.makeText(this, "选择商品不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    public void requestNorder(Long startTime, String content) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The keys startTime, shopId and content form the order body. A JSONException is only
            // printed, and the request is still sent with whatever was put.
            jsonObject.put("startTime", startTime);
            jsonObject.put("shopId", mShopInfo.getId());
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<BaseResponse<String>>post(UrlCenter.OrderAdd)
                .upJson(jsonObject)
                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        // Only success is handled here, by toasting the data string from the
                        // response body.
                        Toast.makeText(ShopDetailsActivity.this, response.body().data, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
