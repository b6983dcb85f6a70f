/*
 * Groups a company name and a name with an optional PInfo list.
 */
package com.zenvevel.news.task.entity

data class PersonInfoE(
    val companyname: String? = null,
    val list: List<PInfo>? = null,
    val name: String? = null
)
