/*
 * A paged-list callback. Each request carries the token header and a pageNo parameter, and
 * JsonConvertNull decodes the response. A successful BaseResponse whose data is a BaseListResponse
 * appends its items to a caller-supplied list and gives that list to a BaseQuickAdapter. Call
 * setAdapterAndDatas before the first response. Optionally call enableRefreshAndLoadMore, so the
 * SmartRefreshLayout's spinners get stopped. Call refresh() before reloading from page one.
 * mPageNo advances only on success, so a failed load asks for the same page again.
 */
package com.zalnovex.xiamendada.http;

import android.util.Log;

import com.zalnovex.xiamendada.account.InitWorkManager;
import com.pachong.android.frameworkbase.utils.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.callback.AbsCallback;
import zalnovex.com.baseui.http.okgo.model.HttpHeaders;
import zalnovex.com.baseui.http.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * 正常返回 + 刷新
 */

public abstract class JsonListCallBackNull<T> extends AbsCallback<T> {
    private Type type;
    private Class<T> clazz;

    /**
     * The last page envelope received; refresh() resets it to null.
     */
    public BaseListResponse listResponse = null;

    /**
     * The page sent with the next request. It starts at 1 and becomes the server's page number
     * plus one after each accepted page.
     */
    public int mPageNo = 1;

    public SmartRefreshLayout mRefreshLayout;
    public BaseQuickAdapter mAdapter;
    public ArrayList mList;


    public JsonListCallBackNull(){
    }

    public JsonListCallBackNull(Class<T> clazz){
        this.clazz = clazz;
    }
    public JsonListCallBackNull(Type type){
        this.type = type;
    }





    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // Only a null token is skipped, so unlike JsonCallBackNull an empty token is still
        // attached as a header.
        if(InitWorkManager.getToken()!=null){
            Log.d("Tokennnn", InitWorkManager.getToken());
            request.headers("token",InitWorkManager.getToken());
            OkGo.getInstance().addCommonHeaders(new HttpHeaders("token", InitWorkManager.getToken()));

        }
        // The current page goes on every request, so calling refresh() beforehand makes the next
        // request ask for page 1.
        request.params("pageNo",mPageNo);
        super.onStart(request);
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Uses the same type resolution as JsonCallBackNull. The target must be a BaseResponse
        // whose data is a BaseListResponse, or the casts in onSuccess fail.
        if (type == null) {
            if (clazz != null){
                JsonConvertNull<T> convert = new JsonConvertNull<T>(clazz);
                return convert.convertResponse(response);
            } else {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
        }

        JsonConvertNull<T> convert = new JsonConvertNull<T>(type);
        return convert.convertResponse(response);
    }


    @Override
    public void onSuccess(zalnovex.com.baseui.http.okgo.model.Response<T> response) {
        // Example: with mPageNo 3 and a reply of pageNo 3 and totalPage 5, the items are appended
        // and mPageNo becomes 4. With mPageNo 6 against totalPage 5, nothing is added and a
        // no-more-data toast shows.
        listResponse = (BaseListResponse) ((BaseResponse)response.body()).data;
        if ( listResponse.getTotalPage() < mPageNo){
            ToastUtils.showShort("已无更多");
        }else {
            mPageNo = listResponse.getPageNo() + 1;
            mList.addAll(listResponse.getListData());
            mAdapter.setNewData(mList);
        }

        // Both spinners are stopped on every success, whichever gesture started the load.
        if (mRefreshLayout!=null){
            mRefreshLayout.finishLoadmore();
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(zalnovex.com.baseui.http.okgo.model.Response<T> response) {
        super.onError(response);
        // On failure, only the spinner still running is stopped, and mPageNo stays unchanged.
        if (mRefreshLayout != null){
            if (!mRefreshLayout.isLoadmoreFinished()){
                mRefreshLayout.finishLoadmore();
            }
            if (mRefreshLayout.isRefreshing()){
                mRefreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Empties the shared list in place, so the adapter keeps the same list reference. Needs
     * setAdapterAndDatas first, since mList is dereferenced.
     */
    public void refresh(){
        mPageNo=1;
        listResponse=null;
        mList.clear();
    }

    /**
     * Stores the adapter and the list that pages are appended to; both must be set before
     * onSuccess runs. Returns this for chaining.
     */
    public JsonListCallBackNull setAdapterAndDatas(BaseQuickAdapter adapter ,ArrayList datalist){
        this.mAdapter = adapter;
        this.mList = datalist;
        return this;
    }


    public JsonListCallBackNull enableRefreshAndLoadMore(SmartRefreshLayout refreshLayout){
        this.mRefreshLayout = refreshLayout;
        return this;
    }
}
