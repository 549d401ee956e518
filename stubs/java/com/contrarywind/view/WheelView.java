// Stands in for Android-PickerView's com.contrarywind.view.WheelView (not served here): a
// NumberPicker that shows a list of texts and reports the selected index.
// Tests pick a row with setCurrentItem(index); unlike scrolling it also tells the listener, so the
// pickers' dependent wheels follow.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelected(newVal);
        });
    }

    /** Replaces the rows; the selection stays where it was, limited to the new rows. */
    public void setItems(List<String> list) {
        items = list;
        String[] shown = list.isEmpty() ? new String[]{""} : list.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
    }

    public List<String> getItems() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
        if (listener != null) listener.onItemSelected(getValue());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
