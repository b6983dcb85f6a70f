package com.zenvevel.news.qiday.entity

/**
 * Holds a read-list item's title, source and time as plain strings.
 */
data class DayHoursReadEntity(
        val  title: String,
        val source: String,
        val time: String
)
