/*
 * Pairs a required label with an optional identifier that defaults to null.
 */
package com.zenvevel.news.task.entity

data class TypeBean(
    val typeStr: String,
    val typeId: String? = null
)
