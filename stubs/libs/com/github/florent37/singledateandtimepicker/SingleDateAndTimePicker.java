// Stand-in for florent37's SingleDateAndTimePicker view (not served): day, month and year wheels
// (Android NumberPickers) with the members the app calls: a default date, a latest date and the date chosen.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

/**
 * Only day, month and year wheels exist in this stub, so getDate gives midnight of the chosen day.
 * The real SingleDateAndTimePicker also shows hour and minute wheels by default and has setters
 * that choose which wheels show.
 */
public class SingleDateAndTimePicker extends LinearLayout {
  private final NumberPicker day;
  private final NumberPicker month;
  private final NumberPicker year;
  private Date maxDate;

  public SingleDateAndTimePicker(Context context) {
    this(context, null);
  }

  public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    day = wheel(context, 1, 31);
    month = wheel(context, 0, 11);
    month.setDisplayedValues(new DateFormatSymbols().getMonths());
    year = wheel(context, 1900, 2100);
    NumberPicker.OnValueChangeListener clamp = (picker, oldValue, newValue) -> clamp();
    day.setOnValueChangedListener(clamp);
    month.setOnValueChangedListener(clamp);
    year.setOnValueChangedListener(clamp);
    setDefaultDate(new Date());
  }

  private NumberPicker wheel(Context context, int min, int max) {
    NumberPicker picker = new NumberPicker(context);
    picker.setMinValue(min);
    picker.setMaxValue(max);
    picker.setWrapSelectorWheel(false);
    addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    return picker;
  }

  public void setMaxDate(Date maxDate) {
    this.maxDate = maxDate;
    Calendar cal = Calendar.getInstance();
    cal.setTime(maxDate);
    year.setMaxValue(cal.get(Calendar.YEAR));
    clamp();
  }

  public void setDefaultDate(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    year.setValue(cal.get(Calendar.YEAR));
    month.setValue(cal.get(Calendar.MONTH));
    day.setValue(cal.get(Calendar.DAY_OF_MONTH));
    clamp();
  }

  public Date getDate() {
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(year.getValue(), month.getValue(), day.getValue());
    return cal.getTime();
  }

  /** Keeps the day within the month and the date at or before the latest date. */
  private void clamp() {
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(year.getValue(), month.getValue(), 1);
    day.setMaxValue(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
    if (maxDate != null && getDate().after(maxDate)) {
      Calendar max = Calendar.getInstance();
      max.setTime(maxDate);
      month.setValue(max.get(Calendar.MONTH));
      day.setValue(max.get(Calendar.DAY_OF_MONTH));
    }
  }
}
