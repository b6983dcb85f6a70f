package com.zenvevel.news.proinfo.request

/**
 * Every filter defaults to an empty string; paging defaults to page "1", pageSize "20", both as
 * strings.
 */
data class RUzi(
        val areaId: String? = "",//区域ID
        val area: String? = "",//省份
        val trade: String? = "",//行业ID
        val city: String? = "",//城市
        val minMoney: String? = "",//投资最低金额
        val maxMoney: String? = "",//投资最高金额
        val title: String? = "",//标题
        val startTime: String? = "",//开始时间
        val endTime: String? = "",//截至时间
        val pubTime: String? = "",//发布时间
        val page: String = "1",
        val pageSize: String = "20"
)
