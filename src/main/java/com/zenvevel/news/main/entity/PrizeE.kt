/*
 * Holds one prize record's project, time, type and company, all as strings.
 */
package com.zenvevel.news.main.entity

data class PrizeE(
    val projectNmae: String,
    val getTime: String,
    val type: String,
    val joinCompany: String
)
