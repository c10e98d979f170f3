/*
 * Fills each forum row holder's photo, author avatar and title fields from the row's item view.
 * ButterKnife.bind in the holder's constructor runs this, so a row layout that lacks any of the
 * three ids fails when the holder is created. unbind is the reverse and clears the three fields.
 */
package com.zalnovex.xiamendada.view.find;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class CarForumFragment$CarForumAdapter$CarForumVH$$ViewBinder<T extends CarForumFragment.CarForumAdapter.CarForumVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.ivPhoto, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.civUserHead, "field 'mCivUserHead'");
    target.mCivUserHead = finder.castView(view, R.id.civUserHead, "field 'mCivUserHead'");
    view = finder.findRequiredView(source, R.id.tvArtTitle, "field 'mTvArtTitle'");
    target.mTvArtTitle = finder.castView(view, R.id.tvArtTitle, "field 'mTvArtTitle'");
  }

  @Override public void unbind(T target) {
    target.mIvPhoto = null;
    target.mCivUserHead = null;
    target.mTvArtTitle = null;
  }
}
