/*
 * Gives 0 in place of a null Long.
 */
package com.zenvevel.common.extension

fun Long?.orZero() = if (this != null) toLong() else 0L
