/*
 * Binds a quote-record row's six text views to a TouBaoRecordAdapter.TouBaoRecordVh holder, then
 * clears the same six fields on unbind. findRequiredView throws, naming the field, when an id is
 * missing from the layout. castView gives each view the TextView type. The field named
 * mTvHebaoaStatue takes its view from the id tvHebaoStatue, so renaming either side needs a
 * matching change in the holder.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class TouBaoRecordAdapter$TouBaoRecordVh$$ViewBinder<T extends TouBaoRecordAdapter.TouBaoRecordVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCarID, "field 'mTvCarID'");
    target.mTvCarID = (TextView) finder.castView(view, R.id.tvCarID, "field 'mTvCarID'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tvModleName, "field 'mTvModleName'");
    target.mTvModleName = (TextView) finder.castView(view, R.id.tvModleName, "field 'mTvModleName'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvBaojiaStatue, "field 'mTvBaojiaStatue'");
    target.mTvBaojiaStatue = (TextView) finder.castView(view, R.id.tvBaojiaStatue, "field 'mTvBaojiaStatue'");
    view = finder.findRequiredView(source, R.id.tvHebaoStatue, "field 'mTvHebaoaStatue'");
    target.mTvHebaoaStatue = (TextView) finder.castView(view, R.id.tvHebaoStatue, "field 'mTvHebaoaStatue'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCarID = null;
    target.mTvTime = null;
    target.mTvModleName = null;
    target.mTvName = null;
    target.mTvBaojiaStatue = null;
    target.mTvHebaoaStatue = null;
  }
}
