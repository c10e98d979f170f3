/*
 * Shows the comments of one shop in a pull-to-refresh list. newInstance stores the comment type
 * and shop id as arguments, and initView injects them, sets up the list, builds the callback and
 * makes the first request. The adapter and mCommentEntities are handed to the callback, which
 * fills the list and drives the refresh layout. Pull-down and load-more both reissue the same GET.
 */
package com.zalnovex.xiamendada.view.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.shop.adapter.CommentAdapter;
import com.zalnovex.xiamendada.view.shop.bean.CommentEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

public class CommentFragment extends BaseFragment implements OnRefreshLoadmoreListener {

  private static final String KEY_SHOPID = "SHOPID";
  private static final String KEY_COMMENT_TYPE = "COMMENT_TYPE";
  String mCommentType;
  String mShopID;

  @Bind(R.id.recycleview)
  RecyclerView mRecycleview;
  @Bind(R.id.refreshlyt)
  SmartRefreshLayout mRefreshlyt;

  CommentAdapter mCommentAdapter = new CommentAdapter();
  /**
   * The same list object is given to the callback, so the two share what the adapter shows.
   */
  ArrayList<CommentEntity> mCommentEntities = new ArrayList<>();

  /**
   * Set in initCallback. requestCommentList must not run before it, or the request would be
   * executed with no callback.
   */
  JsonListCallBackNull mCommentListCallback;

  public CommentFragment() {
  }

  public static CommentFragment newInstance(String commentType, String shopid) {

    Bundle args = new Bundle();
    args.putString(KEY_COMMENT_TYPE, commentType);
    args.putString(KEY_SHOPID, shopid);
    CommentFragment fragment = new CommentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View createDataView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.base_list, container, false);
  }

  @Override
  protected void initView() {
    // Arguments must be injected before the first request, because it sends mShopID and
    // mCommentType.
    Dart.inject(this, getArguments());
    mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecycleview.setAdapter(mCommentAdapter);
    mRefreshlyt.setOnRefreshLoadmoreListener(this);
    // Builds the callback before the request that uses it.
    initCallback();
    requestCommentList();
  }

  private void initCallback() {
    mCommentListCallback = new JsonListCallBackNull<BaseResponse<BaseListResponse<CommentEntity>>>() {
      @Override
      public void onSuccess(
          Response<BaseResponse<BaseListResponse<CommentEntity>>> response) {
        super.onSuccess(response);
      }
    }.setAdapterAndDatas(mCommentAdapter, mCommentEntities)
        .enableRefreshAndLoadMore(mRefreshlyt);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding happens once the base class has created the view, and is undone in onDestroyView so
    // destroyed views are not kept.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  public void requestCommentList() {
    // The query carries only the shop id and type, with no page number. Any difference between a
    // first page and a next page lies in the callback's state.
    OkGo.<BaseResponse<BaseListResponse<CommentEntity>>>get(UrlCenter.CommentList)
        .params("shopId", mShopID)
        .params("type", mCommentType)
        .execute(mCommentListCallback);
  }

  @Override
  public void onLoadmore(RefreshLayout refreshlayout) {
    requestCommentList();
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    // Refresh resets the callback's state before repeating the request, while load-more sends the
    // same request without that reset.
    mCommentListCallback.refresh();
    requestCommentList();
  }
}
