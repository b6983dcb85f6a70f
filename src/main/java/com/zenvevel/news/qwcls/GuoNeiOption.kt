package com.zenvevel.news.qwcls

/** 国内项目筛选条件 */
data class GuoNeiOption(
    val jieduanShowStr: String = "全部阶段",
    val jieduanSelStr: String? = null,
    val jieduanSelPos: List<Int>? = null,
    val stateShowStr: String = "项目状态",
    val stateSelStr: String? = null,
    val stateSelPos: List<Int>? = null,
    val modelShowStr: String = "项目模式",
    val modelSelStr: String? = null,
    val modelSelPos: List<Int>? = null,
    val typeShowStr: String = "全部类型",
    val typeSelStr: String? = null,
    val typeSelPos: List<Int>? = null,
    val moneyTypeShowStr: String = "项目资金",
    val moneyTypeSelStr: String? = null,
    val moneyTypeSelPos: List<Int>? = null,
    val hangyeShowStr: String = "全部行业",
    val hangyeSelStr: String? = null,
    val hangyeSelPos: List<Int>? = null,
    val hangYeShowMore: Boolean = false,
    val dateShowStr: String = "全部时间",
    val dateStart: String? = null,
    val dateEnd: String? = null,
    val moneyShowStr: String = "全部金额",
    val maxMoney: String? = null,
    val minMoney: String? = null,
    val area: String = "全部地区",
    val keyProjectYear: Int? = null
)
