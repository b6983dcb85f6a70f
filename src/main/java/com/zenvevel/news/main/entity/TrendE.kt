/*
 * Holds one trend item: a Double id, a title and a url.
 */
package com.zenvevel.news.main.entity

data class TrendE(
    val id: Double,
    val title: String,
    val url: String
)
