/*
 * Holds the state of four list filters: stage, sector, date and region. Each filter keeps a label
 * to show, with a default before any choice is made. Stage, sector and region also keep the
 * selected text and positions, while the date filter keeps a start and an end.
 */
package com.zenvevel.news.qwcls

data class GuoWaiOption(
    val jieduanShowStr: String = "全部阶段",
    val jieduanSelStr: String? = null,
    val jieduanSelPos: List<Int>? = null,
    val hangyeShowStr: String = "全部行业",
    val hangyeSelStr: String? = null,
    val hangyeSelPos: List<Int>? = null,
    val hangYeShowMore: Boolean = false,
    val dateShowStr: String = "全部时间",
    val dateStart: String? = null,
    val dateEnd: String? = null,
    val countryShowStr: String = "全部地区",
    val countrySelStr: String? = null,
    val countrySelPos: List<Int>? = null,
    val countryShow: Boolean = false
)
