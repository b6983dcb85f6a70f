/*
 * Renders a mixed bid list where each item's type picks the layout: type 1 rows are project
 * reference cards and any other type is a banner row. Card rows highlight the keyword in the
 * title, build the location from province, city and district, and format money with ProjectMoney.
 * The two constructor flags choose the card kind and the date. Call setKeyWords before rows are
 * bound, because it does not refresh the list.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.format.ProjectMoney
import com.zenvevel.news.main.widget.ProjectCardData
import com.zenvevel.news.main.widget.ProjectCardKind
import com.zenvevel.news.main.widget.ProjectReferenceCard

class AdapterBidZid(
    private val businessPlanStyle: Boolean = false,
    private val winningStyle: Boolean = false
) :
    BaseMultiItemQuickAdapter<GetBidE, BaseViewHolder>(emptyList()) {


    /**
     * convert branches on these same numbers, so type 0 gets the banner layout and type 1 gets the
     * card layout.
     */
    init {
        addItemType(0, R.layout.news_item_app)
        addItemType(1, R.layout.news_item_reference_card)
    }

    private var keyWords: String = ""

    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

    override fun convert(helper: BaseViewHolder, item: GetBidE) {
        if (helper.itemViewType != 1) {
            helper.setText(R.id.smallText, item.msg)
            // picType 0 gives the bidding banner and icon, and every other value gives the
            // application pair.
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
        } else {
            val raw = item.title ?: ""
            // A blank keyword is excluded because it would match every title, and titles without a
            // match keep plain text.
            val titleText = if (keyWords.isNotBlank() && raw.contains(keyWords))
                StringUtil.changeTextColorIndexAll(mContext, raw, keyWords)
            else raw
            (helper.itemView as ProjectReferenceCard).bind(
                ProjectCardData(
                    kind = when {
                        // winningStyle is checked first, so a card with both flags set is HOT.
                        winningStyle -> ProjectCardKind.HOT
                        businessPlanStyle -> ProjectCardKind.PLAN
                        else -> ProjectCardKind.APPROVAL
                    },
                    title = titleText,
                    location = provinceCity(item.province, item.city).let { location ->
                        val district = item.district.orEmpty().trim()
                        // The district is added unless it is blank or already present. For
                        // example, location "AB" with district "C" gives "ABC", while district "B"
                        // leaves "AB".
                        if (district.isBlank() || location.contains(district)) {
                            location
                        } else {
                            location + district
                        }
                    },
                    money = formatMoney(item.money),
                    date = if (businessPlanStyle) item.plannedBiddingTime.orEmpty() else item.pubTime.orEmpty(),
                    trade = item.trade.orEmpty(),
                    winner = item.bidCompany.orEmpty(),
                    fallbackTrade = if (winningStyle) "中标" else ""
                )
            )
        }
    }

    /**
     * Joins the trimmed province and city without repeating the province. A blank part is dropped,
     * and a city that starts with the province is used alone, so "X" with "XY" gives "XY" and "X"
     * with "Y" gives "XY".
     */
    private fun provinceCity(
        province: String?,
        city: String?
    ): String {
        val p = province.orEmpty().trim()
        val c = city.orEmpty().trim()
        return when {
            p.isBlank() -> c
            c.isBlank() -> p
            c.startsWith(p) -> c
            else -> p + c
        }
    }

    private fun formatMoney(moneyText: String?): String = ProjectMoney.display(moneyText)


    private fun divisionString(str: String): String {
        val splits = str.split(Regex("\\s+"))
        val sb = StringBuilder()
        splits.forEach {
            sb.append(it).append(",")
        }
        if (sb.isNotBlank()) {
            sb.deleteCharAt(sb.lastIndex)
        }
        return sb.toString()
    }
}
