package com.zenvevel.news.vip.request

/**价格列表*/
data class RVipPrice(
    val page: Int? = 0,
    val page_size: Int? = 20,
    val price_sort: Int? = 1,//价格排序
    val price_id: Int? = null,
    val price_ids: String? = null,
    val price_type: Int? = null,//价格类型
)
