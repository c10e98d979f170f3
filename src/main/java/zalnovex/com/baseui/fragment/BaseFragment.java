/*
 * Gives every page one lifecycle path. onCreateView asks the subclass for its view and binds
 * annotated fields to it, then onViewCreated calls initView with those fields ready, and
 * onDestroyView closes the shared progress dialog. Subclasses override createDataView instead of
 * onCreateView.
 */
package zalnovex.com.baseui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import zalnovex.com.baseui.R;

/**
 * The pages' base: the view comes from {@link #createDataView}, is bound, and {@link #initView()} runs
 * once the subclass's onCreateView has returned, before the page starts.
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog mProgressDialog;

    public abstract View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createDataView(inflater, container, savedInstanceState);
        // Binding happens before the view is returned, so fields bound by ButterKnife are already
        // set when initView runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from staying on screen after the page's view is gone.
        dismissProgressDialog();
        super.onDestroyView();
    }

    public void showProgressDialog() {
        // Without an attached activity there is no context to build the dialog from, so the call
        // is ignored.
        if (getActivity() == null) {
            return;
        }
        // The dialog is built once and reused, and a call while it already shows does nothing.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.status_loading));
            // A touch outside does not close it; the back key still can, since the dialog stays
            // cancelable.
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
