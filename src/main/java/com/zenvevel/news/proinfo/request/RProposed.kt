/*
 * Holds project filter and paging values in one immutable data class.
 */
package com.zenvevel.news.proinfo.request

/**
 * Unset paging means page "1" and pageSize "20"; title cannot be null, and fields from stage
 * onward default to null rather than empty strings.
 */
data class RProposed(
        val areaId: String? = "",//区域ID
        val area: String? = "",//省份
        val city: String? = "",//城市
        val title: String = "",//标题
        val trade: String? = "",//行业ID
        val startTime: String? = "",//开始时间
        val endTime: String? = "",//截至时间
        val minMoney: String? = "",//项目最低金额
        val maxMoney: String? = "",//项目最高金额
        val stage: String? = null,//项目阶段
        val type: String? = null,//项目类型
        val projectStage: String? = null,//项目规模
        val project_label: String? = null,//项目标签
        val model: String? = null,
        val page: String = "1",
        val pageSize: String = "20",
        val year: Int? = null
)
