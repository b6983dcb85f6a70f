package com.zenvevel.common.widget;

import android.content.Context;

/**
 * 年份选择：PeriodPickerDialog with 1 part(s) a year.
 */
public class DatePickerYearDialog {

    public interface OnDateSelectedListener extends PeriodPickerDialog.OnPeriodSelectedListener {
    }

    public static class Builder extends PeriodPickerDialog.Builder {
        public Builder(Context context) {
            super(context, 1);
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            setListener(listener);
            return this;
        }
    }
}
