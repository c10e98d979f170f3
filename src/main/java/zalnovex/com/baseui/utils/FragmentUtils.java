/*
 * Swaps the fragment in a container in one call; the class only holds static helpers and cannot be
 * instantiated.
 */
package zalnovex.com.baseui.utils;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Puts the fragment into the container in place of what it held, without a back stack entry. */
    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }
}
