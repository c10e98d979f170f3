/*
 * Finds each view of the insurance-selection layout by id, casts it to the type of the matching
 * activity field and assigns it. It also hooks click listeners that all forward to the activity's
 * single onViewClicked handler, which then switches on the view id. Every lookup uses
 * findRequiredView, so a layout lacking any listed id makes binding fail instead of leaving a null
 * field; the string given with each call names the field or method in that failure. unbind clears
 * the same fields again once the activity is done with its views.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Reaches the fields and onViewClicked directly on target, so they must stay visible within this
 * package; the type parameter lets a subclass of the activity share this binder.
 */
public class InsuranceSelectInitActivity$$ViewBinder<T extends InsuranceSelectInitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below attaches to the view found on
    // the line just before it.
    View view;
    // No castView here because mViewCard is declared as a plain View, so any view type with this
    // id is accepted.
    view = finder.findRequiredView(source, R.id.viewCard, "field 'mViewCard'");
    target.mViewCard = view;
    view = finder.findRequiredView(source, R.id.tvCardID, "field 'mTvCardID'");
    // castView turns a wrong widget type into an error naming the id and field, so changing a
    // widget's class in the layout means changing the field type in the activity to match.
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
    // The description names both the field and the method because this view is needed for each;
    // every clickable row below uses the same form.
    view = finder.findRequiredView(source, R.id.btnChangeCar, "field 'mBtnChangeCar' and method 'onViewClicked'");
    target.mBtnChangeCar = finder.castView(view, R.id.btnChangeCar, "field 'mBtnChangeCar'");
    // DebouncingOnClickListener ignores further clicks on any view that uses it until the main
    // thread has finished the current one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicking tvSelectCarType makes the activity open the car-model list; the model chosen there
    // comes back by event, not through this binder.
    view = finder.findRequiredView(source, R.id.tvSelectCarType, "field 'mTvSelectCarType' and method 'onViewClicked'");
    target.mTvSelectCarType = finder.castView(view, R.id.tvSelectCarType, "field 'mTvSelectCarType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCarTyep, "field 'mTvCarTyep'");
    target.mTvCarTyep = finder.castView(view, R.id.tvCarTyep, "field 'mTvCarTyep'");
    // Layout ids and field names differ here (tv7 to mTvTransferLabel, and relativeLayout8 to
    // mRlTransfer just below), so a rename needs the id, this binder and the activity's @Bind kept
    // in step.
    view = finder.findRequiredView(source, R.id.tv7, "field 'mTvTransferLabel'");
    target.mTvTransferLabel = finder.castView(view, R.id.tv7, "field 'mTvTransferLabel'");
    // The activity sets mSwitchOneYears from the bean and listens to it to show or hide the
    // tvGHRQDate row.
    view = finder.findRequiredView(source, R.id.switchOneYears, "field 'mSwitchOneYears'");
    target.mSwitchOneYears = finder.castView(view, R.id.switchOneYears, "field 'mSwitchOneYears'");
    view = finder.findRequiredView(source, R.id.relativeLayout8, "field 'mRlTransfer'");
    target.mRlTransfer = finder.castView(view, R.id.relativeLayout8, "field 'mRlTransfer'");
    // The three date rows tvGHRQDate, tvJQXDate and tvSYXDate each open a date picker in the
    // activity when clicked.
    view = finder.findRequiredView(source, R.id.tvGHRQDate, "field 'mTvGHRQDate' and method 'onViewClicked'");
    target.mTvGHRQDate = finder.castView(view, R.id.tvGHRQDate, "field 'mTvGHRQDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvJQXDate, "field 'mTvJQXDate' and method 'onViewClicked'");
    target.mTvJQXDate = finder.castView(view, R.id.tvJQXDate, "field 'mTvJQXDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSYXDate, "field 'mTvSYXDate' and method 'onViewClicked'");
    target.mTvSYXDate = finder.castView(view, R.id.tvSYXDate, "field 'mTvSYXDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkJQX is the one checkbox given a click listener; the other coverage checkboxes are bound
    // as fields only, and the activity reads their state when it builds the request.
    view = finder.findRequiredView(source, R.id.checkJQX, "field 'mCheckJQX' and method 'onViewClicked'");
    target.mCheckJQX = finder.castView(view, R.id.checkJQX, "field 'mCheckJQX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvt, "field 'mTvt'");
    target.mTvt = finder.castView(view, R.id.tvt, "field 'mTvt'");
    // checkDSF and checkSJX are bound before their text rows tvDSF and tvSJX, unlike the later
    // rows where each checkbox directly precedes its text. The order does not matter, since every
    // lookup is independent.
    view = finder.findRequiredView(source, R.id.checkDSF, "field 'mCheckDSF'");
    target.mCheckDSF = finder.castView(view, R.id.checkDSF, "field 'mCheckDSF'");
    view = finder.findRequiredView(source, R.id.checkSJX, "field 'mCheckSJX'");
    target.mCheckSJX = finder.castView(view, R.id.checkSJX, "field 'mCheckSJX'");
    view = finder.findRequiredView(source, R.id.tvDSF, "field 'mTvDSF' and method 'onViewClicked'");
    target.mTvDSF = finder.castView(view, R.id.tvDSF, "field 'mTvDSF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSJX, "field 'mTvSJX' and method 'onViewClicked'");
    target.mTvSJX = finder.castView(view, R.id.tvSJX, "field 'mTvSJX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here each coverage is a CheckBox and CommonTextView pair: the checkbox records whether
    // that coverage is bought, and clicking the text view lets the activity open its option
    // picker.
    view = finder.findRequiredView(source, R.id.checkCKX, "field 'mCheckCKX'");
    target.mCheckCKX = finder.castView(view, R.id.checkCKX, "field 'mCheckCKX'");
    view = finder.findRequiredView(source, R.id.tvCKX, "field 'mTvCKX' and method 'onViewClicked'");
    target.mTvCKX = finder.castView(view, R.id.tvCKX, "field 'mTvCKX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkDQX, "field 'mCheckDQX'");
    target.mCheckDQX = finder.castView(view, R.id.checkDQX, "field 'mCheckDQX'");
    view = finder.findRequiredView(source, R.id.tvDQX, "field 'mTvDQX' and method 'onViewClicked'");
    target.mTvDQX = finder.castView(view, R.id.tvDQX, "field 'mTvDQX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkSSX, "field 'mCheckSSX'");
    target.mCheckSSX = finder.castView(view, R.id.checkSSX, "field 'mCheckSSX'");
    view = finder.findRequiredView(source, R.id.tvSSX, "field 'mTvSSX' and method 'onViewClicked'");
    target.mTvSSX = finder.castView(view, R.id.tvSSX, "field 'mTvSSX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkHHX, "field 'mCheckHHX'");
    target.mCheckHHX = finder.castView(view, R.id.checkHHX, "field 'mCheckHHX'");
    view = finder.findRequiredView(source, R.id.tvHHX, "field 'mTvHHX' and method 'onViewClicked'");
    target.mTvHHX = finder.castView(view, R.id.tvHHX, "field 'mTvHHX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkPSX, "field 'mCheckPSX'");
    target.mCheckPSX = finder.castView(view, R.id.checkPSX, "field 'mCheckPSX'");
    view = finder.findRequiredView(source, R.id.tvPSX, "field 'mTvPSX' and method 'onViewClicked'");
    target.mTvPSX = finder.castView(view, R.id.tvPSX, "field 'mTvPSX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkZRSSX, "field 'mCheckZRSSX'");
    target.mCheckZRSSX = finder.castView(view, R.id.checkZRSSX, "field 'mCheckZRSSX'");
    view = finder.findRequiredView(source, R.id.tvZRSSX, "field 'mTvZRSSX' and method 'onViewClicked'");
    target.mTvZRSSX = finder.castView(view, R.id.tvZRSSX, "field 'mTvZRSSX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkSSSSX, "field 'mCheckSSSSX'");
    target.mCheckSSSSX = finder.castView(view, R.id.checkSSSSX, "field 'mCheckSSSSX'");
    view = finder.findRequiredView(source, R.id.tvSSSSX, "field 'mTvSSSSX' and method 'onViewClicked'");
    target.mTvSSSSX = finder.castView(view, R.id.tvSSSSX, "field 'mTvSSSSX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkDSFX, "field 'mCheckDSFX'");
    target.mCheckDSFX = finder.castView(view, R.id.checkDSFX, "field 'mCheckDSFX'");
    view = finder.findRequiredView(source, R.id.tvDSFX, "field 'mTvDSFX' and method 'onViewClicked'");
    target.mTvDSFX = finder.castView(view, R.id.tvDSFX, "field 'mTvDSFX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkXLCX, "field 'mCheckXLCX'");
    target.mCheckXLCX = finder.castView(view, R.id.checkXLCX, "field 'mCheckXLCX'");
    view = finder.findRequiredView(source, R.id.tvXLCX, "field 'mTvXLCX' and method 'onViewClicked'");
    target.mTvXLCX = finder.castView(view, R.id.tvXLCX, "field 'mTvXLCX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linCSFJ is the group the activity shows or hides as checkSSX changes state.
    view = finder.findRequiredView(source, R.id.linCSFJ, "field 'mLinCSFJ'");
    target.mLinCSFJ = finder.castView(view, R.id.linCSFJ, "field 'mLinCSFJ'");
    // Clicking btnNext makes the activity validate the chosen coverages and dates and build the
    // request for the next screen.
    view = finder.findRequiredView(source, R.id.btnNext, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = finder.castView(view, R.id.btnNext, "field 'mBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnRule must exist and gets a listener, but the activity has no field for it, so nothing is
    // assigned here and unbind has no line for it.
    view = finder.findRequiredView(source, R.id.btnRule, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the activity no longer reaches
   * those views; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mViewCard = null;
    target.mTvCardID = null;
    target.mTvCardType = null;
    target.mTvEngNo = null;
    target.mTvVin = null;
    target.mTvTime = null;
    target.mTvUserName = null;
    target.mRCRelativeLayout = null;
    target.mBtnChangeCar = null;
    target.mTvSelectCarType = null;
    target.mTvCarTyep = null;
    target.mTvTransferLabel = null;
    target.mSwitchOneYears = null;
    target.mRlTransfer = null;
    target.mTvGHRQDate = null;
    target.mTvJQXDate = null;
    target.mTvSYXDate = null;
    target.mCheckJQX = null;
    target.mTvt = null;
    target.mCheckDSF = null;
    target.mCheckSJX = null;
    target.mTvDSF = null;
    target.mTvSJX = null;
    target.mCheckCKX = null;
    target.mTvCKX = null;
    target.mCheckDQX = null;
    target.mTvDQX = null;
    target.mCheckSSX = null;
    target.mTvSSX = null;
    target.mCheckHHX = null;
    target.mTvHHX = null;
    target.mCheckPSX = null;
    target.mTvPSX = null;
    target.mCheckZRSSX = null;
    target.mTvZRSSX = null;
    target.mCheckSSSSX = null;
    target.mTvSSSSX = null;
    target.mCheckDSFX = null;
    target.mTvDSFX = null;
    target.mCheckXLCX = null;
    target.mTvXLCX = null;
    target.mLinCSFJ = null;
    target.mBtnNext = null;
  }
}
