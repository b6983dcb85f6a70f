package com.zenvevel.news.report.entity

/**
 * Counts and the per-item price are Strings, not numbers.
 */
data class PopularEntity(
    val title:String,
    val man:String,//观看人数
    val subscibe: String,//订阅数
    val recommend: String,//推荐数
    val money: String,//价格/篇
    val hint: String//描述
)
