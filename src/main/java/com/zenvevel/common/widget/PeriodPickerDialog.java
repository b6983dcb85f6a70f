/*
 * Builds a bottom dialog with a year wheel and, for quarters or months, a second wheel of the
 * parts of a year; the part count comes in through the builder's protected constructor. create
 * inflates the layout, fills both wheels with formatted labels and preselects either the given
 * {year, part} or today's year and part. One listener, shared by both wheels, pulls the selection
 * back inside the min and max dates after each scroll and also runs once before showing. The
 * confirm button turns the wheel indexes back into year and part numbers, reports them with their
 * labels and the joined text, then dismisses the dialog.
 */
package com.zenvevel.common.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zenvevel.common.R;
import com.zenvevel.common.util.DeviceUtil;
import com.zenvevel.common.view.layer.DialogUtil;
import com.zenvevel.common.widget.loopview.LoopListener;
import com.zenvevel.common.widget.loopview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Shared bottom picker of DatePickerYearDialog, DatePickerQuarterDialog and DatePickerMonthDialog:
 * a year wheel and, unless the period is a whole year, a wheel of the year's parts (4 quarters or
 * 12 months). Dates given to the builder are {year, month 1-12}; the result is {year, part}.
 */
public class PeriodPickerDialog extends Dialog {

    /** Told the chosen {year, part}, their wheel labels and the joined text. */
    public interface OnPeriodSelectedListener {
        void onDateSelected(int[] values, String[] strValues, String text);
    }

    PeriodPickerDialog(Context context) {
        super(context, R.style.DatePickerTheme);
    }

    public static class Builder {
        private final Context context;
        /** 1 for years alone, 4 for quarters, 12 for months. */
        private final int partsPerYear;
        private int startYear = 1900;
        private int endYear = 2100;
        private int[] maxDate;
        private int[] minDate;
        private int[] preSelectedDate;
        private String split = "-";
        private OnPeriodSelectedListener listener;

        protected Builder(Context context, int partsPerYear) {
            this.context = context;
            this.partsPerYear = partsPerYear;
        }

