// Stand-in for Android-PickerView's OptionsPickerView (the library can't be had): a bottom panel with up to
// three wheel columns, linked (setPicker: the items of a column hang on the choice in the one before)
// or independent (setNPicker; a null list is an absent column). 确定 hands the chosen index of each
// column (0 for an absent one) to the listener; with no items in the first column it only closes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.zalnovex.xiamendada.R;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int textColorCenter;
        private int contentTextSize;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /** The platform's wheel has no divider colour to set: kept as the platform draws it. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            this.contentTextSize = sp;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private static final int[] IDS = {R.id.pickerview_options1, R.id.pickerview_options2, R.id.pickerview_options3};

    private final PickerDialog frame;
    private final PickerDialog.Wheel[] wheels = new PickerDialog.Wheel[3];
    private final int[] selected = new int[3];
    private final List<?>[] independent = new List<?>[3];
    private List<?> level1 = Collections.emptyList();
    private List<?> level2;
    private List<?> level3;
    private boolean linked = true;
    private boolean filling;

    private OptionsPickerView(final Builder builder) {
        frame = new PickerDialog(builder.context, builder.title, false, new Runnable() {
            @Override
            public void run() {
                if (itemsOf(0).isEmpty()) {
                    return;
                }
                builder.listener.onOptionsSelect(index(0), index(1), index(2), frame.submit);
            }
        });
        for (int i = 0; i < 3; i++) {
            final int column = i;
            wheels[i] = frame.column(IDS[i], builder.textColorCenter, builder.contentTextSize);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (filling) {
                        return;
                    }
                    selected[column] = newVal;
                    if (linked) {
                        for (int next = column + 1; next < 3; next++) {
                            selected[next] = 0;
                        }
                    }
                    refresh();
                }
            });
        }
        refresh();
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        linked = true;
        level1 = options1Items;
        level2 = options2Items;
        level3 = options3Items;
        refresh();
    }

    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        linked = false;
        level1 = options1Items;
        independent[1] = options2Items;
        independent[2] = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
        refresh();
    }

    /**
     * This opens a platform Dialog pinned to the bottom of the screen, whereas the library adds
     * its panel to the activity's own view tree.
     */
    public void show() {
        frame.show();
    }

    /** The items a column shows now, or null for an absent column. */
    private List<?> itemsOf(int column) {
        if (column == 0) {
            return level1 == null ? Collections.emptyList() : level1;
        }
        if (!linked) {
            return independent[column];
        }
        List<?> levels = column == 1 ? level2 : level3;
        if (levels == null) {
            return null;
        }
        Object items = at(levels, index(0));
        if (column == 2) {
            items = items instanceof List ? at((List<?>) items, index(1)) : null;
        }
        return items instanceof List ? (List<?>) items : Collections.emptyList();
    }

    private static Object at(List<?> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }

    /** The chosen index of a column, within its items (0 when it has none). */
    private int index(int column) {
        List<?> items = itemsOf(column);
        return items == null || items.isEmpty() ? 0 : Math.max(0, Math.min(selected[column], items.size() - 1));
    }

    private void refresh() {
        filling = true;
        for (int column = 0; column < 3; column++) {
            List<?> items = itemsOf(column);
            NumberPicker wheel = wheels[column];
            wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
            String[] texts = new String[items == null ? 1 : Math.max(1, items.size())];
            texts[0] = "";
            for (int i = 0; items != null && i < items.size(); i++) {
                Object item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(index(column));
        }
        filling = false;
    }
}
