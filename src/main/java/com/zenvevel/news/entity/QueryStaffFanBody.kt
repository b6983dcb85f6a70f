/*
 * Immutable fan query values; every field has a default, so all may be omitted.
 */
package com.zenvevel.news.entity

data class QueryStaffFanBody(
    val account_id_union: Int = 0,
    val fan_or_be_fan: Int = 1,
    val rule: Int = 0,
    val page: Int = 0,
    val page_size: Int = 20
)
