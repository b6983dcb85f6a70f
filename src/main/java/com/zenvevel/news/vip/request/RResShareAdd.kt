package com.zenvevel.news.vip.request

/**用户资源分享*/
data class RResShareAdd(
    val contribute_open: String? = null,
    val contribute_tender: String? = null,
    val contribute_title: String? = null//分享标题
)
