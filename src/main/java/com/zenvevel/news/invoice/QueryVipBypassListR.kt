/*
 * Request parameters for a bypass list query: bypass_main_account_id_un is required, while page
 * defaults to -1 and page_size to 20.
 */
package com.zenvevel.news.invoice

data class QueryVipBypassListR(
        val bypass_main_account_id_un: Int,
        val page: Int = -1,
        val page_size: Int = 20
)
