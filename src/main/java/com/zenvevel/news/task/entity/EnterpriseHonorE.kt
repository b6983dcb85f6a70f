/*
 * Same string fields as EnterpriseHonestyE, plus projectType defaulting to 0.
 */
package com.zenvevel.news.task.entity

data class EnterpriseHonorE(
    val getTime: String,
    val projectNmae: String,
    val type: String,
    val joinCompany: String,
    val projectType: Int = 0
)
