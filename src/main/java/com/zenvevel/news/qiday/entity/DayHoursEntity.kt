package com.zenvevel.news.qiday.entity

/**
 * Immutable value holding one item's title, content, source and time text.
 */
data class DayHoursEntity(
        val title: String,
        val content: String,
        val source: String,
        val time: String
)
