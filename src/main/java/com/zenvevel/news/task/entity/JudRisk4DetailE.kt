/*
 * Holds one record as fifteen nullable String fields, keeping dates such as publish_date as raw,
 * unparsed text.
 */
package com.zenvevel.news.task.entity

/**
 * Every field defaults to null, so any subset can be passed by name, and equality covers all
 * fifteen.
 */
data class JudRisk4DetailE(
    val cardnum: String?=null,
    val case_code: String?=null,
    val court_name: String?= null,
    val disreput_type_name: String? = null,
    val duty: String?= null,
    val gist_cid: String? = null,
    val gist_unit: String? = null,
    val iname: String?= null,
    val legal: String? = null,
    val performance: String?= null,
    val performed_part: String? = null,
    val province: String?= null,
    val publish_date: String? = null,
    val reg_date: String? = null,
    val unperform_part: String?= null
)
