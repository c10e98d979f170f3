/*
 * Fills the photo, title and content fields of a news row holder from its item view and clears all
 * three in unbind. NewsVH's constructor calls ButterKnife.bind, which reaches this class, so each
 * row looks up its views once when the holder is made rather than every time data is shown.
 */
package com.zalnovex.xiamendada.view.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class NewsFragment$NewsAdapter$NewsVH$$ViewBinder<T extends NewsFragment.NewsAdapter.NewsVH> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is only the message used if the id is missing or the view has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.ivPhoto, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tvContent, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
