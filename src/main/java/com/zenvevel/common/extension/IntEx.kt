package com.zenvevel.common.extension

fun Int.dp() = toFloat().dp()
fun Int.dpInt() = dp().toInt()

/** The same as value.dpInt(), for callers that pass the value in. */
@JvmName("dpIntOf")
fun dpInt(value: Int) = value.dpInt()


fun Int?.or(default: Int = 0) = if (this != null) toInt() else default

fun Int?.orZero() = if (this != null) toInt() else 0

fun Int?.isNullOrZero() = this == null || this == 0

/**
 * Returns the receiver unless it is null or equal to def. Example: 1.defOr(5) gives 5, and
 * 3.defOr(5) gives 3.
 */
fun Int?.defOr(or: Int, def: Int = 1) = if (this != null && this != def) this else or


fun Boolean.toInt() = if (this) 1 else 0
