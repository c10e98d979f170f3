/*
 * Base screen that wraps each subclass page in a shared frame. The frame holds a toolbar whose
 * back button finishes the activity, a loading layout that switches between content, empty, error,
 * no-network and loading states, and an immersive status bar. onCreate inflates the common layout,
 * asks the subclass for its page through createDataView, and places that page inside the content
 * frame. The state and toolbar methods all use fields that are filled in onCreate, so none of them
 * can be called before onCreate has run.
 */
package zalnovex.com.baseui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import zalnovex.com.baseui.IUiStateInterface;
import zalnovex.com.baseui.R;
import zalnovex.com.baseui.loadingLayout.LoadingLayout;
import zalnovex.com.baseui.utils.immerse.ImmersionBar;

public abstract class StateActivity extends AppCompatActivity implements IUiStateInterface {

    FrameLayout mContentView;
    private LoadingLayout mLoadingLayout;
    private Toolbar mToolbar;

    public ImmersionBar mImmersionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so that the theme applies to the inflated layout. The value
        // comes from currentTheme, which a subclass may override.
        setTheme(currentTheme());
        setContentView(R.layout.activity_status);
        mLoadingLayout = findViewById(R.id.loadlyt);
        mContentView = findViewById(R.id.contentView);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolbar().setNavigationIcon(R.drawable.ic_back);
        // The subclass builds its page with mLoadingLayout passed as the parent argument. The
        // returned view is then added to the content frame, not to the loading layout.
        final View newContentView = createDataView(getLayoutInflater(), mLoadingLayout, savedInstanceState);
        mContentView.addView(newContentView);
        mContentView.invalidate();

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .transparentStatusBar()
                .statusBarColor(R.color.toolbar_background)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Null-checked because the field is public and assigned only in onCreate. It is released
        // before super.onDestroy runs.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        super.onDestroy();

    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Hides the standard toolbar and swaps in the given view. Any earlier custom title is removed
     * first, so the container always holds exactly one child.
     */
    public void setCustomToolbar(View title) {
        getToolbar().removeAllViews();
        getToolbar().setVisibility(View.GONE);
        FrameLayout lytCustomTitleContainer = findViewById(R.id.lytCustomTitleContainer);
        lytCustomTitleContainer.removeAllViews();
        lytCustomTitleContainer.addView(title);
    }

    public View getCustomToolbar() {
        FrameLayout lytCustomTitleContainer = findViewById(R.id.lytCustomTitleContainer);
        // Returns null when no custom title has been set, because getChildAt yields null for an
        // empty container.
        return lytCustomTitleContainer.getChildAt(0);
    }

    public void hideToolbar() {
        View title = getCustomToolbar();
        if (null != title && title.getVisibility() == View.VISIBLE) {
            title.setVisibility(View.GONE);
        }
        if (getToolbar() != null && getToolbar().getVisibility() == View.VISIBLE) {
            getToolbar().setVisibility(View.GONE);
        }
    }

    /**
     * Default hook whose value onCreate passes straight to setTheme.
     */
    public int currentTheme() {
        return -1;
    }

    // status codes: 0 success, 1 empty, 2 error, 3 no network, 4 loading
    @Override
    public void showEmpty() {
        // Like the other state methods, this throws if it is called before onCreate has assigned
        // mLoadingLayout.
        mLoadingLayout.setStatus(1);
    }

    @Override
    public void showError() {
        mLoadingLayout.setStatus(2);
    }

    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(3);
    }

    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(4);
    }

    @Override
    public void showSuccess() {
        mLoadingLayout.setStatus(0);
    }

    @Override
    public LoadingLayout getLoadingLayout() {
        return mLoadingLayout;
    }
}
