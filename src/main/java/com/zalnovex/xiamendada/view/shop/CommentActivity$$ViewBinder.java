/*
 * Binds the comment screen's image, rating bar, text box and submit button by id, and routes
 * submit taps to onViewClicked. unbind clears the four fields but leaves the click listener on the
 * button.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hedgehog.ratingbar.RatingBar;
import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivGoodImg, "field 'mIvGoodImg'");
    target.mIvGoodImg = (ImageView) finder.castView(view, R.id.ivGoodImg, "field 'mIvGoodImg'");
    view = (View) finder.findRequiredView(source, R.id.ratingbar, "field 'mRatingbar'");
    target.mRatingbar = (RatingBar) finder.castView(view, R.id.ratingbar, "field 'mRatingbar'");
    view = (View) finder.findRequiredView(source, R.id.editComment, "field 'mEditComment'");
    target.mEditComment = (EditText) finder.castView(view, R.id.editComment, "field 'mEditComment'");
    // The same lookup serves both the field and the click handler, which is why the description
    // names both.
    view = (View) finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = (QMUIRoundButton) finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // DebouncingOnClickListener drops taps that come in quick succession, which keeps a double tap
    // from posting the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvGoodImg = null;
    target.mRatingbar = null;
    target.mEditComment = null;
    target.mBtnSubmit = null;
  }
}
