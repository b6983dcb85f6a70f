/*
 * Immutable page wrapper pairing a total page count with a list of TenderE items.
 */
package com.zenvevel.news.entity

data class TenderListE(
    val totalPage: Int,
    val list: List<TenderE>
)