        protected Builder setListener(OnPeriodSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setStartYear(int year) {
            startYear = year;
            return this;
        }

        public Builder setEndYear(int year) {
            endYear = year;
            return this;
        }

        /** {year, month 1-12}; a null or shorter array leaves that bound open. */
        public Builder setMaxDate(int[] maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder setMinDate(int[] minDate) {
            this.minDate = minDate;
            return this;
        }

        /** {year, part}; without it the wheels start at today. */
        public Builder setPreSelectedDate(int[] preSelectedDate) {
            this.preSelectedDate = preSelectedDate;
            return this;
        }

        public Builder setSplit(String split) {
            // A null or empty separator keeps the default "-".
            if (!TextUtils.isEmpty(split)) this.split = split;
            return this;
        }

        /** The part that holds a 1-12 month. */
        private int partOf(int month) {
            // Integer division maps months onto equal parts, e.g. with 4 parts month 7 gives
            // 6*4/12+1 = 3 and month 12 gives 11*4/12+1 = 4. With 12 parts each month is its own
            // part, and with 1 part every month gives 1.
            return (month - 1) * partsPerYear / 12 + 1;
        }

        public PeriodPickerDialog create() {
            final PeriodPickerDialog dialog = new PeriodPickerDialog(context);
            @SuppressLint("InflateParams")
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker_half_year, null);
            Calendar calendar = Calendar.getInstance();
            // The two years may be given in either order; 2100 and 1900 still give the range 1900
            // to 2100.
            final int minYear = Math.min(startYear, endYear);
            final int maxYear = Math.max(startYear, endYear);

            final LoopView<DialogUtil.LoopData> loopYear = contentView.findViewById(R.id.loop_year);
            loopYear.setNotLoop();
            // count is maxYear - minYear + 1, so the default range gives 201 labels, and wheel
            // index i stands for year minYear + i.
            loopYear.setArrayList(labels(minYear, maxYear - minYear + 1, "%d"));
            int year = preSelectedDate != null && preSelectedDate.length > 0 ? preSelectedDate[0] : calendar.get(Calendar.YEAR);
            // The wheel index is the offset from the first year, e.g. 2024 in the default range is
            // index 124.
            loopYear.setCurrentItem(year - minYear);

            final LoopView<DialogUtil.LoopData> loopPart = contentView.findViewById(R.id.loop_quarter);
            loopPart.setNotLoop();
            // Labels run "01" up to "04" or "12". A years-only picker still builds a single "01"
            // item, but the wheel is hidden.
            loopPart.setArrayList(labels(1, partsPerYear, "%02d"));
            loopPart.setVisibility(partsPerYear > 1 ? View.VISIBLE : View.GONE);
            // Calendar.MONTH counts from 0, so +1 turns it into the 1-12 month that partOf
            // expects. Parts are 1-based while wheel indexes are 0-based, hence part - 1.
            int part = preSelectedDate != null && preSelectedDate.length > 1 ? preSelectedDate[1] : partOf(calendar.get(Calendar.MONTH) + 1);
            loopPart.setCurrentItem(part - 1);

            // Keeps the wheels between the bounds after each scroll.
            LoopListener clamp = index -> {
                int y = minYear + loopYear.getCurrentItem();
                int p = loopPart.getCurrentItem() + 1;
                if (minDate != null && minDate.length > 0) {
                    // A year before the minimum snaps to it, and y takes the new year so the part
                    // check below compares against it.
                    if (y < minDate[0]) {
                        loopYear.setCurrentItem(minDate[0] - minYear);
                        y = minDate[0];
                    }
                    // In the minimum year an earlier part moves up to the part holding the minimum
                    // month. E.g. for quarters with minDate {2020, 5}, partOf(5) = 2, so Q1 of
                    // 2020 becomes index 1.
                    if (y == minDate[0] && minDate.length > 1 && p < partOf(minDate[1]))
                        loopPart.setCurrentItem(partOf(minDate[1]) - 1);
                }
                if (maxDate != null && maxDate.length > 0) {
                    if (y > maxDate[0]) {
                        loopYear.setCurrentItem(maxDate[0] - minYear);
                        y = maxDate[0];
                    }
                    // In the maximum year a later part moves down. E.g. for quarters with maxDate
                    // {2025, 8}, partOf(8) = 3, so Q4 of 2025 becomes index 2.
                    if (y == maxDate[0] && maxDate.length > 1 && p > partOf(maxDate[1]))
                        loopPart.setCurrentItem(partOf(maxDate[1]) - 1);
                }
            };
            loopYear.setListener(clamp);
            loopPart.setListener(clamp);
            // Runs the clamp once so a preselected or current date outside the bounds starts
            // inside them; the listener ignores the index argument.
            clamp.onItemSelect(0);

            contentView.findViewById(R.id.btn_determine).setOnClickListener(v -> {
                int y = minYear + loopYear.getCurrentItem();
                String yearStr = loopYear.getCurrentItemValue();
                // A years-only picker reports a one-element array and only the year label.
                // Otherwise, year 2023 with the month wheel at index 2 gives {2023, 3}, labels
                // {"2023", "03"} and "2023-03" with the default separator.
                if (partsPerYear > 1) {
                    String partStr = loopPart.getCurrentItemValue();
                    listener.onDateSelected(new int[]{y, loopPart.getCurrentItem() + 1},
                            new String[]{yearStr, partStr}, yearStr + split + partStr);
                } else {
                    listener.onDateSelected(new int[]{y}, new String[]{yearStr}, yearStr);
                }
                dialog.dismiss();
            });
            // Cancelling closes the dialog without telling the listener.
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());

            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            DeviceUtil.Companion.setWindowAttributes(context, window);
            window.setWindowAnimations(R.style.DialogAnimalBottom);
            dialog.setContentView(contentView);
            // A tap outside the dialog dismisses it as well.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /**
         * Makes count consecutive labels from start, e.g. (1, 4, "%02d") gives "01" to "04".
         */
        private static List<DialogUtil.LoopData> labels(int start, int count, String format) {
            List<DialogUtil.LoopData> list = new ArrayList<>();
            for (int i = start; i < start + count; i++) {
                // A fixed locale keeps the digits the same whatever the device's language is.
                final String label = String.format(Locale.CHINA, format, i);
                list.add(new DialogUtil.LoopData() {
                    // Each item holds its own formatted label, which setStrValue can replace.
                    private String str = label;

                    @Override
                    public void setStrValue(String strValue) {
                        str = strValue;
                    }

                    @Override
                    public String getStrValue() {
                        return str;
                    }
                });
            }
            return list;
        }
    }
}
