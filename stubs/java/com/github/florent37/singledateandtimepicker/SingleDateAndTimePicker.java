// Stand-in for florent37's SingleDateAndTimePicker (not served by Maven Central). Not the real
// library: a small replacement with three wheels (day, month, year) made of Android NumberPickers.
// The time of day comes from the default date. A maximum date, once set, bounds the year wheel, and
// checkPickersMinMax() (also run after each turn of a wheel) moves the selection back to it.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {
    private static final int YEARS_SHOWN = 100;

    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar selected = Calendar.getInstance();
    private Date maxDate;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dayPicker = addWheel(context);
        monthPicker = addWheel(context);
        yearPicker = addWheel(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new DateFormatSymbols(Locale.getDefault()).getMonths());
        showSelection();
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            int day = dayPicker.getValue();
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, yearPicker.getValue());
            selected.set(Calendar.MONTH, monthPicker.getValue());
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            checkPickersMinMax();
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setDefaultDate(Date date) {
        selected.setTime(date);
        showSelection();
    }

    public void setMaxDate(Date date) {
        maxDate = date;
        showSelection();
    }

    /** Brings the selected date back to the maximum when it lies past it. */
    public void checkPickersMinMax() {
        if (maxDate != null && selected.getTime().after(maxDate)) {
            selected.setTime(maxDate);
        }
        showSelection();
    }

    public Date getDate() {
        return selected.getTime();
    }

    private void showSelection() {
        int lastYear = Calendar.getInstance().get(Calendar.YEAR);
        if (maxDate != null) {
            Calendar max = Calendar.getInstance();
            max.setTime(maxDate);
            lastYear = max.get(Calendar.YEAR);
        }
        yearPicker.setMinValue(Math.min(lastYear - YEARS_SHOWN, selected.get(Calendar.YEAR)));
        yearPicker.setMaxValue(Math.max(lastYear, selected.get(Calendar.YEAR)));
        yearPicker.setValue(selected.get(Calendar.YEAR));
        monthPicker.setValue(selected.get(Calendar.MONTH));
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));
    }
}
