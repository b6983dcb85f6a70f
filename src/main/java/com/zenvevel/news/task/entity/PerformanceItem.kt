package com.zenvevel.news.task.entity

/**
 * Implementers return three non-null strings and an Int tag.
 */
interface PerformanceItem {
    fun getAllCheck(): String
    fun getTag(): Int
    fun getLaiYuan(): String
    fun getPerformanceKeys(): String
}
