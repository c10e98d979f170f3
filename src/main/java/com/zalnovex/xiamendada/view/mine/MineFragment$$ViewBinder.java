/*
 * Connects MineFragment to its inflated layout. bind looks up each id in the source view and
 * stores five of the views in the fragment's fields. It also gives fifteen clickable views a
 * listener that hands the tapped view to one of two handlers, onViewClicked or onViewClicked1. The
 * handler chosen for each id matches the id lists in the fragment's two @OnClick annotations, and
 * the fragment's switch statements then tell the views apart by id. unbind clears only the five
 * fields, and MineFragment calls it from onDestroyView when its view goes away.
 */
package com.zalnovex.xiamendada.view.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding
   * fail, with the quoted field or method name in the message, instead of leaving a null field or
   * a dead button.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The head image is both a stored field and a click source, so one lookup serves both the cast
    // and the listener.
    view = finder.findRequiredView(source, R.id.civUserHead, "field 'mCivUserHead' and method 'onViewClicked'");
    target.mCivUserHead = finder.castView(view, R.id.civUserHead, "field 'mCivUserHead'");
    // DebouncingOnClickListener drops a tap that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tvBaodanNum, "field 'mTvBaodanNum'");
    target.mTvBaodanNum = finder.castView(view, R.id.tvBaodanNum, "field 'mTvBaodanNum'");
    view = finder.findRequiredView(source, R.id.tvCarNum, "field 'mTvCarNum'");
    target.mTvCarNum = finder.castView(view, R.id.tvCarNum, "field 'mTvCarNum'");
    // btnQR gets no listener here, because MineFragment.setview sets its click action itself,
    // depending on the account.
    view = finder.findRequiredView(source, R.id.btnQR, "field 'mBtnQR'");
    target.mBtnQR = finder.castView(view, R.id.btnQR, "field 'mBtnQR'");
    view = finder.findRequiredView(source, R.id.btnBaodan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCheku, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnDaili, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRegisterShop, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnMyYuyue, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLogout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnBaojiaList, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on taps go to onViewClicked1 instead of onViewClicked; both take the tapped view
    // and switch on its id.
    view = finder.findRequiredView(source, R.id.btnAddress, "method 'onViewClicked1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRengong, "method 'onViewClicked1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnHelp, "method 'onViewClicked1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnOrder, "method 'onViewClicked1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnFenqi, "method 'onViewClicked1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnUserinfo, "method 'onViewClicked1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnAboutme, "method 'onViewClicked1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
  }

  /**
   * Only the stored fields are nulled; the listeners stay on the views and keep their reference to
   * the final target until the views themselves are dropped.
   */
  @Override public void unbind(T target) {
    target.mCivUserHead = null;
    target.mTvUserName = null;
    target.mTvBaodanNum = null;
    target.mTvCarNum = null;
    target.mBtnQR = null;
  }
}
