package com.zenvevel.news.report.entity

/**
 * progress is the only numeric field; type and title stay text.
 */
data class OrderReportEntity(
    val type:String,//订阅类型
    val title:String,//订阅标题
    val progress: Int//订阅进度
)
