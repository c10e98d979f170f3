package zalnovex.com.baseui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import zalnovex.com.baseui.R;
import zalnovex.com.baseui.view.TitleBar;

/**
 * The screens' base: StateActivity's content and states, the app's theme, a custom title bar in place
 * of the Toolbar, the views bound once the content is in place, and a progress dialog.
 */
public abstract class BaseActivity extends StateActivity {

    private TitleBar mTitleBar;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleBar = new TitleBar(this);
        setCustomToolbar(mTitleBar);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public int currentTheme() {
        return R.style.AppTheme;
    }

    @Override
    public TitleBar getCustomToolbar() {
        return mTitleBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    /** Shows the title bar's back button, which closes the screen unless the caller sets another listener. */
    public View enableBack() {
        View back = mTitleBar.getBackView();
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return back;
    }

    public Context getContext() {
        return this;
    }

    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.status_loading));
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    /** Shows the progress dialog, which closes by itself after ms at the latest. */
    public void showProgressDialogDelay(long ms) {
        showProgressDialog();
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, ms);
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
