// Stand-in replacement for the unserved AndroidAutoSize library (me.jessyan.autosize), written for
// this project from the calls its own files make.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/** Converts layout units to pixels with the context's (possibly AutoSize-adapted) metrics. */
public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return toPx(context, TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public static int sp2px(Context context, float value) {
        return toPx(context, TypedValue.COMPLEX_UNIT_SP, value);
    }

    public static int mm2px(Context context, float value) {
        return toPx(context, TypedValue.COMPLEX_UNIT_MM, value);
    }

    private static int toPx(Context context, int unit, float value) {
        return (int) (TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
