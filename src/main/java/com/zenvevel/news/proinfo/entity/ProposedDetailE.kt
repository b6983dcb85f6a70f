/*
 * Holds details of one proposed project plus nested ProposedDetailListE records in list.
 */
package com.zenvevel.news.proinfo.entity

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * named arguments.
 */
data class ProposedDetailE(
    val address: String? = null,
    val area: String? = null,
    val author: String? = null,
    val docId: String? = null,
    val id: String? = null,
    val investment: Double? = null,
    val linkMan: String? = null,
    val linkPhone: String? = null,
    val outUrl: String? = null,
    val owner: String? = null,
    val projectNumber: String? = null,
    val pubTime: String? = null,
    val scale: String? = null,
    val tableId: Int? = null,
    val collection: Int? = null,
    val tableName: String? = null,
    val title: String? = null,
    val tradeLabel: String? = null,
    val list: List<ProposedDetailListE>? = null
)
