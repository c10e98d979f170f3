package com.zalnovex.xiamendada.weiget.citypicker.pull2refresh.callback;

/**
 * 刷新操作的回调接口
 */
public interface IOnRefreshListener {

    /**
     * Pull down to refresh list. call back
     * 下拉刷新
     */
    void onRefresh();

    /**
     * Pull up to load more list call back
     * 上拉加载
     */
    void onLoadMore();
}
