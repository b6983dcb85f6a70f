/*
 * Builds the investment industry choices, marking those named in a separated string, after a
 * leading unselected all-industries item.
 */
package com.zenvevel.news.proinfo.filter

import com.zenvevel.news.qwcls.SelItem

object InvestmentIndustryFilter {
    val industries = listOf(
        "公路工程", "铁路工程", "市政工程", "市政公用工程", "建筑工程", "机场工程",
        "冶金矿山工程", "吹填造地工程", "水利水电工程", "海绵城市建设", "环境工程",
        "电力工程", "疏浚工程", "石油化工工程", "能源工程", "航务工程", "轨道交通工程",
        "通信工程", "风电工程", "机电工程", "民航机场工程", "港口与航道工程", "冶金工程",
        "矿山工程", "跨海通道工程", "其他",
    )

    fun items(selectedCsv: String?): List<SelItem> {
        // Splits on ASCII and full-width commas and semicolons; names not in the list are ignored,
        // and null selects nothing.
        val selected = selectedCsv.orEmpty()
            .split(',', '，', ';', '；')
            .map { it.trim() }
            .toSet()
        val selectedIndustries = industries.filter { it in selected }
        return mutableListOf(SelItem(select = false, name = "全部行业", isAll = true)).apply {
            industries.forEach { add(SelItem(name = it, select = it in selectedIndustries)) }
        }
    }
}
