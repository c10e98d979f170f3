/*
 * Connects the eleven view fields of WeiZhangDetailsActivity to their views by id, and clears them
 * again. bind looks up each id in the source with findRequiredView, which fails if the id is
 * absent, then castView casts the view to the field's declared type. A TextView field accepts any
 * TextView, while a CommonTextView field needs a view of that class. unbind sets the same eleven
 * fields back to null, and after that any use of them in the activity throws NullPointerException.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;

public class WeiZhangDetailsActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.weizhang.WeiZhangDetailsActivity> implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // The quoted description only feeds the error message when the view is missing or has the
    // wrong type, so it should name the field it binds.
    view = (View) finder.findRequiredView(source, R.id.textview, "field 'mTextview'");
    target.mTextview = finder.castView(view, R.id.textview, "field 'mTextview'");
    view = (View) finder.findRequiredView(source, R.id.tvCardID, "field 'mTvCardID'");
    target.mTvCardID = finder.castView(view, R.id.tvCardID, "field 'mTvCardID'");
    view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = (View) finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
    view = (View) finder.findRequiredView(source, R.id.textview1, "field 'mTextview1'");
    target.mTextview1 = finder.castView(view, R.id.textview1, "field 'mTextview1'");
    view = (View) finder.findRequiredView(source, R.id.tvBehave, "field 'mTvBehave'");
    target.mTvBehave = finder.castView(view, R.id.tvBehave, "field 'mTvBehave'");
    view = (View) finder.findRequiredView(source, R.id.tvStatue, "field 'mTvStatue'");
    target.mTvStatue = finder.castView(view, R.id.tvStatue, "field 'mTvStatue'");
    view = (View) finder.findRequiredView(source, R.id.tvWenshu, "field 'mTvWenshu'");
    target.mTvWenshu = finder.castView(view, R.id.tvWenshu, "field 'mTvWenshu'");
    view = (View) finder.findRequiredView(source, R.id.tvWeiZhangNum, "field 'mTvWeiZhangNum'");
    target.mTvWeiZhangNum = finder.castView(view, R.id.tvWeiZhangNum, "field 'mTvWeiZhangNum'");
    view = (View) finder.findRequiredView(source, R.id.tvFen, "field 'mTvFen'");
    target.mTvFen = finder.castView(view, R.id.tvFen, "field 'mTvFen'");
    view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
  }

  @Override
  public void unbind(T target)
  {
    // This lists the same fields as bind, so a field added to one method must be added to the
    // other.
    target.mTextview = null;
    target.mTvCardID = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mTextview1 = null;
    target.mTvBehave = null;
    target.mTvStatue = null;
    target.mTvWenshu = null;
    target.mTvWeiZhangNum = null;
    target.mTvFen = null;
    target.mTvPrice = null;
  }
}
