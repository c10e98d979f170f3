// Stand-in for support-v13's ViewCompat (support-v13 is not served): the one helper the app calls,
// handed on to the platform.
package android.support.v13.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewCompat {

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
