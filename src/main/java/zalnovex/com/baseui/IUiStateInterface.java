/*
 * Declares what a state-aware screen provides: its own data view, switches to the empty, error,
 * no-network, loading and success states, and the LoadingLayout that holds them.
 */
package zalnovex.com.baseui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zalnovex.com.baseui.loadingLayout.LoadingLayout;

/**
 * A screen that builds its own content view and can show the states of its data over it.
 */
public interface IUiStateInterface {

    View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void showEmpty();

    void showError();

    void showNoNetwork();

    void showLoading();

    void showSuccess();

    LoadingLayout getLoadingLayout();
}
