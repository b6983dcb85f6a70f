/*
 * Immutable listing record; pubtime and pubTime are distinct required fields, and investment alone
 * is numeric.
 */
package com.zenvevel.news.main.entity

data class RecentTobuildE(
    val title: String,
    val trade: String,
    val area: String,
    val pubtime: String,
    val pubTime: String,
    val author: String,
    val investment: Double,
    val adress: String,
    val id: String,
    val tableName: String
)
