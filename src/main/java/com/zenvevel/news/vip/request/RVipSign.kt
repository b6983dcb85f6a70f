package com.zenvevel.news.vip.request

/**签到*/
data class RVipSign(
    val id: Int? = null
)
