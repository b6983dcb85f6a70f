/*
 * Paged list whose total is shown as a string, capped at "10000+" and empty when null.
 */
package com.zenvevel.common.base

data class ListPageCount<T>(
        val pageCount: Int, val total: Int? = 0, val list: List<T>
) {
    val countStr: String
        get() = total?.let { if (it >= 10000) "10000+" else it.toString() } ?: ""
}
