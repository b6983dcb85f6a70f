/*
 * Immutable record of six nullable strings; omitted constructor arguments leave fields null.
 */
package com.zenvevel.news.task.entity

data class JudRisk2DetailE(
    val content: String?=null,
    val court: String?=null,
    val ggType: String?=null,
    val itemCase: String?=null,
    val people: String?=null,
    val pubDate: String?=null
)
