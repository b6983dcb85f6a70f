/*
 * Record of nullable properties, each defaulting to null; only count and subId are Int, the rest
 * String.
 */
package com.zenvevel.news.main.entity

/**
 * All-default parameters give the JVM a no-argument constructor.
 */
data class xxx(
        val addTime: String? = null,
        val agent: String? = null,
        val area: String? = null,
        val buildCompany: String? = null,
        val cate: String? = null,
        val count: Int? = null,
        val delword: String? = null,
        val keyword: String? = null,
        val subId: Int? = null,
        val tenderee: String? = null,
        val time: String? = null,
        val title: String? = null,
        val trade: String? = null
)
