/*
 * Immutable data class pairing source_id with source_name, compared by value.
 */
package com.zenvevel.news.main.entity

data class AchieveSourceE(
        val source_id: Int,
        val source_name: String
)
