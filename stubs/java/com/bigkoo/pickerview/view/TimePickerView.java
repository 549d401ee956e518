// Stands in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (not served here):
// year / month / day / hour / minute wheels, starting at the current time.
// Wheel tags and indexes for tests: "year" (index = year - 1900), "month" (month - 1),
// "day" (day - 1), "hour" (hour), "min" (minute); confirm = "btnSubmit" (see BasePickerView).
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Always shows hour and minute wheels beside year, month and day, whereas the library's picker
 * shows only year, month and day unless its type is set.
 */
public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final WheelView year, month, day, hour, minute;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context, true);
        this.listener = listener;
        year = addWheel("year");
        month = addWheel("month");
        day = addWheel("day");
        hour = addWheel("hour");
        minute = addWheel("min");
        Calendar now = Calendar.getInstance();
        year.setItems(range(START_YEAR, END_YEAR));
        year.setCurrentItem(now.get(Calendar.YEAR) - START_YEAR);
        month.setItems(range(1, 12));
        month.setCurrentItem(now.get(Calendar.MONTH));
        fillDays();
        day.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        hour.setItems(range(0, 23));
        hour.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        minute.setItems(range(0, 59));
        minute.setCurrentItem(now.get(Calendar.MINUTE));
        // the day wheel follows the month length
        year.setOnItemSelectedListener(i -> fillDays());
        month.setOnItemSelectedListener(i -> fillDays());
    }

    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        day.setItems(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.valueOf(i));
        return list;
    }

    @Override
    protected void onSubmit() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1,
                hour.getCurrentItem(), minute.getCurrentItem(), 0);
        if (listener != null) listener.onTimeSelect(c.getTime(), null);
    }
}
