/*
 * Builds a bottom-sheet dialog with scroll wheels for year, month and day, and optionally hour and
 * minute, then reports the chosen values to a listener. The nested Builder collects optional
 * minimum, maximum and preselected dates, and create() inflates the layout, fills each LoopView
 * wheel and attaches listeners. When a wheel moves, its listener pulls the wheels back inside the
 * bounds, and a year or month change resizes the day wheel to that month's length. The finished
 * wheels are stored in a shared Params object, which the confirm button reads to build the
 * callback arguments.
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

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePickerDialog extends Dialog {

    /**
     * These limits are static, so every dialog of this class shares them, and
     * setStartYear/setEndYear change them for all later dialogs too. The year wheel index is
     * always year minus MIN_YEAR.
     */
    private static int MAX_YEAR = 2100;
    private static int MIN_YEAR = 1900;

    /**
     * Private, so instances come only from Builder.create(), which also supplies the theme.
     */
    private DatePickerDialog(final Context context, final int themeResId) {
        super(context, themeResId);
    }

    private void setParams(Params params) {
        this.params = params;
    }

    /**
     * Filled by create() after all wheels and listeners are set up.
     */
    private Params params;

    public static class Builder {
        private final Context context;
        private final Params params;
        /**
         * Boxed so that null means no bound; the day, hour and minute bounds take effect only when
         * every coarser bound is also set.
         */
        private Integer maxYear;
        private Integer maxMonth;
        private Integer maxDay;
        private Integer maxHour;
        private Integer maxMinute;
        private Integer minYear;
        private Integer minMonth;
        private Integer minDay;
        private Integer minHour;
        private Integer minMinute;
        private Integer preSelectedYear;
        private Integer preSelectedMonth;
        private Integer preSelectedDay;
        private Integer preSelectedHour;
        private Integer preSelectedMinute;
        private String mSplit = "-";

        private int startYear;
        private int endYear;
        /**
         * Decides whether the hour and minute columns are visible, and whether the value arrays
         * have 5 or 3 entries.
         */
        private Boolean needTime = true;

        public Builder(Context context) {
            this.context = context;
            this.params = new Params();
        }

        /**
         * Writes the static MIN_YEAR, so this affects every later dialog, not just this builder.
         */
        public Builder setStartYear(int year) {
            DatePickerDialog.MIN_YEAR = year;
            return this;
        }

        public Builder isNeedTime(boolean time) {
            needTime = time;
            return this;
        }

        public Builder setEndYear(int year) {
            DatePickerDialog.MAX_YEAR = year;
            return this;
        }

        /**
         * Entries are read in the order year, month, day, hour, minute, with month and day
         * 1-based. A shorter array leaves the later parts as they were, and a null array changes
         * nothing.
         */
        public Builder setMaxDate(int[] maxDate) {
            if (maxDate != null) {
                if (maxDate.length > 0) maxYear = maxDate[0];
                if (maxDate.length > 1) maxMonth = maxDate[1];
                if (maxDate.length > 2) maxDay = maxDate[2];
                if (maxDate.length > 3) maxHour = maxDate[3];
                if (maxDate.length > 4) maxMinute = maxDate[4];
            }
            return this;
        }

        public Builder setMinDate(int[] minDate) {
            if (minDate != null) {
                if (minDate.length > 0) minYear = minDate[0];
                if (minDate.length > 1) minMonth = minDate[1];
                if (minDate.length > 2) minDay = minDate[2];
                if (minDate.length > 3) minHour = minDate[3];
                if (minDate.length > 4) minMinute = minDate[4];
            }
            return this;
        }

        /**
         * Same layout as setMaxDate; month and day are 1-based, while hour and minute equal their
         * wheel index because those wheels start at 00.
         */
        public Builder setPreSelectedDate(int[] preSelectedDate) {
            if (preSelectedDate != null) {
                if (preSelectedDate.length > 0) preSelectedYear = preSelectedDate[0];
                if (preSelectedDate.length > 1) preSelectedMonth = preSelectedDate[1];
                if (preSelectedDate.length > 2) preSelectedDay = preSelectedDate[2];
                if (preSelectedDate.length > 3) preSelectedHour = preSelectedDate[3];
                if (preSelectedDate.length > 4) preSelectedMinute = preSelectedDate[4];
            }
            return this;
        }

        public Builder setSplit(String split) {
            // A null or empty separator keeps the previous one, which is "-" by default.
            if (!TextUtils.isEmpty(split)) mSplit = split;
            return this;
        }

        /**
         * Parses the zero-padded wheel text, for example "03" becomes 3. It reads the wheels from
         * params, so it only works after create() has stored them.
         */
        private int[] getCurIntValues() {
            int year = Integer.parseInt(params.loopYear.getCurrentItemValue());
            int month = Integer.parseInt(params.loopMonth.getCurrentItemValue());
            int day = Integer.parseInt(params.loopDay.getCurrentItemValue());
            if (needTime) {
                int hour = Integer.parseInt(params.loopHour.getCurrentItemValue());
                int minute = Integer.parseInt(params.loopMinute.getCurrentItemValue());

                return new int[]{year, month, day, hour, minute};
            } else {
                return new int[]{year, month, day};
            }
        }

        /**
         * Keeps the zero padding, for example "03", exactly as the wheels show it.
         */
        private String[] getCurStrValues() {
            String year = params.loopYear.getCurrentItemValue();
            String month = params.loopMonth.getCurrentItemValue();
            String day = params.loopDay.getCurrentItemValue();
            if (needTime) {
                String hour = params.loopHour.getCurrentItemValue();
                String minute = params.loopMinute.getCurrentItemValue();

                return new String[]{year, month, day, hour, minute};
            } else {
                return new String[]{year, month, day};
            }
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            params.callback = listener;
            return this;
        }

        public DatePickerDialog create() {
            // The theme comes from params.shadow, which defaults to true.
            final DatePickerDialog dialog = new DatePickerDialog(context, params.shadow ? R.style.DatePickerTheme : R.style.NoShadowTheme);
            @SuppressLint("InflateParams")
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);

            if (needTime) {
                contentView.findViewById(R.id.hView).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.mView).setVisibility(View.VISIBLE);
            } else {
                contentView.findViewById(R.id.hView).setVisibility(View.GONE);
                contentView.findViewById(R.id.mView).setVisibility(View.GONE);
            }

            // Supplies the current date and time for any wheel that has no preselected value.
            Calendar calendar = Calendar.getInstance();

            LoopView<DialogUtil.LoopData> loopDay = contentView.findViewById(R.id.loop_day);
            // The day wheel starts with 31 entries; it is trimmed to the month's real length only
            // when the year or month listener runs.
            loopDay.setArrayList(toStringList(1, 31));
            if (preSelectedDay != null) {
                loopDay.setCurrentItem(preSelectedDay - 1);
            } else {
                loopDay.setCurrentItem(calendar.get(Calendar.DATE) - 1);
            }
            loopDay.setNotLoop();

            LoopView<DialogUtil.LoopData> loopYear = contentView.findViewById(R.id.loop_year);
            // With the defaults of 1900 and 2100 this gives 201 entries, "1900" to "2100".
            loopYear.setArrayList(toStringList(MIN_YEAR, MAX_YEAR - MIN_YEAR + 1));
            if (preSelectedYear != null) {
                // For example, 2024 with MIN_YEAR 1900 selects index 124.
                loopYear.setCurrentItem(preSelectedYear - MIN_YEAR);
            } else {
                loopYear.setCurrentItem(calendar.get(Calendar.YEAR) - MIN_YEAR);
            }
            loopYear.setNotLoop();

            LoopView<DialogUtil.LoopData> loopMonth = contentView.findViewById(R.id.loop_month);
            loopMonth.setArrayList(toStringList(1, 12));
            if (preSelectedMonth != null) {
                loopMonth.setCurrentItem(preSelectedMonth - 1);
            } else {
                // Calendar.MONTH is 0-based, so it already equals the index on a wheel that starts
                // at "01".
                loopMonth.setCurrentItem(calendar.get(Calendar.MONTH));
            }
            loopMonth.setNotLoop();

            LoopView<DialogUtil.LoopData> loopHour = contentView.findViewById(R.id.loop_hour);
            // Gives "00" to "23", so the index equals the hour; the minute wheel below works the
            // same way with "00" to "59".
            loopHour.setArrayList(toStringList(0, 24));
            if (preSelectedHour != null) {
                loopHour.setCurrentItem(preSelectedHour);
            } else {
                loopHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
            }
            loopHour.setNotLoop();

            LoopView<DialogUtil.LoopData> loopMinute = contentView.findViewById(R.id.loop_minute);
            loopMinute.setArrayList(toStringList(0, 60));
            if (preSelectedMinute != null) {
                loopMinute.setCurrentItem(preSelectedMinute);
            } else {
                loopMinute.setCurrentItem(calendar.get(Calendar.MINUTE));
            }
            loopMinute.setNotLoop();

            // Shared by the year and month wheels. It first clamps year and month to the bounds,
            // then rebuilds the day list for the resulting month.
            LoopListener listener = index -> {

                Calendar c = Calendar.getInstance();

                // Only year and month are checked here; day, hour and minute are left to their own
                // wheel listeners.
                if (minYear != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear) {
                        if (minMonth != null && Integer.parseInt(loopMonth.getCurrentItemValue()) < minMonth) {
                            loopMonth.setCurrentItem(minMonth - 1);
                        }
                    } else if (Integer.parseInt(loopYear.getCurrentItemValue()) < minYear) {
                        // A year before minYear jumps to minYear, and the month is then checked
                        // against minMonth as well.
                        loopYear.setCurrentItem(minYear - MIN_YEAR);
                        if (minMonth != null && Integer.parseInt(loopMonth.getCurrentItemValue()) < minMonth) {
                            loopMonth.setCurrentItem(minMonth - 1);
                        }
                    }
                }

                if (maxYear != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear) {
                        if (maxMonth != null && Integer.parseInt(loopMonth.getCurrentItemValue()) > maxMonth) {
                            loopMonth.setCurrentItem(maxMonth - 1);
                        }
                    } else if (Integer.parseInt(loopYear.getCurrentItemValue()) > maxYear) {
                        // Mirrors the minimum case: a year after maxYear snaps back to maxYear and
                        // the month is capped at maxMonth.
                        loopYear.setCurrentItem(maxYear - MIN_YEAR);
                        if (maxMonth != null && Integer.parseInt(loopMonth.getCurrentItemValue()) > maxMonth) {
                            loopMonth.setCurrentItem(maxMonth - 1);
                        }
                    }
                }

                // Uses the first day of the selected month; the month is reduced by one because
                // Calendar months are 0-based.
                c.set(Integer.parseInt(loopYear.getCurrentItemValue()), Integer.parseInt(loopMonth.getCurrentItemValue()) - 1, 1);
                //通过 year、month，获取该月有多少天
                c.roll(Calendar.DATE, false);
                // This local variable hides the builder's maxDay field, so inside this lambda
                // maxDay means the month's length, not the bound.
                int maxDay = c.get(Calendar.DATE);

                int day = loopDay.getCurrentItem();//记录选中的是第几天
                loopDay.setArrayList(toStringList(1, maxDay));
                // Keeps the selection inside the new list; for example, index 30 (day 31) moving
                // to a 30-day month becomes index 29.
                if (day >= maxDay) loopDay.setCurrentItem(maxDay - 1);
            };

            // Clamps the day only when both year and month sit exactly on the bound; in every
            // other case any day is allowed.
            LoopListener dayListener = index -> {

                if (minYear != null && minMonth != null && minDay != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear) {
                        if (Integer.parseInt(loopMonth.getCurrentItemValue()) == minMonth) {
                            if (Integer.parseInt(loopDay.getCurrentItemValue()) < minDay) {
                                loopDay.setCurrentItem(minDay - 1);
                            }
                        }
                    }
                }

                if (maxYear != null && maxMonth != null && maxDay != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear) {
                        if (Integer.parseInt(loopMonth.getCurrentItemValue()) == maxMonth) {
                            if (Integer.parseInt(loopDay.getCurrentItemValue()) > maxDay) {
                                loopDay.setCurrentItem(maxDay - 1);
                            }
                        }
                    }
                }
            };

            loopYear.setListener(listener);
            loopMonth.setListener(listener);
            loopDay.setListener(dayListener);

            // Hour values equal their wheel index, so the bound is used directly as the index
            // without the minus one used for day and month.
            loopHour.setListener(index -> {

                if (minYear != null && minMonth != null && minDay != null && minHour != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear) {
                        if (Integer.parseInt(loopMonth.getCurrentItemValue()) == minMonth) {
                            if (Integer.parseInt(loopDay.getCurrentItemValue()) == minDay) {
                                if (Integer.parseInt(loopHour.getCurrentItemValue()) < minHour) {
                                    loopHour.setCurrentItem(minHour);
                                }
                            }
                        }
                    }
                }

                if (maxYear != null && maxMonth != null && maxDay != null && maxHour != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear) {
                        if (Integer.parseInt(loopMonth.getCurrentItemValue()) == maxMonth) {
                            if (Integer.parseInt(loopDay.getCurrentItemValue()) == maxDay) {
                                if (Integer.parseInt(loopHour.getCurrentItemValue()) > maxHour) {
                                    loopHour.setCurrentItem(maxHour);
                                }
                            }
                        }
                    }
                }
            });

            // Applies only when year, month, day and hour all match the bound, so the minute limit
            // affects just that single hour.
            loopMinute.setListener(index -> {

                if (minYear != null && minMonth != null && minDay != null && minHour != null && minMinute != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear) {
                        if (Integer.parseInt(loopMonth.getCurrentItemValue()) == minMonth) {
                            if (Integer.parseInt(loopDay.getCurrentItemValue()) == minDay) {
                                if (Integer.parseInt(loopHour.getCurrentItemValue()) == minHour) {
                                    if (Integer.parseInt(loopMinute.getCurrentItemValue()) < minMinute) {
                                        loopMinute.setCurrentItem(minMinute);
                                    }
                                }
                            }
                        }
                    }
                }

                if (maxYear != null && maxMonth != null && maxDay != null && maxHour != null && maxMinute != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear) {
                        if (Integer.parseInt(loopMonth.getCurrentItemValue()) == maxMonth) {
                            if (Integer.parseInt(loopDay.getCurrentItemValue()) == maxDay) {
                                if (Integer.parseInt(loopHour.getCurrentItemValue()) == maxHour) {
                                    if (Integer.parseInt(loopMinute.getCurrentItemValue()) > maxMinute) {
                                        loopMinute.setCurrentItem(maxMinute);
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // Builds the display text, for example "2024-03-05", and with time "2024-03-05  14:30"
            // using two spaces before the time.
            contentView.findViewById(R.id.btn_determine).setOnClickListener((v) -> {
                String[] dates = getCurStrValues();
                String date = dates[0] + mSplit + dates[1] + mSplit + dates[2];
                if (needTime) {
                    date = date + "  " + dates[3] + ":" + dates[4];
                }
                // The callback is called without a null check, so a listener must be set before
                // the confirm button is pressed.
                DatePickerDialog.Builder.this.params.callback.onDateSelected(getCurIntValues(), dates, date);
                dialog.dismiss();
            });
            contentView.findViewById(R.id.btn_cancel).setOnClickListener((v) -> dialog.dismiss());
            Window window = dialog.getWindow();

            // Removes the decor padding before DeviceUtil applies its window attributes, and then
            // the bottom slide animation is set.
            window.getDecorView().setPadding(0, 0, 0, 0);
            DeviceUtil.Companion.setWindowAttributes(context, window);

            window.setWindowAnimations(R.style.DialogAnimalBottom);
            dialog.setContentView(contentView);
            // Both touching outside and the back button follow params.canCancel, which defaults to
            // true.
            dialog.setCanceledOnTouchOutside(params.canCancel);
            dialog.setCancelable(params.canCancel);
            // Saved for getCurIntValues and getCurStrValues, which are only called from the
            // confirm click once the dialog is showing.
            params.loopYear = loopYear;
            params.loopMonth = loopMonth;
            params.loopDay = loopDay;
            params.loopHour = loopHour;
            params.loopMinute = loopMinute;
            dialog.setParams(params);
            return dialog;
        }

        /**
         * Builds count entries starting at start, each formatted as at least two digits; for
         * example (0, 24) gives "00" to "23", and four-digit years stay unchanged. The fixed
         * locale keeps the digits ASCII.
         */
        private static List<DialogUtil.LoopData> toStringList(int start, int count) {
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
                data.setStrValue(String.format(Locale.CHINA, "%02d", i));

                datas[i - start] = data;
            }
            return Arrays.asList(datas);
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int[] intValues, String[] strValues, String mTime);
    }

    /**
     * Links the builder to the dialog: it holds the theme and cancel flags, the callback, and the
     * wheels that create() stores.
     */
    private static final class Params {
        private OnDateSelectedListener callback;
        private LoopView<DialogUtil.LoopData> loopYear;
        private LoopView<DialogUtil.LoopData> loopMonth;
        private LoopView<DialogUtil.LoopData> loopDay;
        private LoopView<DialogUtil.LoopData> loopHour;
        private LoopView<DialogUtil.LoopData> loopMinute;
        private boolean shadow = true;
        private boolean canCancel = true;
    }
}
