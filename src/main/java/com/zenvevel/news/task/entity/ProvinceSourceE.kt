/*
 * Describes one data source by name, id, sort order and type.
 */
package com.zenvevel.news.task.entity

data class ProvinceSourceE(
    val data_name: String,   // 25
    val id: Int,   // 0
    val sort: Int,   // 1
    val source_name: String,   // 天气情况
    val type: Int   // 1
)
