/*
 * Holds one company's record as a plain value object with no behaviour of its own: identity,
 * registration, address, contact, coordinates, status flags and URLs.
 */
package com.zenvevel.news.task.entity

/**
 * Every property is nullable and defaults to null, so any subset of fields can be supplied; dates
 * and money stay as unparsed strings, and equality compares all twenty-three values.
 */
data class CompanyInfoE(
    val business_scope: String? = null,
    val capital_money: String? = null,
    val company_id: Int? = null,
    val company_name: String? = null,
    val company_type: String? = null,
    val credit_code: String? = null,
    val date_close: String? = null,
    val date_correct: String? = null,
    val date_esta: String? = null,
    val detail_address: String? = null,
    val focus_status: Boolean? = null,
    val last_update_time: String? = null,
    val legal: String? = null,
    val logourl: String? = null,
    val reg_agency: String? = null,
    val reg_status: String? = null,
    val type: String? = null,
    val tell: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val isContact: Int? = null,
    val authStatus: Int? = null,
    val msmUrl: String? = null
)
