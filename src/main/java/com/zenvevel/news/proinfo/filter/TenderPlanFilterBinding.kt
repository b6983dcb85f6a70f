/*
 * Fills the tender-plan type, stage and industry adapters from a saved option and produces the
 * normalized option for requests, using value rules from TenderPlanFilterRules. Stage choices
 * depend on the checked types, so bind installs a type-change callback that rebuilds the stage
 * list from the current picks. Every list starts with an unselected all item.
 */
package com.zenvevel.news.proinfo.filter

import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterSelMore
import com.zenvevel.news.qwcls.GuoNeiOption
import com.zenvevel.news.qwcls.SelItem

object TenderPlanFilterBinding {
    private fun items(
        values: List<String>,
        selected: List<String>,
        all: String,
    ) = mutableListOf(SelItem(select = false, name = all, isAll = true)).apply {
        values.forEach { add(SelItem(name = it, select = it in selected)) }
    }

    private fun selected(adapter: AdapterSelMore) =
        adapter.data.filter { it.select && !it.isAll }.mapNotNull { it.name }.joinToString(",")

    private fun updateStages(
        types: AdapterSelMore,
        states: AdapterSelMore,
        chosen: String?,
    ) {
        val currentTypes = selected(types)
        states.setNewData(
            items(
                TenderPlanFilterRules.stagesFor(currentTypes),
                TenderPlanFilterRules.selectedStages(currentTypes, chosen),
                "全部",
            )
        )
    }

    fun bind(
        option: GuoNeiOption,
        types: AdapterSelMore,
        states: AdapterSelMore,
        industry: AdapterSelMore,
    ) {
        types.setNewData(
            items(
                listOf("工程类", "物资设备"),
                TenderPlanFilterRules.categories(option.typeSelStr),
                "全部类型",
            )
        )
        // Types must be filled first because stage rebuilding reads their selection.
        updateStages(types, states, option.stateSelStr)
        types.onSelChange = { updateStages(types, states, selected(states)) }
        industry.setNewData(
            items(
                TenderPlanFilterRules.industries,
                TenderPlanFilterRules.selectedIndustries(option.hangyeSelStr),
                "全部行业",
            )
        )
    }

    /**
     * Rebuilds the stages with no prior stage choice.
     */
    fun reset(types: AdapterSelMore, states: AdapterSelMore) =
        updateStages(types, states, null)

    fun normalize(option: GuoNeiOption): GuoNeiOption {
        val categories = TenderPlanFilterRules.categories(option.typeSelStr)
        // Stages are resolved against the API category, not the displayed category list.
        val category = TenderPlanFilterRules.apiCategory(option.typeSelStr)
        val stages = TenderPlanFilterRules.selectedStages(category, option.stateSelStr)
        val industries = TenderPlanFilterRules.selectedIndustries(option.hangyeSelStr)
        // Empty selections become placeholder labels with null codes, and the date filter is
        // always cleared.
        return option.copy(
            typeSelCode = category.takeIf { it.isNotEmpty() },
            typeSelStr = categories.joinToString(",").ifEmpty { "全部类型" },
            stateSelStr = stages.joinToString(",").ifEmpty { "项目状态" },
            stateSelCode = stages.joinToString(",").takeIf { it.isNotEmpty() },
            hangyeSelStr = industries.joinToString(",").ifEmpty { "全部行业" },
            hangyeSelCode = industries.joinToString(",").takeIf { it.isNotEmpty() },
            dateShowStr = "全部时间",
            dateStart = null,
            dateEnd = null,
        )
    }
}
