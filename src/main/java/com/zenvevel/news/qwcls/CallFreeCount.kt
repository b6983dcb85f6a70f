/*
 * Holds a required left_counts and optional limit_counts and score, both null by default.
 */
package com.zenvevel.news.qwcls

data class CallFreeCount(
    val limit_counts: Int?=null,
    val left_counts: Int,
    val score: Int?=null
)
