/*
 * Holds the parameters for a domestic project search, with pageSize defaulting to "20".
 * hasDefaultHotFilters decides whether only default filters are set, and domesticStages builds the
 * stage list.
 */
package com.zenvevel.news.qwcls

data class RGuoNei(
    val key: String? = null,
    val type: String? = null,
    val trade: String? = null,
    val area: String? = null,
    val model: String? = null,
    val minMoney: String? = null,
    val maxMoney: String? = null,
    val page: String? = null,
    val pageSize: String? = "20",
    val startDate: String? = null,
    val projectStage: String? = null,
    val endDate: String? = null,
    val uid: String? = "",
    val stage: String? = null,
    val project_label: String? = null,
    @Transient val hotProjectsOnly: Boolean = false
) {
    /**
     * Blank values and values starting with "全部" count as unset. Example: trade "全部行业", minMoney
     * "100000" and stage "招标,中标" give true, while area "北京" gives false.
     */
    fun hasDefaultHotFilters(): Boolean {
        val hasProjectRefinement = listOf(type, trade, area, model, maxMoney, projectStage, project_label).any {
            !it.isNullOrBlank() && !it.startsWith("全部")
        }
        val hasDefaultRange = minMoney.isNullOrBlank() || minMoney == "100000"
        return !hasProjectRefinement &&
            hasDefaultRange &&
            (stage.isNullOrBlank() || stage.startsWith("全部") || (stage.contains("招标") && stage.contains("中标")))
    }

    /**
     * Keeps the order 招标 then 中标. Stage "中标" gives "中标", while a null stage or one with neither
     * word gives "招标,中标".
     */
    fun domesticStages(): String {
        val defaults = listOf("招标", "中标")
        val selected = defaults.filter { (stage ?: "").contains(it) }
        return (selected.ifEmpty { defaults }).joinToString(",")
    }
}
