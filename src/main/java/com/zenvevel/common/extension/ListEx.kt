/*
 * List helpers that always build new lists: concatenation, append and prepend operators, mapping
 * into an ArrayList with or without nulls, and BigDecimal sums, leaving the source lists
 * unchanged.
 */
package com.zenvevel.common.extension

import java.math.BigDecimal
import java.util.ArrayList

/**
 * List.plus
 * 合并数组
 * param T 范型
 * param other list
 * return List
 */
operator fun <T> List<T>.plus(other: List<T>): List<T> {
    val mList = this.toMutableList()
    mList.addAll(other)
    return mList
}

/**
 * List.plus
 * 合并数组
 * param T 范型
 * param other List的范型
 * return Mutable
 */
operator fun <T> List<T>.plus(other: T): List<T> {
    val mList = this.toMutableList()
    mList.add(other)
    return mList
}


/**
 * Copies other and puts this first, so 0 + listOf(1, 2) gives [0, 1, 2].
 */
operator fun <T> T.plus(other: List<T>): List<T> {
    val mList = other.toMutableList()
    mList.add(0, this)
    return mList
}


inline fun <T, P1> List<T>.convertList(block: (t: T) -> P1): ArrayList<P1> {
    val list = ArrayList<P1>()
    this.forEach {
        list.add(block(it))
    }
    return list
}

inline fun <T, P1> List<T>.convertListFilterNull(block: (t: T) -> P1?): ArrayList<P1> {
    val list = ArrayList<P1>()
    this.forEach {
        // Null results from block are dropped.
        block(it)?.run {
            list.add(this)
        }
    }
    return list
}

inline fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList<T>(this)

inline fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal): BigDecimal {
    // An empty iterable sums to BigDecimal.ZERO.
    var sum: BigDecimal = BigDecimal.ZERO
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
