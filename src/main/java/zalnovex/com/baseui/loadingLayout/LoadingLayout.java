/*
 * Adds one full-size TextView over the layout's children and changes its text and visibility
 * according to the status code.
 */
package zalnovex.com.baseui.loadingLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import zalnovex.com.baseui.R;

/**
 * Holds the screen's content and shows a page over it for the states that have no content.
 * Status codes: 0 content, 1 empty, 2 error, 3 no network, 4 loading.
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Index 0 is never read, because status 0 returns before the lookup.
     */
    private static final int[] STATUS_TEXT = {0, R.string.status_empty, R.string.status_error,
            R.string.status_no_network, R.string.status_loading};

    private final TextView mStatusView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStatusView = new TextView(context);
        mStatusView.setGravity(Gravity.CENTER);
        mStatusView.setBackgroundResource(R.color.status_background);
        // Clickable, so touches on the overlay do not reach the content underneath.
        mStatusView.setClickable(true);
        mStatusView.setVisibility(GONE);
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        // Any code outside 1 to 4 hides the overlay just as 0 does: setStatus(5) or setStatus(-1)
        // shows the content, while setStatus(2) shows the error text.
        if (status <= 0 || status >= STATUS_TEXT.length) {
            mStatusView.setVisibility(GONE);
            return;
        }
        mStatusView.setText(STATUS_TEXT[status]);
        mStatusView.setVisibility(VISIBLE);
        // Children inflated from XML are added after the constructor and so sit above the overlay,
        // which is why it is moved to the top each time it is shown.
        bringChildToFront(mStatusView);
    }
}
