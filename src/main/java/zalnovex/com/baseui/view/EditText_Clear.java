/*
 * Wires its own listeners in the constructor. An editor-action listener passes the submitted text
 * to the callback, and a text watcher shows or hides the clear icon on every edit. A touch
 * override turns a release over that icon into clearing the text, which fires the watcher and
 * hides the icon again.
 */
package zalnovex.com.baseui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import zalnovex.com.baseui.R;

/**
 * A one-line search field: the keyboard's search (or enter) key hands the text to the ICallBack, and
 * a clear icon at its right, shown while there is text, empties it.
 */
public class EditText_Clear extends AppCompatEditText {

    private final Drawable mClearDrawable;
    private ICallBack mCallBack;

    public EditText_Clear(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear);
        int size = (int) getTextSize();
        // The icon is sized to the text so the two match, and setCompoundDrawables draws only
        // drawables whose bounds are set.
        mClearDrawable.setBounds(0, 0, size, size);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
                    return false;
                }
                // A hardware enter key sends a down and an up event. Only the down, or an IME
                // action that comes with no event, reaches the callback, so one press searches
                // once; returning true consumes both events.
                if (mCallBack != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    mCallBack.SearchAciton(getText().toString());
                }
                return true;
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClear(s.length() > 0);
            }
        });
        showClear(length() > 0);
    }

    public void setCallBack(ICallBack callBack) {
        mCallBack = callBack;
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and changes only the right one.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release counts, and only within the icon's width inside the right padding. For a
        // 600 px field with 20 px padding and a 40 px icon, that means x from 540 up.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
