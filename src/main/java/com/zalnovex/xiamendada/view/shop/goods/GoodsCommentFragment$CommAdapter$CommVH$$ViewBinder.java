/*
 * Looks up the avatar, user name, content and time views inside one comment row and stores them on
 * a CommVH. unbind clears all four fields. Each bind step pairs a required lookup with a typed
 * cast, so a missing id or a mismatched view type stops binding at that field.
 */
package com.zalnovex.xiamendada.view.shop.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsCommentFragment$CommAdapter$CommVH$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.goods.GoodsCommentFragment.CommAdapter.CommVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message string names the target field, so a failed lookup points straight at the field
    // that could not be filled.
    view = finder.findRequiredView(source, R.id.civUserHead, "field 'mCivUserHead'");
    target.mCivUserHead = finder.castView(view, R.id.civUserHead, "field 'mCivUserHead'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tvContent, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    // All four fields are cleared together, leaving the holder without stale views.
    target.mCivUserHead = null;
    target.mTvUserName = null;
    target.mTvContent = null;
    target.mTvTime = null;
  }
}
