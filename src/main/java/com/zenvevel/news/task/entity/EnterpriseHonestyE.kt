/*
 * Plain holder of four string fields for one honesty entry.
 */
package com.zenvevel.news.task.entity

data class EnterpriseHonestyE(
    val getTime: String,
    val projectNmae: String,
    val type: String,
    val joinCompany: String
)
