/*
 * Keeps one settings object per activity in a static map, fills it through chained setters, and
 * pushes it to the window in a single init() call. The setters only record values and nothing
 * reaches the window before init(), so init() must follow them and come after setContentView,
 * because it reads the content view's first child and the title bar view. The map entry, and with
 * it the activity, stays until destroy() removes it.
 */
package zalnovex.com.baseui.utils.immerse;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Status bar settings of one activity: collected through the fluent calls, applied to the window by
 * {@link #init()}. {@link #with(Activity)} hands out the same instance for the same activity until
 * {@link #destroy()}.
 */
public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> sBars = new HashMap<>();

    private final Activity mActivity;
    private boolean mFitsSystemWindows;
    private boolean mDarkFont;
    private boolean mKeyboardEnable;
    private int mStatusBarColor;
    private View mTitleBar;
    /**
     * Holds the title bar that init() has already padded. A later init() with the same view
     * therefore does not add the status bar height twice; reset() leaves this as it is.
     */
    private View mPaddedTitleBar;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        reset();
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = sBars.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            sBars.put(activity, bar);
        }
        return bar;
    }

    /** Back to a transparent status bar with light text over the content, and no title bar. */
    public ImmersionBar reset() {
        mFitsSystemWindows = false;
        mDarkFont = false;
        mKeyboardEnable = false;
        mStatusBarColor = Color.TRANSPARENT;
        mTitleBar = null;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        mStatusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int colorRes) {
        mStatusBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    /** The view that sits under the status bar: it grows by the bar's height so its content stays below it. */
    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        // With translucent status drawing on, a system scrim is laid over the colour, so it is
        // cleared and the window is asked to draw the bar background itself, which is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mStatusBarColor);
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the insets steady when the bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // The light-status-bar flag turns the icons dark and exists only from API 23; on older
        // versions a dark-font request is ignored.
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            // Sets whether the root layout takes the status bar height as padding;
            // requestApplyInsets makes the change take effect now, not at the next inset change.
            content.getChildAt(0).setFitsSystemWindows(mFitsSystemWindows);
            content.getChildAt(0).requestApplyInsets();
        }
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (mTitleBar != null && mTitleBar != mPaddedTitleBar) {
            int height = statusBarHeight();
            mPaddedTitleBar = mTitleBar;
            ViewGroup.LayoutParams params = mTitleBar.getLayoutParams();
            // Only a fixed height above zero is enlarged, because match_parent and wrap_content
            // are negative constants and wrap_content grows from the padding anyway. For example,
            // a 112 px bar under a 50 px status bar becomes 162 px with 50 px more top padding.
            if (params != null && params.height > 0) {
                params.height += height;
                mTitleBar.setLayoutParams(params);
            }
            mTitleBar.setPadding(mTitleBar.getPaddingLeft(), mTitleBar.getPaddingTop() + height,
                    mTitleBar.getPaddingRight(), mTitleBar.getPaddingBottom());
        }
    }

    public void destroy() {
        sBars.remove(mActivity);
    }

    private int statusBarHeight() {
        // Looks up the platform's status bar dimension by name; it gives 0 when the system has
        // none, which leaves the title bar unpadded.
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
    }
}
