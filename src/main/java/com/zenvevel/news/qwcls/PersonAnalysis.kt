package com.zenvevel.news.qwcls

/**
 * 个人中心统计
 */
data class PersonAnalysis(//公司
    val companyId: Int,
    val companyName: String? = null,
    val count: Int //具体数量
)
