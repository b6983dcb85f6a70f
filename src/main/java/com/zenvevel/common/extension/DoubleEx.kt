/*
 * Gives null fallbacks for Double and drops a zero fraction when printing.
 */
package com.zenvevel.common.extension

fun Double?.or(default: Double = 0.0) = if (this != null) toDouble() else default

fun Double?.orZero() = if (this != null) toDouble() else 0.0

/**
 * For example, 3.0 gives "3" and 3.5 gives "3.5".
 */
fun Double.removeZero(): String {
    return if (this % 1.0 == 0.0) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}
