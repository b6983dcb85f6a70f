/*
 * Binds GuoWaiItem rows in the same two-type list: type 1 rows fill a ProjectReferenceCard, and
 * every other row shows a banner whose images depend on picType. Unlike the domestic adapter,
 * every card here is of kind INTERNATIONAL. Cards have no amount or owner, and sector fills the
 * card's type slot. Title highlighting uses keyWords as it stands at bind time.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.fuzzySearchColor
import com.zenvevel.news.R
import com.zenvevel.news.main.widget.ProjectCardData
import com.zenvevel.news.main.widget.ProjectCardKind
import com.zenvevel.news.main.widget.ProjectReferenceCard
import com.zenvevel.news.qwcls.GuoWaiItem

@SuppressLint("CheckResult")
class AdapterGuoWai : BaseMultiItemQuickAdapter<GuoWaiItem, BaseViewHolder>(arrayListOf()) {

    /**
     * Search text that fuzzySearchColor marks in titles. Setting it affects only rows bound
     * afterwards.
     */
    var keyWords = ""
    init {
        // Type keys 0 and 1 must match the items' own types. The type 1 layout root must be a
        // ProjectReferenceCard for the cast below.
        addItemType(0, R.layout.news_item_app)
        addItemType(1, R.layout.news_item_reference_card)
    }
    override fun convert(helper: BaseViewHolder, item: GuoWaiItem) {
        if (helper.itemViewType != 1) {
            helper.setText(R.id.smallText, item.msg)
            // picType 0 shows the bidding images. Every other value falls to else.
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
            // location, pubtime and sector default to empty strings when null. The item's type
            // goes to industry as given.
            card.bind(
                ProjectCardData(
                    kind = ProjectCardKind.INTERNATIONAL,
                    title = item.title.fuzzySearchColor(mContext, keyWords),
                    region = item.location.orEmpty(),
                    winningDate = item.pubtime.orEmpty(),
                    type = item.sector.orEmpty(),
                    industry = item.type
                )
            )
        }
    }
}
