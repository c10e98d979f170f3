/*
 * Finds the eight views the offer list activity uses and assigns each one to its field, cast to
 * the declared type. findRequiredView fails when an id is missing from the layout, and castView
 * fails when the type does not match, so changing any of these ids or view types breaks binding at
 * startup. unbind nulls the same eight fields and leaves the views themselves untouched.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class InsuranceOfferListActivity$$ViewBinder<T extends InsuranceOfferListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCardID, "field 'mTvCardID'");
    target.mTvCardID = (TextView) finder.castView(view, R.id.tvCardID, "field 'mTvCardID'");
    view = finder.findRequiredView(source, R.id.tvCardType, "field 'mTvCardType'");
    target.mTvCardType = (TextView) finder.castView(view, R.id.tvCardType, "field 'mTvCardType'");
    view = finder.findRequiredView(source, R.id.tvEngNo, "field 'mTvEngNo'");
    target.mTvEngNo = (TextView) finder.castView(view, R.id.tvEngNo, "field 'mTvEngNo'");
    view = finder.findRequiredView(source, R.id.tvVin, "field 'mTvVin'");
    target.mTvVin = (TextView) finder.castView(view, R.id.tvVin, "field 'mTvVin'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = (TextView) finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    // The RecyclerView bound here gets its layout manager and adapter in the activity's onCreate.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    // This container is the view that initShadow paints with the shadow background.
    view = finder.findRequiredView(source, R.id.RCRelativeLayout, "field 'mRCRelativeLayout'");
    target.mRCRelativeLayout = (RelativeLayout) finder.castView(view, R.id.RCRelativeLayout, "field 'mRCRelativeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCardID = null;
    target.mTvCardType = null;
    target.mTvEngNo = null;
    target.mTvVin = null;
    target.mTvTime = null;
    target.mTvUserName = null;
    target.mRecyclerview = null;
    target.mRCRelativeLayout = null;
  }
}
