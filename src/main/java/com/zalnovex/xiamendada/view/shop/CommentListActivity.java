/*
 * Shows the goods of one order as a list the user picks from to write a review. The order arrives
 * as an IndentNetWorkListBean extra. Tapping a row opens CommentActivity for that good and
 * remembers the row, and when a CommentSuccess event arrives over EventBus that row is removed.
 * Once any review has succeeded, the back button asks for confirmation before closing, and the
 * screen closes itself when no rows remain.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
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
import com.zalnovex.xiamendada.view.shop.adapter.CommentListAdapter;
import com.zalnovex.xiamendada.view.shop.bean.IndentNetWorkBean;
import com.zalnovex.xiamendada.view.shop.bean.IndentNetWorkListBean;
import com.zalnovex.xiamendada.view.shop.event.ShopEvent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    CommentListAdapter mCommentListAdapter = new CommentListAdapter();

    IndentNetWorkListBean mIndentNetWorkListBean; //商品列表
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;

    /**
     * Set by the first CommentSuccess event; it switches the back button from closing at once to
     * showing the confirm dialog first.
     */
    boolean isCommended = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without this registration getCommentSuccess
        // would never be called.
        EventBus.getDefault().register(this);
        enableBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCommended) {
                    new QMUIDialog.MessageDialogBuilder(CommentListActivity.this)
                            .setMessage("您已评价，关闭后其余商品将默认评价")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .show();
                }else {
                    finish();
                }

            }
        });
        setTitle("商品评价");
        // Must run before the adapter is filled below, which reads mIndentNetWorkListBean; a
        // missing "inde" extra makes this throw IllegalStateException.
        Dart.inject(this);
        ButterKnife.bind(this);
        // Both pull gestures are turned off, so the list only ever holds the order's goods.
        mRefreshlyt.setEnableLoadmore(false);
        mRefreshlyt.setEnableRefresh(false);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mCommentListAdapter);
        mCommentListAdapter.setNewData(mIndentNetWorkListBean.getIndentList());
        mCommentListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void start(Context context, IndentNetWorkListBean indentNetWorkListBean) {
        Intent starter = new Intent(context, CommentListActivity.class);
        starter.putExtra("inde", indentNetWorkListBean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved so getCommentSuccess knows which row to drop; only the most recently tapped
        // position is kept.
        jumpPos = position;
        IndentNetWorkBean  indentNetWorkBean = mCommentListAdapter.getData().get(position);
        CommentActivity.start(this,1,indentNetWorkBean.getGoodsId(),mIndentNetWorkListBean.getOrderNo(),indentNetWorkBean.getGoodsImg());
    }


    int jumpPos = 0;

    @Subscribe
    public void getCommentSuccess(ShopEvent.CommentSuccess event){
        // Removes the row tapped most recently, e.g. tap row 2 of 3, the review succeeds, row 2
        // goes and 2 rows stay.
        mCommentListAdapter.remove(jumpPos);
        isCommended = true;
        // With the last good reviewed the list is empty, so the screen closes without asking.
        if(mCommentListAdapter.getData().size()<=0){
            finish();
        }
    }

}
