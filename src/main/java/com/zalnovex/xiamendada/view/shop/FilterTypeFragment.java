/*
 * Shows the child categories of one parent category in a two-column grid with single selection.
 * The parent id comes from the fragment arguments: initView injects it and requests the category
 * list, and the response replaces the grid data. Tapping a cell moves the check mark to it through
 * the adapter's checkPos and posts a TypeSelect event carrying that category's id.
 */
package com.zalnovex.xiamendada.view.shop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.shop.adapter.FilterTypeAdapter;
import com.zalnovex.xiamendada.view.shop.bean.ShopTypeEntity;
import com.zalnovex.xiamendada.view.shop.event.ShopEvent;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class FilterTypeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    FilterTypeAdapter mFilterTypeAdapter = new FilterTypeAdapter();
    String mParentID;


    /**
     * Has to equal the key the extra injector reads, or injection throws for the missing extra.
     */
    private static final String KEY_ParentID = "ParentID";

    public static FilterTypeFragment newInstance(String parentID) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ParentID, parentID);

        FilterTypeFragment fragment = new FilterTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_filter, container, false);
    }

    @Override
    protected void initView() {
        // Dart reads mParentID from the arguments bundle built by newInstance; this has to happen
        // before the request below, which sends mParentID.
        Dart.inject(this, getArguments());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(mFilterTypeAdapter);
        mFilterTypeAdapter.setOnItemClickListener(this);
        getGoodsTypeList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 获取商品分类列表
     */
    private void getGoodsTypeList() {
        OkGo.<BaseResponse<BaseListResponse<ShopTypeEntity>>>get(UrlCenter.ShopType)
                .params("parent.id", mParentID)
                .execute(new JsonCallBackNull<BaseResponse<BaseListResponse<ShopTypeEntity>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaseListResponse<ShopTypeEntity>>> response) {
                        // setNewData replaces the whole list, so the result takes the place of any
                        // earlier categories.
                        mFilterTypeAdapter.setNewData(response.body().data.getListData());
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unchecks and redraws the old cell before checking the new one, keeping one checked cell.
        // For example, with checkPos 0 and a tap on 3, cell 0 is cleared, cell 3 is checked and
        // checkPos becomes 3. checkPos must index an existing item.
        mFilterTypeAdapter.getData().get(mFilterTypeAdapter.checkPos).setCheck(false);
        mFilterTypeAdapter.notifyItemChanged(mFilterTypeAdapter.checkPos);
        mFilterTypeAdapter.getData().get(position).setCheck(true);
        mFilterTypeAdapter.checkPos = position;
        mFilterTypeAdapter.notifyItemChanged(mFilterTypeAdapter.checkPos);
        // Listeners get the id of the tapped category, not its position.
        EventBus.getDefault().post(new ShopEvent.TypeSelect(mFilterTypeAdapter.getData().get(position).getId()));
    }
}
