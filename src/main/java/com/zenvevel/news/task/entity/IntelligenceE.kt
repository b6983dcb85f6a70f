/*
 * Holds one intelligence entry's fields, times included, as nullable strings defaulting to null.
 */
package com.zenvevel.news.task.entity

data class IntelligenceE(
    val end_time: String? = null,
    val intelligence: String? = null,
    val number: String? = null,
    val pubman: String? = null,
    val start_time: String? = null
)
