/*
 * Binds the article screen's six view fields (the video player, title, avatar, author name, date
 * and content views) to their ids, and nulls them all on unbind. findRequiredView fails for any id
 * missing from the inflated layout, and castView casts each found view to its field's declared
 * type.
 */
package com.zalnovex.xiamendada.view.find;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class ArticleDetailsActivity$$ViewBinder<T extends ArticleDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The player must be bound before onCreate reads mType, because a true flag makes the player
    // visible right away.
    view = (View) finder.findRequiredView(source, R.id.player, "field 'mPlayer'");
    target.mPlayer = finder.castView(view, R.id.player, "field 'mPlayer'");
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.civUserHead, "field 'mCivUserHead'");
    target.mCivUserHead = finder.castView(view, R.id.civUserHead, "field 'mCivUserHead'");
    view = (View) finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = (View) finder.findRequiredView(source, R.id.tvDate, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tvDate, "field 'mTvDate'");
    view = (View) finder.findRequiredView(source, R.id.tvContent, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tvContent, "field 'mTvContent'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    // Every bound field is cleared so no view outlives the activity through these references.
    target.mPlayer = null;
    target.mTvTitle = null;
    target.mCivUserHead = null;
    target.mTvUserName = null;
    target.mTvDate = null;
    target.mTvContent = null;
  }
}
