/*
 * Binds ProposedE rows as either a banner or a ProjectReferenceCard. bidStyle, fixed at
 * construction, sets the card kind and which area field is tried first. It also sets whether the
 * owner label comes from buildCompanyLabel or a fixed text. For type 1 rows, null fields become
 * empty strings, get packed into ProjectCardData and go to the card's bind. For example, with
 * bidStyle true, a blank area and an areaName of "X", the region is "X".
 */
package com.zenvevel.news.proinfo.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.widget.ProjectCardData
import com.zenvevel.news.main.widget.ProjectCardKind
import com.zenvevel.news.main.widget.ProjectReferenceCard
import com.zenvevel.news.proinfo.entity.ProposedE

/**
 * Defaults to false, which gives the KEY_PROJECT card, areaName before area, and a fixed owner
 * label.
 */
class AdapterProposed(
    private val bidStyle: Boolean = false
) : BaseMultiItemQuickAdapter<ProposedE, BaseViewHolder>(emptyList()) {

    private var keyWords: String

    init {
        addItemType(0, R.layout.news_item_app)
        // Type 1 rows cast their root view to ProjectReferenceCard, so this layout's root must be
        // that view or the cast throws.
        addItemType(1, R.layout.news_item_reference_card)
        keyWords = ""
    }

    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

    /**
     * The keyword is read at bind time, so a change from setKeyWords shows only on rows bound
     * afterwards.
     */
    override fun convert(helper: BaseViewHolder, item: ProposedE) {
        when {
            helper.itemViewType != 1 -> {
                helper.setText(R.id.smallText, item.msg)
                when (item.picType) {
                    0 -> {
                        helper.setImageResource(R.id.ivBg, R.mipmap.bg_banner_bidding)
                        helper.setImageResource(R.id.smallIcon, R.mipmap.icon_task_apply_stuff)
                    }
                    else -> {
                        helper.setImageResource(R.id.ivBg, R.mipmap.bg_banner_application)
                        helper.setImageResource(R.id.smallIcon, R.mipmap.icon_task_apply_agreement)
                    }
                }
            }
            else -> {
                // Matching is case-sensitive. A blank keyword, or a null title (treated as empty),
                // keeps the plain title.
                val titleText = if (!keyWords.isBlank() && item.title.orEmpty().contains(keyWords)) {
                    StringUtil.changeTextColorIndexAll(mContext, item.title.orEmpty(), keyWords)
                } else {
                    item.title.orEmpty()
                }
                // Falls back to the other area field when the preferred one is blank
                val regionText = (if (bidStyle) item.area.orEmpty() else item.areaName.orEmpty())
                    .ifBlank { if (bidStyle) item.areaName.orEmpty() else item.area.orEmpty() }

                (helper.itemView as ProjectReferenceCard).bind(
                    ProjectCardData(
                        kind = if (bidStyle) ProjectCardKind.APPROVAL else ProjectCardKind.KEY_PROJECT,
                        title = titleText,
                        region = regionText,
                        approvalAmount = item.money.orEmpty(),
                        approvalTime = item.pubTime.orEmpty(),
                        approvalIndustry = divisionString(item.tradeLabel.orEmpty()),
                        ownerName = item.buildCompany.orEmpty().trim(),
                        ownerLabel = if (bidStyle) item.buildCompanyLabel.orEmpty().trim() else "建设单位",
                    )
                )
            }
        }
    }

    /**
     * Joins the whitespace-separated trade label with commas, so "a b" gives "a,b". A null
     * tradeLabel arrives as "" and yields "".
     */
    private fun divisionString(str: String) =
        StringBuilder().apply {
            str.split(Regex("\\s+")).forEach {
                append(it)
                append(",")
            }
            if (isNotBlank()) deleteCharAt(lastIndex)
        }.toString()
}
