/*
 * Turns comma- or semicolon-separated filter strings into ordered selections of tender-plan
 * categories, stages and industries. Each lookup tokenizes its input and then filters a fixed
 * list, so results keep that list's order and drop unknown or repeated entries.
 */
package com.zenvevel.news.proinfo.filter

object TenderPlanFilterRules {
    val industries = listOf(
        "公路工程", "市政工程", "建筑工程", "机场工程", "海绵城市建设", "轨道交通工程",
        "铁路工程", "水利水电工程", "冶金矿山工程", "吹填造地工程", "风电工程", "环境工程",
        "疏浚工程", "跨海通道工程", "航务工程", "石油化工工程", "能源工程", "电力工程",
        "通信工程", "其他"
    )

    val stages = listOf(
        "立项", "施工图审查", "拟建", "可研", "核准", "环评", "建议书", "批复",
        "施工", "设计", "勘察", "监理", "总承包", "EPC", "特许经营",
        "物资设备采购", "工程物资设备采购", "其他", "其他服务类", "代理比选"
    )

    /**
     * Stages offered when only the material category is chosen; the engineering category alone
     * gets every other stage.
     */
    val materialStages = listOf(
        "物资设备采购", "工程物资设备采购", "其他服务类"
    )

    // Splits on both ASCII and full-width commas and semicolons, dropping blank entries.
    private fun tokens(csv: String?): Set<String> = csv.orEmpty()
        .split(',', '，', ';', '；')
        .map(String::trim)
        .filter(String::isNotEmpty)
        .toSet()

    fun categories(csv: String?): List<String> {
        // The API label "物资采购类" is shown as "物资设备" in the filter.
        val values = tokens(csv).map {
            if (it == "物资采购类") "物资设备" else it
        }.toSet()
        // Result order is fixed by this list: input "物资采购类;工程类" gives [工程类, 物资设备].
        return listOf("工程类", "物资设备").filter(values::contains)
    }

    fun apiCategory(csv: String?): String = categories(csv).joinToString(",") {
        if (it == "物资设备") "物资采购类" else it
    }

    /**
     * Null input, both categories together, or an unknown label match neither case and fall
     * through to the full stage list.
     */
    fun stagesFor(category: String?): List<String> = when (categories(category)) {
        listOf("物资设备") -> materialStages
        listOf("工程类") -> stages.filterNot { it in materialStages }
        else -> stages
    }

    fun selectedStages(category: String?, csv: String?): List<String> {
        val selected = tokens(csv)
        // Stages outside the category's list are dropped, so "EPC" with category "物资采购类" yields an
        // empty list.
        return stagesFor(category).filter(selected::contains)
    }

    fun selectedIndustries(csv: String?): List<String> {
        val selected = tokens(csv)
        return industries.filter(selected::contains)
    }
}
