package com.zenvevel.news.qiday.entity

/**
 * Pairs a type string with an Int picRes; equality compares both.
 */
data class ShareE(
        val type: String,
        val picRes:Int
)
