/*
 * Immutable record of twelve nullable strings, each defaulting to null, so callers can pass any
 * subset by name and compare records by value.
 */
package com.zenvevel.news.task.entity

data class JudRisk3DetailE(
    val caseNo: String?=null,
    val caseType: String?=null,
    val content: String?=null,
    val court: String?=null,
    val defendant: String?=null,
    val department: String?=null,
    val hearingDate: String?=null,
    val judge: String?=null,
    val plaintiff: String?=null,
    val pureRole: String?=null,
    val region: String?=null,
    val tribunal: String?=null
)
