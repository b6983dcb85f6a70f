/*
 * Data class with one optional count that stays null unless the caller sets it.
 */
package com.zenvevel.news.entity

data class QueryDailySaleLectureBody(
    val count:Int?=null
)
