package com.zenvevel.news.report.entity

/**
 * Every field is a String, so the viewer count is text, not a number.
 */
data class EachReportEntity(
    val title:String,//标题
    val man:String,//观看人数
    val des:String//描述
)
