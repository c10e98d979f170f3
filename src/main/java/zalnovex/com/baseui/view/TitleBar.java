/*
 * Built in code only, since the single constructor takes just a context. It inflates its layout
 * into itself and keeps the four parts it changes; right-hand buttons appear in the order they are
 * added.
 */
package zalnovex.com.baseui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zalnovex.com.baseui.R;

/**
 * The title bar that BaseActivity puts in place of the support Toolbar: a back button (hidden until
 * enabled), a title, a centre area that can hold a view instead of the title, and right-hand buttons.
 */
public class TitleBar extends FrameLayout {

    private final ImageView mBack;
    private final TextView mTitle;
    private final LinearLayout mCenter;
    private final LinearLayout mRight;

    public TitleBar(Context context) {
        super(context);
        // Attached to this FrameLayout at once, so the ids below are found among its children.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        mBack = findViewById(R.id.ivTitleBack);
        mTitle = findViewById(R.id.tvTitleBarTitle);
        mCenter = findViewById(R.id.lytTitleCenter);
        mRight = findViewById(R.id.lytTitleRight);
    }

    public ImageView getBackView() {
        return mBack;
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    /** Shows the view in the middle of the bar instead of the title; it is laid out in a LinearLayout. */
    public TitleBar setCenterView(View view) {
        mTitle.setVisibility(GONE);
        // Clears any earlier centre view so only the latest one shows; the title stays hidden
        // afterwards.
        mCenter.removeAllViews();
        mCenter.addView(view);
        mCenter.setVisibility(VISIBLE);
        return this;
    }

    public TextView addRightButton(String text, View.OnClickListener listener) {
        // Inflated against the right-hand layout without attaching, so the root gets that layout's
        // params; the layout's root must be a TextView for the cast to hold.
        TextView button = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.item_title_button, mRight, false);
        button.setText(text);
        button.setOnClickListener(listener);
        mRight.addView(button);
        return button;
    }
}
