/*
 * Builds a bottom-sheet dialog for picking a year and one of two half-year periods, then reports
 * the choice as strings to a listener. The nested Builder holds optional minimum, maximum and
 * preselected year/month values, and create() fills a year wheel and a two-entry half-year wheel.
 * Months are turned into a wheel index with TimeUtil.getHalfYear minus one. One shared listener
 * clamps both wheels to the bounds, and the confirm button joins the year text and the half-year
 * label.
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
import com.zenvevel.common.util.TimeUtil;
import com.zenvevel.common.view.layer.DialogUtil;
import com.zenvevel.common.widget.loopview.LoopListener;
import com.zenvevel.common.widget.loopview.LoopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePickerHalfYearDialog extends Dialog {

    /**
     * Static and shared by every dialog of this class; setStartYear/setEndYear change them for all
     * later instances too. The year index is year minus MIN_YEAR.
     */
    private static int MAX_YEAR = 2100;
    private static int MIN_YEAR = 1900;

    private DatePickerHalfYearDialog(final Context context, final int themeResId) {
        super(context, themeResId);
    }

    private void setParams(Params params) {
        this.params = params;
    }

    private Params params;

    public static class Builder {
        private final Context context;
        private final Params params;
        /**
         * Only year and month bounds exist; each month is reduced to a half-year index before it
         * is compared or applied.
         */
        private Integer maxYear;
        private Integer maxMonth;
        private Integer minYear;
        private Integer minMonth;
        private Integer preSelectedYear;
        private Integer preSelectedMonth;
        private String mSplit = "-";

        private int startYear;
        private int endYear;

        public Builder(Context context) {
            this.context = context;
            this.params = new Params();
        }

        public Builder setStartYear(int year) {
            DatePickerHalfYearDialog.MIN_YEAR = year;
            return this;
        }

        public Builder setEndYear(int year) {
            DatePickerHalfYearDialog.MAX_YEAR = year;
            return this;
        }

        /**
         * Reads year then month (1-based); a one-element array sets only the year, and null
         * changes nothing.
         */
        public Builder setMaxDate(int[] maxDate) {
            if (maxDate != null) {
                if (maxDate.length > 0) maxYear = maxDate[0];
                if (maxDate.length > 1) maxMonth = maxDate[1];
            }
            return this;
        }

        public Builder setMinDate(int[] minDate) {
            if (minDate != null) {
                if (minDate.length > 0) minYear = minDate[0];
                if (minDate.length > 1) minMonth = minDate[1];
            }
            return this;
        }

        public Builder setPreSelectedDate(int[] preSelectedDate) {
            if (preSelectedDate != null) {
                if (preSelectedDate.length > 0) preSelectedYear = preSelectedDate[0];
                if (preSelectedDate.length > 1) preSelectedMonth = preSelectedDate[1];
            }
            return this;
        }

        public Builder setSplit(String split) {
            // A null or empty separator keeps the previous one, which is "-" by default.
            if (!TextUtils.isEmpty(split)) mSplit = split;
            return this;
        }

        private int[] getCurIntValues() {
            int year = Integer.parseInt(params.loopYear.getCurrentItemValue());
            int month = Integer.parseInt(params.loopQuarter.getCurrentItemValue());
            return new int[]{year, month};
        }

        /**
         * The second entry is the half-year label text from resources, not a number.
         */
        private String[] getCurStrValues() {
            String year = params.loopYear.getCurrentItemValue();
            String month = params.loopQuarter.getCurrentItemValue();
            return new String[]{year, month};
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            params.callback = listener;
            return this;
        }

        public DatePickerHalfYearDialog create() {
            final DatePickerHalfYearDialog dialog = new DatePickerHalfYearDialog(context, params.shadow ? R.style.DatePickerTheme : R.style.NoShadowTheme);
            @SuppressLint("InflateParams")
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker_half_year, null);

            Calendar calendar = Calendar.getInstance();

            LoopView<DialogUtil.LoopData> loopYear = contentView.findViewById(R.id.loop_year);
            // Years are four digits, so "%02d" leaves them unchanged, for example "1900" to
            // "2100".
            loopYear.setArrayList(toStringList(MIN_YEAR, MAX_YEAR - MIN_YEAR + 1, "%02d"));
            if (preSelectedYear != null) {
                loopYear.setCurrentItem(preSelectedYear - MIN_YEAR);
            } else {
                loopYear.setCurrentItem(calendar.get(Calendar.YEAR) - MIN_YEAR);
            }
            loopYear.setNotLoop();

            LoopView<DialogUtil.LoopData> loopQuarter = contentView.findViewById(R.id.loop_quarter);
            // Index 0 holds the first half-year label and index 1 the second, in the order they
            // are passed.
            loopQuarter.setArrayList(toStringList(context.getResources().getString(R.string.halfyear_up), context.getResources().getString(R.string.halfyear_down)));
            if (preSelectedMonth != null) {
                // The value from getHalfYear, minus one, is used as the index on the two-entry
                // wheel.
                loopQuarter.setCurrentItem(TimeUtil.Companion.getHalfYear(preSelectedMonth) - 1);
            } else {
                // Calendar.MONTH is 0-based, so one is added to get the 1-based month that
                // getHalfYear is given.
                loopQuarter.setCurrentItem(TimeUtil.Companion.getHalfYear(calendar.get(Calendar.MONTH) + 1) - 1);
            }
            loopQuarter.setNotLoop();

            // Shared by both wheels, so scrolling either one re-checks the year bounds and the
            // half-year bounds.
            LoopListener listener = index -> {

                Calendar.getInstance();

                if (minYear != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear) {
                        // Compares wheel indexes; if minMonth's half is the second, the first half
                        // is moved up to index 1.
                        if (minMonth != null && loopQuarter.getCurrentItem() < TimeUtil.Companion.getHalfYear(minMonth) - 1) {
                            loopQuarter.setCurrentItem(TimeUtil.Companion.getHalfYear(minMonth) - 1);
                        }
                    } else if (Integer.parseInt(loopYear.getCurrentItemValue()) < minYear) {
                        loopYear.setCurrentItem(minYear - MIN_YEAR);
                        if (minMonth != null && loopQuarter.getCurrentItem() < TimeUtil.Companion.getHalfYear(minMonth) - 1) {
                            loopQuarter.setCurrentItem(TimeUtil.Companion.getHalfYear(minMonth) - 1);
                        }
                    }
                }

                if (maxYear != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear) {
                        // Only a maxMonth of 6 or below limits the choice, forcing the first half;
                        // any later maxMonth allows both halves.
                        if (maxMonth != null && loopQuarter.getCurrentItem() > 0 && maxMonth <= 6) {
                            loopQuarter.setCurrentItem(0);
                        }
                    } else if (Integer.parseInt(loopYear.getCurrentItemValue()) > maxYear) {
                        loopYear.setCurrentItem(maxYear - MIN_YEAR);
                        if (maxMonth != null && loopQuarter.getCurrentItem() > 0 && maxMonth <= 6) {
                            loopQuarter.setCurrentItem(0);
                        }
                    }
                }
            };

            loopYear.setListener(listener);
            loopQuarter.setListener(listener);

            // The resulting text is the year, the separator, then the half-year label; there is no
            // integer array in this callback.
            contentView.findViewById(R.id.btn_determine).setOnClickListener((v) -> {
                String[] dates = getCurStrValues();
                String date = dates[0] + mSplit + dates[1];
                DatePickerHalfYearDialog.Builder.this.params.callback.onDateSelected(dates, date);
                dialog.dismiss();
            });
            contentView.findViewById(R.id.btn_cancel).setOnClickListener((v) -> dialog.dismiss());
            Window window = dialog.getWindow();

            window.getDecorView().setPadding(0, 0, 0, 0);
            DeviceUtil.Companion.setWindowAttributes(context, window);

            window.setWindowAnimations(R.style.DialogAnimalBottom);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(params.canCancel);
            dialog.setCancelable(params.canCancel);
            // Stored for getCurStrValues, which the confirm click reads once the dialog is
            // showing.
            params.loopYear = loopYear;
            params.loopQuarter = loopQuarter;
            dialog.setParams(params);
            return dialog;
        }

        /**
         * Same as the other picker's helper, but with the format given by the caller; it yields
         * count entries starting at start.
         */
        private static List<DialogUtil.LoopData> toStringList(int start, int count, String format) {
            DialogUtil.LoopData[] datas = new DialogUtil.LoopData[count];

            for (int i = start; i < start + count; i++) {
                DialogUtil.LoopData data = new DialogUtil.LoopData() {
                    private String str;

                    @Override
                    public void setStrValue(String strValue) {
                        str = strValue;
                    }

                    @Override
                    public String getStrValue() {
                        return str;
                    }
                };
                data.setStrValue(String.format(Locale.CHINA, format, i));

                datas[i - start] = data;
            }
            return Arrays.asList(datas);
        }

        /**
         * Wraps each string in a LoopData, keeping the order of the arguments, which sets the
         * wheel index of each entry.
         */
        private static List<DialogUtil.LoopData> toStringList(String... s) {
            List<DialogUtil.LoopData> list = new ArrayList<>();

            for (String v : s) {
                DialogUtil.LoopData data = new DialogUtil.LoopData() {
                    private String str;

                    @Override
                    public void setStrValue(String strValue) {
                        str = strValue;
                    }

                    @Override
                    public String getStrValue() {
                        return str;
                    }
                };
                data.setStrValue(v);

                list.add(data);
            }
            return list;
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String[] strValues, String mTime);
    }

    /**
     * Shared holder for the callback, the two wheels and the theme and cancel flags, both of which
     * default to true.
     */
    private static final class Params {
        private DatePickerHalfYearDialog.OnDateSelectedListener callback;
        private LoopView<DialogUtil.LoopData> loopYear;
        private LoopView<DialogUtil.LoopData> loopQuarter;

        private boolean shadow = true;
        private boolean canCancel = true;
    }
}
