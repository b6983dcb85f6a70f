/*
 * Binds GuoNeiItem rows in a list that mixes two view types: rows of type 1 become a
 * ProjectReferenceCard filled from the item, and every other row becomes a banner with the item's
 * text and an image pair chosen by picType. keyWords is read only while a row is bound, so a new
 * value shows after the list rebinds. The constructor flag fixes the card kind for every card in
 * this adapter.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.fuzzySearchColor
import com.zenvevel.news.R
import com.zenvevel.news.main.format.ProjectMoney
import com.zenvevel.news.main.widget.ProjectCardData
import com.zenvevel.news.main.widget.ProjectCardKind
import com.zenvevel.news.main.widget.ProjectReferenceCard
import com.zenvevel.news.qwcls.GuoNeiItem

@SuppressLint("CheckResult")
class AdapterGuoNei(private val winningOpportunityStyle: Boolean = false)
    : BaseMultiItemQuickAdapter<GuoNeiItem, BaseViewHolder>(arrayListOf()) {

    /**
     * Search text for fuzzySearchColor to mark in card titles. It is empty until set.
     */
    var keyWords = ""

    init {
        // Each item's own type must match one of these two keys. The type 1 layout must have a
        // ProjectReferenceCard as its root view, because convert casts itemView to it.
        addItemType(0, R.layout.news_item_app)
        addItemType(1, R.layout.news_item_reference_card)
    }

    override fun convert(helper: BaseViewHolder, item: GuoNeiItem) {
        // Every view type except 1 takes the banner branch.
        if (helper.itemViewType != 1) {
            helper.setText(R.id.smallText, item.msg)
            // Only picType 0 gets the bidding images. Any other value, negatives included, gets
            // the application images.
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
            val card = helper.itemView as ProjectReferenceCard
            // Nullable text fields turn into empty strings. The amount passes through formatMoney,
            // so the card gets display text.
            card.bind(
                ProjectCardData(
                    kind = if (winningOpportunityStyle) ProjectCardKind.HOT else ProjectCardKind.DOMESTIC,
                    title = item.title.fuzzySearchColor(mContext, keyWords),
                    region = item.addressShow_label.orEmpty(),
                    lead = formatMoney(item.projectAmount()),
                    winningDate = item.end_time.orEmpty(),
                    industry = item.projectStage(),
                    owner = item.first_bid_company.orEmpty()
                )
            )
        }
    }

    /**
     * Hands the raw amount string to ProjectMoney.display unchanged.
     */
    private fun formatMoney(money: String): String = ProjectMoney.display(money)
}
