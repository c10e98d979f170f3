/*
 * Binds the views in the MyBaodanDetailsFaileActivity layout to its fields and wires up the retry
 * button. bind looks up each view by resource id through the finder, which fails when the view is
 * absent. It then casts the view to the field's declared type. The description string passed with
 * each call names the field in that failure message. Only the btnAgain view gets a listener, which
 * forwards clicks to the activity's onViewClicked. unbind clears each of the 25 fields that bind
 * sets.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class MyBaodanDetailsFaileActivity$$ViewBinder<T extends MyBaodanDetailsFaileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For ButterKnife.bind(activity), the activity serves as both target and source, so the lookups
   * search its content view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mViewCard is declared as a plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.viewCard, "field 'mViewCard'");
    target.mViewCard = view;
    view = finder.findRequiredView(source, R.id.tvCardID, "field 'mTvCardID'");
    // castView converts the view to the field's type. A layout view of another class fails here,
    // with the given description, rather than at some later use of the field.
    target.mTvCardID = finder.castView(view, R.id.tvCardID, "field 'mTvCardID'");
    view = finder.findRequiredView(source, R.id.tvCardType, "field 'mTvCardType'");
    target.mTvCardType = finder.castView(view, R.id.tvCardType, "field 'mTvCardType'");
    view = finder.findRequiredView(source, R.id.tvEngNo, "field 'mTvEngNo'");
    target.mTvEngNo = finder.castView(view, R.id.tvEngNo, "field 'mTvEngNo'");
    view = finder.findRequiredView(source, R.id.tvVin, "field 'mTvVin'");
    target.mTvVin = finder.castView(view, R.id.tvVin, "field 'mTvVin'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.RCRelativeLayout, "field 'mRCRelativeLayout'");
    target.mRCRelativeLayout = finder.castView(view, R.id.RCRelativeLayout, "field 'mRCRelativeLayout'");
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.ivLogo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.re1, "field 'mRe1'");
    target.mRe1 = finder.castView(view, R.id.re1, "field 'mRe1'");
    view = finder.findRequiredView(source, R.id.tvJQX, "field 'mTvJQX'");
    target.mTvJQX = finder.castView(view, R.id.tvJQX, "field 'mTvJQX'");
    view = finder.findRequiredView(source, R.id.tvCQX, "field 'mTvCQX'");
    target.mTvCQX = finder.castView(view, R.id.tvCQX, "field 'mTvCQX'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tvSYX, "field 'mTvSYX'");
    target.mTvSYX = finder.castView(view, R.id.tvSYX, "field 'mTvSYX'");
    view = finder.findRequiredView(source, R.id.tvDown, "field 'mTvDown'");
    target.mTvDown = finder.castView(view, R.id.tvDown, "field 'mTvDown'");
    view = finder.findRequiredView(source, R.id.btnShowSYX, "field 'mBtnShowSYX'");
    target.mBtnShowSYX = finder.castView(view, R.id.btnShowSYX, "field 'mBtnShowSYX'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.tvBJZT, "field 'mTvBJZT'");
    target.mTvBJZT = finder.castView(view, R.id.tvBJZT, "field 'mTvBJZT'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
    view = finder.findRequiredView(source, R.id.tvBJNR, "field 'mTvBJNR'");
    target.mTvBJNR = finder.castView(view, R.id.tvBJNR, "field 'mTvBJNR'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv4, "field 'mTv4'");
    view = finder.findRequiredView(source, R.id.tvHBZT, "field 'mTvHBZT'");
    target.mTvHBZT = finder.castView(view, R.id.tvHBZT, "field 'mTvHBZT'");
    // The description names both the field and the click method, so a missing btnAgain is reported
    // against both.
    view = finder.findRequiredView(source, R.id.btnAgain, "field 'mBtnAgain' and method 'onViewClicked'");
    target.mBtnAgain = finder.castView(view, R.id.btnAgain, "field 'mBtnAgain'");
    // The listener goes on the found view, which is the same object now held in mBtnAgain.
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // target is the final parameter captured by the listener, so clicks reach the activity
          // instance that was bound.
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views. The click listener stays
    // attached to the btnAgain view itself.
    target.mViewCard = null;
    target.mTvCardID = null;
    target.mTvCardType = null;
    target.mTvEngNo = null;
    target.mTvVin = null;
    target.mTvTime = null;
    target.mTvUserName = null;
    target.mRCRelativeLayout = null;
    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mRe1 = null;
    target.mTvJQX = null;
    target.mTvCQX = null;
    target.mTv1 = null;
    target.mTvSYX = null;
    target.mTvDown = null;
    target.mBtnShowSYX = null;
    target.mTv2 = null;
    target.mTvBJZT = null;
    target.mTv3 = null;
    target.mTvBJNR = null;
    target.mTv4 = null;
    target.mTvHBZT = null;
    target.mBtnAgain = null;
  }
}
