package com.zenvevel.news.vip.entity

/**
 * The account's remaining points; a missing total reads as null.
 */
data class RemainPointE(
    val total_point: Int? = null
)
