package com.zalnovex.xiamendada.view.Guide;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.fragment.BaseFragment;

/**
 * The ValidFragment lint check flags the non-default constructor that carries bgRes. That check is
 * suppressed here; the constructor keeps bgRes in the arguments, so a page rebuilt by the system
 * through the no-argument constructor shows the same image.
 */
@SuppressLint("ValidFragment")
public class GuideFragment extends BaseFragment {

  @Bind(R.id.ivBg)
  ImageView ivBg;

  @DrawableRes
  int bgRes;

  public GuideFragment() {
  }

  public GuideFragment(@DrawableRes int id) {
    Bundle args = new Bundle();
    args.putInt("bgRes", id);
    setArguments(args);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // ivBg is only usable after this super call returns, so setImageResource must follow it.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    bgRes = getArguments().getInt("bgRes");
    ivBg.setImageResource(bgRes);
    return view;
  }

  @Override
  protected void initView() {

  }

  @Override
  public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with a null parent, so the root's layout_* attributes are not applied from a
    // container.
    return inflater.inflate(R.layout.frag_guideone, null);
  }


}
