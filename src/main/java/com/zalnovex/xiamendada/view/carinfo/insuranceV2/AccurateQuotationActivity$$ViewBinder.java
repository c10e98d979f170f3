/*
 * Looks up each of the nine views the quotation screen uses by resource id, casts it to its
 * field's type and stores it on the activity, and unbind clears the same nine fields.
 * ButterKnife.bind in onCreate drives bind, so the layout must already exist and the fields can be
 * read only after bind returns.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class AccurateQuotationActivity$$ViewBinder<T extends AccurateQuotationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout; mViewCard is kept as a plain
    // View, so it skips the castView step.
    view = finder.findRequiredView(source, R.id.viewCard, "field 'mViewCard'");
    target.mViewCard = view;
    view = finder.findRequiredView(source, R.id.tvCardID, "field 'mTvCardID'");
    // castView converts the found view to the field's declared type and fails with a message
    // naming the field if the layout's view is of another class.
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
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
  }

  /**
   * Nulling every bound field means the target holds no references to these views after unbind.
   */
  @Override public void unbind(T target) {
    target.mViewCard = null;
    target.mTvCardID = null;
    target.mTvCardType = null;
    target.mTvEngNo = null;
    target.mTvVin = null;
    target.mTvTime = null;
    target.mTvUserName = null;
    target.mRCRelativeLayout = null;
    target.mRecyclerview = null;
  }
}
