/*
 * Holds a list together with its total, given as a string.
 */
package com.zenvevel.common.base

data class ListTotal<T> (
    val total:String,
    val list: List<T>
)
