/*
 * Immutable record of one bid entry, where every field, including money, pubTime and totalPage, is
 * kept as a string.
 */
package com.zenvevel.news.main.entity

data class RecentBidE(
        val title: String,
        val trade: String,
        val area: String,
        val pubTime: String,
        val money: String,
        val totalPage: String,
        val id: String,
        val url: String,
        val mold: String,
        val author: String,
        val dataId: String
)
