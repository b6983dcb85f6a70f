/*
 * Holds one project or bid entry read from JSON, with its section list parsed by a custom adapter,
 * and derives display values from its fields on every call. The stage label selects the color and
 * label background, projectStage feeds projectAmount, and projectAmount feeds the large-amount
 * check.
 */
package com.zenvevel.news.qwcls

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.TenderPlanSection
import com.zenvevel.news.main.entity.TenderPlanSectionListAdapter
import com.google.gson.annotations.JsonAdapter

data class GuoNeiItem(
        val area: String? = null,
        val address: String? = null,
        val province: String? = null,
        val city: String? = null,
        val district: String? = null,
        val invest_money: String? = null,
        val invenst_sec: String? = null,
        val end_time: String? = null,
        val stageShow_label: String? = null,
        val typeShow_label: String? = null,
        val addressShow_label: String? = null,
        val pub_time: String? = null,
        val pname: String? = null,
        val trade_label: String? = null,
        val first_bid_moneys: String? = null,
        val first_bid_company: String? = null,
        val docId: String? = null,
        val id: String? = null,
        val table_id: Int? = null,
        val detailShow_label: Int? = null,
        val table_name: String? = null,
        val model: String? = null,
        val title: String? = null,
        val msg: String? = null,
        val moreString: String? = null,
        val project_label: String? = null,
        val picType: Int? = 0,
        val notice_type: String? = null,
        @JsonAdapter(TenderPlanSectionListAdapter::class)
        val section_info: List<TenderPlanSection>? = null
) : MultiItemEntity {
    override fun getItemType(): Int {
        // Type 1 marks entries that carry a table reference (a nonzero table_id or a non-blank
        // table_name); every other entry is type 0.
        return if (table_id.orZero() != 0 || !table_name.isNullOrBlank()) 1 else 0
    }

    fun getTypeColor(): Int {
        // Unknown or null stage labels fall through to green, the same fallback getTypeBac uses,
        // so the text color and background stay paired.
        return when (stageShow_label) {
            "中标" -> R.color.color_main_pink
            "拟建" -> R.color.color_main_purple
            "招标" -> R.color.color_main_blue
            else -> R.color.color_main_green
        }
    }

    fun getTypeBac(): Int {
        return when (stageShow_label) {
            "中标" -> R.drawable.news_label_pink
            "拟建" -> R.drawable.news_label_purple
            "招标" -> R.drawable.news_label_blue
            else -> R.drawable.news_label_green
        }
    }

    fun projectStage(): String {
        val text = stageShow_label.orEmpty()
        if (text.isNotBlank()) return text
        // Reached only when stageShow_label is blank: 2 maps to "招标", 3 to "中标", and anything else
        // gives an empty stage.
        return when (detailShow_label) {
            2 -> "招标"
            3 -> "中标"
            else -> ""
        }
    }

    fun projectAmount(): String {
        // "中标" is tested first, so a stage containing both words returns the winning amount;
        // invenst_sec is read only when invest_money is blank, zero or a placeholder.
        return when {
            projectStage().contains("中标") -> first_bid_moneys.orEmpty().trim()
            projectStage().contains("招标") -> {
                meaningfulAmount(invest_money).ifBlank { meaningfulAmount(invenst_sec) }
            }
            else -> ""
        }
    }

    // Non-numeric text is kept; only blank, zero and placeholder values are dropped
    private fun meaningfulAmount(value: String?): String {
        val trimmed = value.orEmpty().trim()
        val amount = trimmed.replace(",", "").toDoubleOrNull()
        // Commas are removed only for the zero test, so "0.00" is dropped while "1,000" comes back
        // unchanged.
        if (trimmed.isBlank() || amount == 0.0 || trimmed in setOf("--", "无", "暂无", "null")) return ""
        return trimmed
    }

    fun isTenderOrWinning(): Boolean {
        return projectStage().contains("招标") || projectStage().contains("中标")
    }

    fun isOverTenBillion(): Boolean {
        val raw = projectAmount().replace(",", "")
        // Only the first number found is used, so "3-5亿" reads as 3.
        val number = Regex("[0-9]+(?:\\.[0-9]+)?").find(raw)?.value?.toDoubleOrNull() ?: return false
        // Normalises to 万 units: "12.5亿" gives 125000, "5000000元" gives 500, and a bare number
        // counts as 万.
        val amountInWan = when {
            raw.contains("亿") -> number * 10000
            raw.contains("元") && !raw.contains("万元") -> number / 10000
            else -> number
        }
        // With this cutoff, "12.5亿" returns true and "8亿" (80000) returns false.
        return amountInWan > 100000
    }
}
