/*
 * Every property is nullable with a null default, so SecondSubListE() is valid and any field may
 * be missing.
 */
package com.zenvevel.news.main.entity

data class SecondSubListE(
    val area: String? = null,
    val author: String? = null,
    val cateId: Int? = null,
    val docId: String? = null,
    val id: String? = null,
    val pname: String? = null,
    val pubTime: String? = null,
    val title: String? = null,
    val trade: String? = null
)
