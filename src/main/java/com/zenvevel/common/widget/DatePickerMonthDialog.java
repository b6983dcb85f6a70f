package com.zenvevel.common.widget;

import android.content.Context;

/**
 * 月份选择：PeriodPickerDialog with 12 part(s) a year.
 */
public class DatePickerMonthDialog {

    public interface OnDateSelectedListener extends PeriodPickerDialog.OnPeriodSelectedListener {
    }

    public static class Builder extends PeriodPickerDialog.Builder {
        public Builder(Context context) {
            super(context, 12);
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            setListener(listener);
            return this;
        }
    }
}
