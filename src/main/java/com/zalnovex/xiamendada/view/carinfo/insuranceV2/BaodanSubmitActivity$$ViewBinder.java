/*
 * Binds the nine views of the activity's layout to its fields by resource id, and routes clicks on
 * the submit button to onViewClicked. bind must run after the content view exists, because every
 * lookup is required. unbind clears the same nine fields so the activity stops referencing views
 * after teardown.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class BaodanSubmitActivity$$ViewBinder<T extends BaodanSubmitActivity> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails with an exception naming the field if the id is not in the inflated
    // layout, and castView then checks that the found view has the field's type.
    target.mIvLogo = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivLogo, "field 'mIvLogo'"), R.id.ivLogo, "field 'mIvLogo'"));
    target.mTvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvName, "field 'mTvName'"), R.id.tvName, "field 'mTvName'"));
    target.mRe1 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.re1, "field 'mRe1'"), R.id.re1, "field 'mRe1'"));
    target.mNofen = ((RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.nofen, "field 'mNofen'"), R.id.nofen, "field 'mNofen'"));
    target.mFen12 = ((RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.fen12, "field 'mFen12'"), R.id.fen12, "field 'mFen12'"));
    target.mCheckAgree = ((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.checkAgree, "field 'mCheckAgree'"), R.id.checkAgree, "field 'mCheckAgree'"));
    target.mTvAgree = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvAgree, "field 'mTvAgree'"), R.id.tvAgree, "field 'mTvAgree'"));
    // The submit button is looked up once and used twice: its cast result fills mBtnSubmit, and
    // the same View instance receives the click listener.
    View view = (View)finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = ((QMUIRoundButton)finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'"));
    // DebouncingOnClickListener filters out rapid repeated taps, so a double tap does not call
    // onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked();
      }
    });
    target.mRadioGroup = ((RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'"), R.id.radioGroup, "field 'mRadioGroup'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.mIvLogo = null;
    target.mTvName = null;
    target.mRe1 = null;
    target.mNofen = null;
    target.mFen12 = null;
    target.mCheckAgree = null;
    target.mTvAgree = null;
    target.mBtnSubmit = null;
    target.mRadioGroup = null;
  }
}
