/*
 * Company record keyed by an integer forid; every other field is an optional string defaulting to
 * null.
 */
package com.zenvevel.news.qwcls

data class CreditCompanyE constructor(
        val forid: Int,
        val company_name: String? = null,
        val capital_money: String? = null,
        val intelligence: String? = null,
        val address: String? = null,
        val logourl: String? = null
)
