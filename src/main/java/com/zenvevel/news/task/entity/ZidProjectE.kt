/*
 * Holds one project record in which every field is a nullable String that defaults to null, so a
 * record can be built from any subset of fields.
 */
package com.zenvevel.news.task.entity

/**
 * money and pub_time are stored as plain text, and nothing here parses them into numbers or times.
 */
data class ZidProjectE (
    val area: String? = null,
    val author: String? = null,
    val bid_company: String? = null,
    val city_c: String? = null,
    val id: String? = null,
    val manager: String? = null,
    val money: String? = null,
    val owner: String? = null,
    val pub_time: String? = null,
    val section: String? = null,
    val summary: String? = null,
    val title: String? = null,
    val trade: String? = null,
    val docId: String? = null,
    val pname: String? = null
)
