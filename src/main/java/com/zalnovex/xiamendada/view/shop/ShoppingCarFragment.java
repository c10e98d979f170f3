/*
 * Shows the shopping cart as a list the user can refresh, check, change counts in, delete from and
 * check out. initView wires the RecyclerView and refresh layout, builds the list callback and then
 * sends the first load, so the callback exists before any request uses it. Check state lives on
 * each ShopCarEntity, and isCheckAll tracks whether the check-all icon shows as selected. A
 * successful delete calls autoRefresh on the refresh layout, which reloads the cart through
 * onRefresh. Buying uploads the whole cart and, without waiting for a reply, opens the order
 * screen with the checked goods.
 */
package com.zalnovex.xiamendada.view.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.shop.adapter.ShopCarAdapter;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;
import com.zalnovex.xiamendada.view.shop.bean.ShopCarEntity;
import com.pachong.android.frameworkbase.utils.GsonUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadmoreListener {


    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    @Bind(R.id.btnCheckAll)
    SuperTextView mBtnCheckAll;
    @Bind(R.id.btnEdit)
    TextView mBtnEdit;
    @Bind(R.id.btnDelect)
    QMUIRoundButton mBtnDelect;
    @Bind(R.id.btnBuy)
    QMUIRoundButton mBtnBuy;
    /**
     * Built in initCallback and passed to every cart list request; it is null until initView has
     * called initCallback.
     */
    JsonListCallBackNull mJsonListCallBackNull;
    ShopCarAdapter mShopCarAdapter = new ShopCarAdapter();
    /**
     * Handed to the list callback together with the adapter; nothing else in this class reads it.
     */
    ArrayList<ShopCarEntity> mDatas = new ArrayList<>();
    /**
     * Kept in step with the items by setCheckAll and onItemClick, and toggled by the check-all
     * button.
     */
    boolean isCheckAll = false;
    /**
     * Read only by the edit button's toggle; its one visible effect is in setEdit.
     */
    boolean isEdit = false;//是否是在编辑模式

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Server callbacks that arrive later find mRefreshlyt null
        // and leave it.
        ButterKnife.unbind(this);
    }

    @Override
    public View createDataView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without being attached; the caller decides where it goes.
        return inflater.inflate(R.layout.frag_shop_car, container, false);
    }


    /**
     * Order matters: initCallback must run before getShopCartList, because the request is executed
     * with mJsonListCallBackNull, which is still null before that.
     */
    @Override
    protected void initView() {
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(mShopCarAdapter);
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        initCallback();
        getShopCartList();
        mShopCarAdapter.setOnItemClickListener(this);
        mShopCarAdapter.setOnItemChildClickListener(this);

    }

    /**
     * A single handler for the four bottom buttons, chosen by view id; the generated binder
     * attaches it to each button.
     */
    @OnClick({R.id.btnCheckAll, R.id.btnEdit, R.id.btnDelect, R.id.btnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCheckAll:
                setCheckAll(!isCheckAll);
                break;
            case R.id.btnEdit:
                setEdit(!isEdit);
                break;
            case R.id.btnDelect:
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("")
                        .setMessage("确定要删除所选吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Joins the cart ids of the checked items, then drops the trailing
                                // comma. For example, checked ids 5 and 9 build "5,9," and send
                                // "5,9".
                                String ids="";
                                for (ShopCarEntity entity : getIsChecklist(false)) {
                                    ids+=entity.getId()+",";
                                }
                                // With nothing checked the string stays empty and no request goes
                                // out, but the dialog still closes.
                                if (ids.length() > 0) {
                                    deleteMutil(ids.substring(0,ids.length()-1));
                                }
                                dialog.dismiss();

                            }
                        })
                        .show();

                break;
            // editShopCar's upload runs asynchronously, so createIndent opens the order screen
            // before the server has answered.
            case R.id.btnBuy:
                editShopCar();
                createIndent();

                break;
            default:
        }
    }

    /**
     * Sets the icon, then the check flag on every item in the adapter, and redraws the list; with
     * an empty list only the icon and the flag change.
     */
    public void setCheckAll(boolean checkAll) {
        this.isCheckAll = checkAll;
        if (isCheckAll) {
            mBtnCheckAll.setDrawable(getResources().getDrawable(R.mipmap.icon_change_s));
        } else {
            mBtnCheckAll.setDrawable(getResources().getDrawable(R.mipmap.icon_change_n));
        }
        for (ShopCarEntity shopCarEntity : mShopCarAdapter.getData()) {
            shopCarEntity.setCheck(checkAll);
        }
        mShopCarAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the tapped item, then brings the check-all state in line. If every item is now
     * checked, setCheckAll(true) also re-marks them all. Otherwise a set isCheckAll is cleared
     * along with its icon, and the other items keep their checks.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopCarEntity shopCarEntity = (ShopCarEntity) adapter.getData().get(position);
        shopCarEntity.changeCheck();
        mShopCarAdapter.notifyDataSetChanged();
        if (mShopCarAdapter.isAllCheck()) {
            setCheckAll(true);
        } else if (isCheckAll) {
            isCheckAll = false;
            mBtnCheckAll.setDrawable(getResources().getDrawable(R.mipmap.icon_change_n));
        }
    }

    /**
     * The plus and minus buttons change the item's count through addCount. The minus button can
     * lead to a delete prompt instead.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {

            case R.id.btnAdd:
                ((ShopCarEntity) adapter.getData().get(position)).addCount(true);
                break;
            case R.id.btnSub:
                // Only when addCount(false) returns true does the user get asked to delete; the
                // item is removed only after they confirm.
                if(((ShopCarEntity) adapter.getData().get(position)).addCount(false)){
                    final String itemId=((ShopCarEntity) adapter.getData().get(position)).getId();
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setTitle("")
                            .setMessage("确定要删除吗？")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // The item's id was taken when the prompt opened, so a reload in
                                    // between still deletes that item.
                                    deleteOne(itemId);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            default:
        }
        // Redraws after either button so the new count shows at once. Nothing in this method sends
        // the count to the server; editShopCar uploads the whole list when buying.
        mShopCarAdapter.notifyDataSetChanged();

    }

    /**
     * Swaps the edit button's label and hides the buy button while editing, then shows it again on
     * leaving.
     */
    public void setEdit(boolean edit) {
        this.isEdit = edit;
        if (isEdit) {
            mBtnEdit.setText("完成");
            mBtnBuy.setVisibility(View.GONE);
        } else {
            mBtnEdit.setText("编辑");
            mBtnBuy.setVisibility(View.VISIBLE);
        }
    }

    public void initCallback() {
        // The empty braces make an anonymous subclass, so the full generic response type is
        // recorded in its class and can be read by reflection. The callback is tied to the refresh
        // layout and to the adapter and mDatas.
        mJsonListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<ShopCarEntity>>>() {
        }
                .enableRefreshAndLoadMore(mRefreshlyt)
                .setAdapterAndDatas(mShopCarAdapter, mDatas);
    }

    /**
     * Always sends shopId 1. First load, load-more and pull-to-refresh all send this same request;
     * they differ only in whether refresh() was called on the callback first.
     */
    public void getShopCartList() {
        OkGo.<BaseResponse<BaseListResponse<ShopCarEntity>>>get(UrlCenter.SHOP_CART_LIST)
                .params("shopId", 1)
                .execute(mJsonListCallBackNull);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getShopCartList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // refresh() is called on the callback before the request; onLoadmore skips this step.
        mJsonListCallBackNull.refresh();
        getShopCartList();
    }

    /**
     * Only onSuccess is overridden here; on success the list reloads, which drops the deleted line
     * from view.
     */
    public void deleteOne(String id) {
        OkGo.<BaseResponse<String>>get(UrlCenter.ShopCarDeleteSingle)
                .params("id", id)
                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        // A successful delete refreshes the layout, which calls onRefresh and
                        // reloads the cart, while the view is still there.
                        if (mRefreshlyt != null) {
                            mRefreshlyt.autoRefresh();
                        }
                    }
                });
    }

    /**
     * 获取点击list
     * faslse为要删除的
     * true为结算的
     */
    public ArrayList<ShopCarEntity> getIsChecklist(boolean needsChange) {
        // Only checked items are returned. With true, each is a copy whose id is its goods id; the
        // cart's own items keep their cart ids.
        ArrayList<ShopCarEntity> checks = new ArrayList<>();
        if (needsChange) {
            for (ShopCarEntity entity : mShopCarAdapter.getData()) {
                if (entity.isCheck()) {
                    ShopCarEntity goods = new Gson().fromJson(new Gson().toJson(entity), ShopCarEntity.class);
                    goods.setId(entity.getGoodsId());
                    checks.add(goods);
                }
            }
        } else {
            for (ShopCarEntity entity : mShopCarAdapter.getData()) {
                if (entity.isCheck()) {
                    checks.add(entity);
                }
            }
        }

        return checks;
    }

    /**
     * Takes the comma-joined id string built in onViewClicked, for example "5,9", and reloads on
     * success as deleteOne does.
     */
    public void deleteMutil(String ids) {
        OkGo.<BaseResponse<String>>get(UrlCenter.ShopDeleteMulit)
                .params("ids", ids)
                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        if (mRefreshlyt != null) {
                            mRefreshlyt.autoRefresh();
                        }
                    }
                });
    }

    /**
     * Posts every item in the adapter as one JSON array, checked or not, so counts changed with
     * plus and minus reach the server here; the response is ignored.
     */
    public void editShopCar() {
        Gson gson = new Gson();
        String json = gson.toJson(mShopCarAdapter.getData());
        OkGo.<BaseResponse<String>>post(UrlCenter.ShopCarEditAll)
                .upJson(json)
                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                    }
                });
    }


    /**
     * Serializes the copies from getIsChecklist(true), whose ids are goods ids, and parses that
     * JSON as GoodsEntity objects. PayIndentActivity gets null as its second argument and a new
     * ArrayList of those goods.
     */
    private void createIndent() {
        Gson gson = new Gson();
        String json = gson.toJson(getIsChecklist(true));
        List<GoodsEntity> goodsEntities = GsonUtils.string2ObjecetList(json, GoodsEntity[].class);
        PayIndentActivity.start(getContext(), null, new ArrayList<>(goodsEntities));
    }
}
