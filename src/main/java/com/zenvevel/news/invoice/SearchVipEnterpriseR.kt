/*
 * Carries two optional enterprise strings, each defaulting to null when omitted.
 */
package com.zenvevel.news.invoice

data class SearchVipEnterpriseR(
        val enterprise_search: String? = null,
        val enterprise_code: String? = null
)
