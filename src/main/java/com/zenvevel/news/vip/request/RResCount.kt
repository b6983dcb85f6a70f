/*
 * Paged query filtered by account and status, starting at page zero.
 */
package com.zenvevel.news.vip.request

data class RResCount(
    val contribute_account_id_un: Int? = null,
    val contribute_status: Int? = null,//状态
    val page: Int? = 0,
    val page_size: Int? = 20
)
