/*
 * Groups fifteen optional company fields in one value type, and each defaults to null, so an
 * instance can be built with none of them given.
 */
package com.zenvevel.news.personalcenter.entity

/**
 * Callers must null-check every field before using it.
 */
data class FocusCompanyE(
        val login_address: String? = null,
        val capital_money: String? = null,
        val company_id: Int? = null,
        val company_type: String? = null,
        val company_name: String? = null,
        val date_esta: String? = null,
        val intell_count: Int? = null,
        val person: String? = null,
        val logourl: String? = null,
        val creditCode: String? = null,
        val record_count: Int? = null,
        val status: String? = null,
        val focus_status: String? = null,
        val type: String? = null,
        val zid_count: Int? = null
)
