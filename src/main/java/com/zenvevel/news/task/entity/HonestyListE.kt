/*
 * Groups HonestyInnerE items under one company id and name, with a count kept as its own nullable
 * field.
 */
package com.zenvevel.news.task.entity

data class HonestyListE(
        val companyid: Int? = null,
        val companyname: String? = null,
        val count: Int? = null,
        val list: List<HonestyInnerE>? = null
)
