/*
 * Paged ranking query parameters, twenty rows per page unless set.
 */
package com.zenvevel.news.vip.request

data class RRanking(
    val grade_account_id_un: Int? = null,
    val phone_num: String? = null,
    val page: Int? = null,
    val page_size: Int? = 20
)
