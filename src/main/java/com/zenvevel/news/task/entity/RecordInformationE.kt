/*
 * Immutable holder of seven nullable string fields, each defaulting to null so callers may omit
 * any.
 */
package com.zenvevel.news.task.entity

data class RecordInformationE(
    val area: String? = null,
    val company_name: String? = null,
    val company_num: String? = null,
    val company_type: String? = null,
    val linkman: String? = null,
    val linknum: String? = null,
    val intime: String? = null
)
