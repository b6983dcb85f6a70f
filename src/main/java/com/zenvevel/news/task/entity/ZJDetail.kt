/*
 * Holds a nullable comment, detail, project type, and a numeric size with its unit.
 */
package com.zenvevel.news.task.entity

data class ZJDetail(
        val comment:String? = null,
        val detail:String? = null,
        val projectType:String? = null,
        val size:Double? = null,
        val unit: String? = null
)
