/*
 * Holds one history entry, and every field is nullable and defaults to null.
 */
package com.zenvevel.news.task.entity

data class SLHistory(
    val detail: String? = null,
    val historyId: Int? = null,
    val number: Int? = null,
    val time: String? = null
)
