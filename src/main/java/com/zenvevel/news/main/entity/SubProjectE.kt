/*
 * Holds one record of fifteen fields as an immutable value: mostly strings, two string lists
 * (area, trade), and two Long fields, mysqlId and publish.
 */
package com.zenvevel.news.main.entity

data class SubProjectE(
        val area: List<String>,
        val cate: String,
        val author: String,
        val pub_time: String,
        val project_name: String,
        val trade: List<String>,
        val tableName: String,
        val mode: String,
        val outurl: String,
        val hit_keyword: String,
        val money: String,
        val mysqlId: Long,
        val publish: Long,
        val company: String,
        val id: String
)
