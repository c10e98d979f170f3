/*
 * Builds one tab view per title, read by reflection from the activity that hosts the bar, and
 * keeps the highlighted tab and the pager's page in step both ways. setContainer() is the only
 * entry point and must run after the activity's marked fields hold their arrays. select() repaints
 * every tab, so a tap and the page change it causes settle on the same state.
 */
package zalnovex.com.baseui.view.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

import zalnovex.com.baseui.R;
import zalnovex.com.baseui.view.jptabbar.anno.NorIcons;
import zalnovex.com.baseui.view.jptabbar.anno.SeleIcons;
import zalnovex.com.baseui.view.jptabbar.anno.Titles;

/**
 * Bottom tab bar. Its tabs come from the fields of its activity marked {@link Titles},
 * {@link NorIcons} and {@link SeleIcons}; a tap on tab i shows page i of the pager, and a page change
 * selects its tab.
 */
public class JPTabBar extends LinearLayout {

    /**
     * Stays empty until readTabs() finds a marked field, so with no field marked no tab is built.
     */
    private String[] mTitles = new String[0];
    private int[] mNormalIcons;
    private int[] mSelectedIcons;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setContainer(final ViewPager pager) {
        readTabs();
        removeAllViews();
        // select() reads the icon arrays at the same positions, so each must hold at least as many
        // entries as there are titles.
        for (int i = 0; i < mTitles.length; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.item_tab, this, false);
            ((TextView) tab.findViewById(R.id.tvTabTitle)).setText(mTitles[i]);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index, false);
                    select(index);
                }
            });
            addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Paints the starting state to match whatever page the pager already shows.
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            ((ImageView) tab.findViewById(R.id.ivTabIcon))
                    .setImageResource(selected ? mSelectedIcons[i] : mNormalIcons[i]);
            ((TextView) tab.findViewById(R.id.tvTabTitle)).setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.tab_selected : R.color.tab_normal));
        }
    }

    private void readTabs() {
        Context context = getContext();
        // A view's context can be a wrapper, such as a theme wrapper, around the activity;
        // unwrapping stops at the activity or at a context that wraps nothing further.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        try {
            // Only fields declared on the activity's own class are seen, not those of its
            // superclasses, and if two fields carry the same mark, the one read last wins.
            for (Field field : context.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.isAnnotationPresent(Titles.class)) {
                    mTitles = (String[]) field.get(context);
                } else if (field.isAnnotationPresent(NorIcons.class)) {
                    mNormalIcons = (int[]) field.get(context);
                } else if (field.isAnnotationPresent(SeleIcons.class)) {
                    mSelectedIcons = (int[]) field.get(context);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
