package com.zenvevel.news.task.entity

/**
 * Implementers return the summary, an Int tag, and a source and keys that may be null.
 */
interface PerformanceItem {
    fun getAllCheck(): String
    fun getTag(): Int
    fun getLaiYuan(): String?
    fun getPerformanceKeys(): String?
}
