/*
 * Immutable holder of nine nullable penalty string fields, each defaulting to null.
 */
package com.zenvevel.news.task.entity

/**
 * Date fields stay unparsed strings; no format is checked.
 */
data class Risk1DetailE(
    val penalty: String?=null,
    val penalty_basis: String?=null,
    val penalty_date: String?=null,
    val penalty_num: String?=null,
    val penalty_opentime: String?=null,
    val penalty_reason: String?=null,
    val penalty_result: String?=null,
    val penalty_status: String?=null,
    val penalty_type: String?=null
)
