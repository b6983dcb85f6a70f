/*
 * Converts Float dp, sp and mm values to pixels with the system display metrics, and adds null
 * fallbacks and zero-fraction trimming.
 */
package com.zenvevel.common.extension

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp与px转换
 */
fun Float.dp() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    Resources.getSystem().displayMetrics
)

/**
 * Scaled by the system font size as well as by density.
 */
fun Float.sp() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this,
    Resources.getSystem().displayMetrics
)

fun Float.mm() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_MM,
    this,
    Resources.getSystem().displayMetrics
)

/**
 * Truncates toward zero, so 1.5 px becomes 1.
 */
fun Float.spInt() = sp().toInt()

fun Float.dpInt() = dp().toInt()

/** The same as value.dpInt(), for callers that pass the value in. */
@JvmName("dpIntOf")
fun dpInt(value: Float) = value.dpInt()


/**
 * For example, 2f gives "2" and 2.5f gives "2.5".
 */
fun Float.removeZero(): String {
    return if (this % 1F == 0F) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

fun Float?.orZero() = if (this != null) toFloat() else 0f
fun Float?.or(value: Float) = if (this != null) toFloat() else value
