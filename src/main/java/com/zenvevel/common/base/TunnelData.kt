/*
 * Holds a list of items with its message and page totals.
 */
package com.zenvevel.common.base

data class TunnelData<T>(
    val totalMessage:Int,
    val totalPage:Int,
    val data:List<T>
)
