/*
 * Binds PayIndentActivity's layout to its fields. bind looks up thirteen views by id and casts
 * each into the matching field of target. Five of the views send clicks to onViewClicked and two
 * send them to onViewClicked1. unbind sets those same thirteen fields back to null, so bind must
 * run before any field is used and unbind only after the views are no longer needed.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class PayIndentActivity$$ViewBinder<T extends PayIndentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSelectAddr, "field 'mTvSelectAddr' and method 'onViewClicked'");
    target.mTvSelectAddr = finder.castView(view, R.id.tvSelectAddr, "field 'mTvSelectAddr'");
    // Each listener is a DebouncingOnClickListener, which drops a click that arrives while an
    // earlier one is still being handled, and then passes the clicked view to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shop image sends clicks to onViewClicked, but that switch has no ivShopImg case, so
    // these clicks reach default and change nothing.
    view = finder.findRequiredView(source, R.id.ivShopImg, "field 'mIvShopImg' and method 'onViewClicked'");
    target.mIvShopImg = finder.castView(view, R.id.ivShopImg, "field 'mIvShopImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLinItem is the container that initLocaView fills with one row per goods item.
    view = finder.findRequiredView(source, R.id.linItem, "field 'mLinItem'");
    target.mLinItem = finder.castView(view, R.id.linItem, "field 'mLinItem'");
    // mTvXiaoji and, below, mTvAmount both show the same formatted total that initLocaView
    // computes.
    view = finder.findRequiredView(source, R.id.tvXiaoji, "field 'mTvXiaoji'");
    target.mTvXiaoji = finder.castView(view, R.id.tvXiaoji, "field 'mTvXiaoji'");
    view = finder.findRequiredView(source, R.id.tvWeixin, "field 'mTvWeixin' and method 'onViewClicked'");
    target.mTvWeixin = finder.castView(view, R.id.tvWeixin, "field 'mTvWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvZhifubao, "field 'mTvZhifubao' and method 'onViewClicked'");
    target.mTvZhifubao = finder.castView(view, R.id.tvZhifubao, "field 'mTvZhifubao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvShopName, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tvShopName, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tvYoufei, "field 'mTvYoufei'");
    target.mTvYoufei = finder.castView(view, R.id.tvYoufei, "field 'mTvYoufei'");
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tvAmount, "field 'mTvAmount'");
    // The two Fapiao rows go to onViewClicked1 rather than onViewClicked, so their cases live in a
    // separate switch.
    view = finder.findRequiredView(source, R.id.tvFapiao, "field 'mTvFapiao' and method 'onViewClicked1'");
    target.mTvFapiao = finder.castView(view, R.id.tvFapiao, "field 'mTvFapiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvFapiaotaitou, "field 'mTvFapiaotaitou' and method 'onViewClicked1'");
    target.mTvFapiaotaitou = finder.castView(view, R.id.tvFapiaotaitou, "field 'mTvFapiaotaitou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // mRe1 is the shop header row that initLocaView hides when no shopInfo extra was given.
    view = finder.findRequiredView(source, R.id.re1, "field 'mRe1'");
    target.mRe1 = finder.castView(view, R.id.re1, "field 'mRe1'");
    // The submit button goes through the same debounce as the other rows and reaches the btnSubmit
    // case that creates or pays the order.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvSelectAddr = null;
    target.mIvShopImg = null;
    target.mLinItem = null;
    target.mTvXiaoji = null;
    target.mTvWeixin = null;
    target.mTvZhifubao = null;
    target.mTvShopName = null;
    target.mTvYoufei = null;
    target.mTvAmount = null;
    target.mTvFapiao = null;
    target.mTvFapiaotaitou = null;
    target.mRe1 = null;
    target.mBtnSubmit = null;
  }
}
