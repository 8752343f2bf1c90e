/*
 * Stand-in for whiteelephant MonthYearPicker (not served): an AlertDialog with a grid of the
 * months (0-11, as Calendar counts them) and a list of the years. Tapping a month or a year
 * selects it and tells the change listener; OK hands the chosen month and year to the
 * OnDateSetListener.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lowest year is fixed at 1900 here, or at maxYear where that is lower, while the library's
 * builder lets callers choose it with setMinYear.
 */
public class MonthPickerDialog extends AlertDialog {
    private int month;
    private int year;

    private MonthPickerDialog(Builder b) {
        super(b.context);
        int minYear = Math.min(b.minYear, b.maxYear);
        month = Math.max(0, Math.min(11, b.month));
        year = Math.max(minYear, Math.min(b.maxYear, b.year));

        GridView months = new GridView(b.context);
        months.setNumColumns(3);
        months.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        months.setAdapter(new ArrayAdapter<>(b.context, android.R.layout.simple_list_item_activated_1,
                Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12)));
        months.setItemChecked(month, true);
        months.setOnItemClickListener((parent, view, position, id) -> {
            month = position;
            if (b.monthListener != null) b.monthListener.onMonthChanged(month);
        });

        List<Integer> yearList = new ArrayList<>();
        for (int y = minYear; y <= b.maxYear; y++) yearList.add(y);
        ListView years = new ListView(b.context);
        years.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        years.setAdapter(new ArrayAdapter<>(b.context, android.R.layout.simple_list_item_activated_1, yearList));
        years.setItemChecked(year - minYear, true);
        years.setSelection(year - minYear);
        years.setOnItemClickListener((parent, view, position, id) -> {
            year = yearList.get(position);
            if (b.yearListener != null) b.yearListener.onYearChanged(year);
        });

        LinearLayout layout = new LinearLayout(b.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!b.yearOnly) layout.addView(months);
        if (!b.monthOnly) layout.addView(years);
        setView(layout);
        setButton(BUTTON_POSITIVE, b.context.getString(android.R.string.ok),
                (dialog, which) -> b.listener.onDateSet(month, year));
        setButton(BUTTON_NEGATIVE, b.context.getString(android.R.string.cancel),
                (dialog, which) -> dialog.cancel());
    }

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(int selectedMonth);
    }

    public interface OnYearChangedListener {
        void onYearChanged(int selectedYear);
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;
        private final int minYear = 1900;
        private int maxYear = 2100;
        private boolean monthOnly;
        private boolean yearOnly;
        private OnMonthChangedListener monthListener;
        private OnYearChangedListener yearListener;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        public Builder showMonthOnly() {
            monthOnly = true;
            return this;
        }

        public Builder showYearOnly() {
            yearOnly = true;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setOnMonthChangedListener(OnMonthChangedListener listener) {
            monthListener = listener;
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener listener) {
            yearListener = listener;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
