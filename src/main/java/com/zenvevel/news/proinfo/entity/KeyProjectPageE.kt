/*
 * Holds one page of ProposedE items plus total and page counts.
 */
package com.zenvevel.news.proinfo.entity

data class KeyProjectPageE(
    val total:Int = 0,
    val pageCount:Int = 0,
    val page:Int = 1,
    val pageSize:Int = 10,
    val list:List<ProposedE> = listOf()
)
