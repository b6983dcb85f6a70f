/*
 * Filter body for AppOrderApi.queryVipAppList, where app_status defaults to 1.
 */
package com.zenvevel.news.apporder

data class VipAppR(
        val app_id: Int? = null,
        val app_status: Int = 1,
        val page: Int? = null,
        val page_size: Int? = null
)
