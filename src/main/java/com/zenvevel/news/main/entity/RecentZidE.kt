/*
 * Immutable listing record whose seven fields are all required non-null strings.
 */
package com.zenvevel.news.main.entity

data class RecentZidE(
    val title: String,
    val trade: String,
    val area: String,
    val pubTime: String,
    val id: String,
    val url: String,
    val author: String
)
