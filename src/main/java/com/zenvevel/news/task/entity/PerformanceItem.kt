package com.zenvevel.news.task.entity

import android.os.Parcelable

/**
 * Implementers return the summary, an Int tag, and a source and keys that may be null.
 */
interface PerformanceItem : Parcelable {
    fun getAllCheck(): String
    fun getTag(): Int
    fun getLaiYuan(): String?
    fun getPerformanceKeys(): String?
}
