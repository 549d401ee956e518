// Stands in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served
// here): one to three cascading wheels; a row shows item.toString().
// Wheel tags for tests: "options1", "options2", "options3"; confirm = "btnSubmit" (see
// BasePickerView). Selecting on a wheel refills the wheels after it, starting at their first row.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows always show String.valueOf(item). A null item therefore reads "null", where the library's
 * WheelView shows an empty string. An IPickerViewData item shows its toString() rather than
 * getPickerViewText().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel1, wheel2, wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean outSideCancelable) {
        super(context, outSideCancelable);
        this.listener = listener;
        wheel1 = addWheel("options1");
        wheel2 = addWheel("options2");
        wheel3 = addWheel("options3");
        wheel1.setOnItemSelectedListener(i -> fill2());
        wheel2.setOnItemSelectedListener(i -> fill3());
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        select(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        select(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select(option1, option2, option3);
    }

    /** Redraws from the lists (the callers may have changed them since setPicker). */
    @Override
    public void show() {
        select(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem());
        super.show();
    }

    private void select(int o1, int o2, int o3) {
        wheel1.setItems(texts(options1));
        wheel1.setCurrentItem(o1);
        if (options2 != null) wheel2.setCurrentItem(o2);
        if (options3 != null) wheel3.setCurrentItem(o3);
    }

    private void fill2() {
        if (options2 == null) return;
        wheel2.setItems(texts(at(options2, wheel1.getCurrentItem())));
        wheel2.setCurrentItem(0);
    }

    private void fill3() {
        if (options3 == null) return;
        wheel3.setItems(texts(at(at(options3, wheel1.getCurrentItem()), wheel2.getCurrentItem())));
        wheel3.setCurrentItem(0);
    }

    private static <E> E at(List<E> list, int i) {
        return list != null && i >= 0 && i < list.size() ? list.get(i) : null;
    }

    private static List<String> texts(List<?> list) {
        List<String> out = new ArrayList<>();
        if (list != null) for (Object o : list) out.add(String.valueOf(o));
        return out;
    }

    @Override
    protected void onSubmit() {
        if (listener != null)
            listener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2 != null ? wheel2.getCurrentItem() : 0,
                    options3 != null ? wheel3.getCurrentItem() : 0, null);
    }
}
