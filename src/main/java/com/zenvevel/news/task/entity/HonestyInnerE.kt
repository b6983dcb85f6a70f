/*
 * Holds one titled item with its author, company name and publication time; all fields default to
 * null.
 */
package com.zenvevel.news.task.entity

data class HonestyInnerE(
		val author: String? = null,
		val companyname: String? = null,
		val id: Int? = null,
		val pubtime: String? = null,
		val title: String? = null
)
