/*
 * Binds WeizhangActivity's five view fields by id and routes clicks on three buttons to
 * onViewClicked. btnSelectArea is both a field and a click source, while btnSelectCity and
 * btnSubmit only get a listener and have no field. Every lookup uses findRequiredView, so binding
 * fails if any of these ids is missing from the layout. unbind clears only the five fields.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class WeizhangActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.weizhang.WeizhangActivity> implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btnSelectArea, "field 'mBtnSelectArea' and method 'onViewClicked'");
    target.mBtnSelectArea = finder.castView(view, R.id.btnSelectArea, "field 'mBtnSelectArea'");
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so
    // rapid taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.editCarId, "field 'mEditCarId'");
    target.mEditCarId = finder.castView(view, R.id.editCarId, "field 'mEditCarId'");
    view = (View) finder.findRequiredView(source, R.id.tvShi, "field 'mTvShi'");
    target.mTvShi = finder.castView(view, R.id.tvShi, "field 'mTvShi'");
    view = (View) finder.findRequiredView(source, R.id.editCardEngNo, "field 'mEditCardEngNo'");
    target.mEditCardEngNo = finder.castView(view, R.id.editCardEngNo, "field 'mEditCardEngNo'");
    view = (View) finder.findRequiredView(source, R.id.editCardFrameNo, "field 'mEditCardFrameNo'");
    target.mEditCardFrameNo = finder.castView(view, R.id.editCardFrameNo, "field 'mEditCardFrameNo'");
    // All three listeners call the same onViewClicked with the clicked view, which dispatches on
    // its id. A new button here needs a matching case there.
    view = (View) finder.findRequiredView(source, R.id.btnSelectCity, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target)
  {
    target.mBtnSelectArea = null;
    target.mEditCarId = null;
    target.mTvShi = null;
    target.mEditCardEngNo = null;
    target.mEditCardFrameNo = null;
  }
}
