/*
 * Category filter data; categories is nullable yet defaults to an empty list, and the other fields
 * default to null.
 */
package com.zenvevel.news.proinfo.entity

data class KeyProjectFiltersE(
    val categories: List<KeyProjectCategoryE>? = emptyList(),
    val categoryTotal: Int? = null,
    val categoryLimit: Int? = null,
    val categoryTruncated: Boolean? = null,
    val categoryKeyword: String? = null
)
