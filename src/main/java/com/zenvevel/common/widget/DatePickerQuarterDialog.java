package com.zenvevel.common.widget;

import android.content.Context;

/**
 * 季度选择：PeriodPickerDialog with 4 part(s) a year.
 */
public class DatePickerQuarterDialog {

    public interface OnDateSelectedListener extends PeriodPickerDialog.OnPeriodSelectedListener {
    }

    public static class Builder extends PeriodPickerDialog.Builder {
        public Builder(Context context) {
            super(context, 4);
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            setListener(listener);
            return this;
        }
    }
}
