package com.zenvevel.news.entity

/**
 * Ids and parent ids are strings, so they compare as text, not as numbers.
 */
data class TenderAreaE(
        val id: String,//区域id
        val name: String,//区域名称
        val pid: String,//父区域id
        val type: String //类型
)
