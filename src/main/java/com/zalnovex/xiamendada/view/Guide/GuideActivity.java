/*
 * Shows the first-run guide. After the views are bound, it hides the toolbar and hands the pager
 * the support fragment manager. It then fills the pager with three pages: two image pages,
 * followed by the page from LastGuideFragment1.newInstance().
 */
package com.zalnovex.xiamendada.view.Guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

public class GuideActivity extends BaseActivity {

    @Bind(R.id.mvpGuide)
    MultiViewPager mvpGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mvpGuide stays null until this call, so it must come after super.onCreate and before the
        // pager setup below.
        ButterKnife.bind(this);
        hideToolbar();
        mvpGuide.setFragmentManager(getSupportFragmentManager());
        initGuideFragment();
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_guide, container, false);
    }

    /**
     * 初始化引导页
     */
    private void initGuideFragment() {
        GuideFragment fragment1 = new GuideFragment(R.mipmap.guide1);
        GuideFragment fragment2 = new GuideFragment(R.mipmap.guide2);
        Fragment[] fragments = {fragment1, fragment2,LastGuideFragment1.newInstance()};

        // Adds each fragment in array order: guide1, then guide2, then the last page.
        for (int i = 0; i < fragments.length; i++) {
            mvpGuide.add(fragments[i]);
        }

    }


}
