/*
 * Builds a QMUI dialog whose content is a padded vertical column holding one EditText with a gray
 * TextView below it. setHint and setTextString only store values, which onBuildContent applies
 * when the content is built, so they must be called before the dialog is created. setText and
 * getText work on the TextView directly, so the content must already exist. getEditText exposes
 * the input field for reading what the user typed.
 */
package com.zalnovex.xiamendada.view.shop.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class NoderDialogBuilder extends QMUIDialog.AutoResizeDialogBuilder {

    private Context mContext;
    private EditText mEditText;
    /**
     * Applied as the EditText hint during onBuildContent, so changing it later does not affect
     * content that is already built.
     */
    String hint = "";
    String text = "";
    TextView textView;

    public NoderDialogBuilder(Context context) {
        super(context);
        mContext = context;
    }

    public EditText getEditText() {
        return mEditText;
    }

    @Override
    public View onBuildContent(final QMUIDialog dialog, ScrollView parent) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);

        // Gives 20dp of padding on all four sides, converted to pixels for this context.
        int padding = QMUIDisplayHelper.dp2px(mContext, 20);
        layout.setPadding(padding, padding, padding, padding);

        mEditText = new EditText(mContext);
        // Swaps the default EditText background for the bottom-border drawable from the theme
        // attribute, while keeping the EditText's existing padding.
        QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(mContext, R.attr.qmui_list_item_bg_with_border_bottom));
        int editTextHeight = QMUIDisplayHelper.dpToPx(50);
        LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editTextHeight);
        // Leaves a 15dp gap between the input field and the text below it.
        editTextLP.bottomMargin = QMUIDisplayHelper.dp2px(mContext, 15);
        mEditText.setHint(hint);
        mEditText.setLayoutParams(editTextLP);
        layout.addView(mEditText);

        textView = new TextView(mContext);
        textView.setText(text);
        textView.setLineSpacing(QMUIDisplayHelper.dp2px(mContext, 4), 1.0f);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_deep));
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(textView);
        return layout;
    }

    public NoderDialogBuilder setText(String text) {
        // textView is null until onBuildContent has run.
        textView.setText(text);
        return this;
    }

    public NoderDialogBuilder setTextString(String text) {
        this.text = text;
        return this;
    }

    public NoderDialogBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * String.valueOf turns the TextView's CharSequence into a String.
     */
    public String getText(){
        return String.valueOf(textView.getText());
    }
}
