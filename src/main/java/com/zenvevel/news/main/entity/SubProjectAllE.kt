/*
 * Holds a project record with area and trade lists, message counts and keyword strings, all
 * non-null, and is Serializable.
 */
package com.zenvevel.news.main.entity

import java.io.Serializable

data class SubProjectAllE(
    val area: List<String>,
    val agent: String,
    val update_time: String,
    val trade: List<String>,
    val totalMessage: Int,
    val buildCompany: String,
    val delword: String,
    val tenderee: String,
    val unreadMessage: Int,
    val id: Int,
    val keyword: String
) : Serializable {
}
