/*
 * Binds judicial-risk records into one list in which each record's view type, 0 to 4, picks one of
 * five row layouts and the fields shown in it. convert fills the fields for that type, passing
 * each value through ifBlankTo. It then sets a row click listener that hands the item and its view
 * type to onClick.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.JudicialRiskE

class AdapterJudicialRisk :
    BaseMultiItemQuickAdapter<JudicialRiskE, BaseViewHolder>(emptyList()) {

    /**
     * Called as onClick?.invoke, so while it is null, row taps do nothing.
     */
    var onClick: ((JudicialRiskE, Int) -> Unit)? = null

    init {
        // BaseMultiItemQuickAdapter picks the layout from each item's item type, so the types the
        // entity reports must be among these five ids.
        addItemType(0, R.layout.news_item_judicial_risk1)
        addItemType(1, R.layout.news_item_judicial_risk2)
        addItemType(2, R.layout.news_item_judicial_risk3)
        addItemType(3, R.layout.news_item_judicial_risk4)
        addItemType(4, R.layout.news_item_judicial_risk5)
    }

    override fun convert(helper: BaseViewHolder, item: JudicialRiskE) {
        // A type outside 0 to 4 sets no text at all, but the row still gets the click listener
        // below.
        when (helper.itemViewType) {
            0 -> {
                // Only this title passes "--" explicitly; every other field uses ifBlankTo's
                // no-argument form.
                helper.setText(R.id.judRiskTitle, item.title.ifBlankTo("--"))
                helper.setText(R.id.judRiskCom, item.court_of_execution.ifBlankTo())
                helper.setText(R.id.judRiskTime, item.pubTime.ifBlankTo())
            }
            1 -> {
                helper.setText(R.id.judRiskTitle, "案 由:${item.itemCase.ifBlankTo()}")
                helper.setText(R.id.judRiskMan, "当事人:${item.people.ifBlankTo()}")
                helper.setText(R.id.judRiskCom, item.court.ifBlankTo())
                helper.setText(R.id.judRiskTime, item.pubDate.ifBlankTo())
            }
            2 -> {
                helper.setText(R.id.judRiskTitle, "案由:${item.caseType.ifBlankTo()}")
                helper.setText(R.id.judRiskNo, item.caseNo.ifBlankTo())
                helper.setText(R.id.judRiskCom, item.court.ifBlankTo())
                helper.setText(R.id.judRiskTime, item.hearingDate.ifBlankTo())
            }
            3 -> {
                helper.setText(R.id.judRiskTitle, "履行义务:${item.duty.ifBlankTo()}")
                // Type 3 puts gist_cid in the number slot that type 2 uses for caseNo.
                helper.setText(R.id.judRiskNo, item.gist_cid.ifBlankTo())
                helper.setText(R.id.judRiskCom, item.court_name.ifBlankTo())
                helper.setText(R.id.judRiskTime, item.reg_date.ifBlankTo())
            }
            4 -> {
                helper.setText(R.id.judRiskTitle, "案件号:${item.caseNo.ifBlankTo()}")
                // The type 4 layout has no judRiskCom or judRiskTime; its six labelled lines go to
                // judRiskTitle, judRiskTitle2 and textLine1 to textLine4.
                helper.setText(R.id.judRiskTitle2, "被执行人名称:${item.people.ifBlankTo()}")
                helper.setText(R.id.textLine1, "身份证号码/组织机构代码:${item.peopleCode.ifBlankTo()}")
                helper.setText(R.id.textLine2, "执行标的:${item.subjectMatter.ifBlankTo()}")
                helper.setText(R.id.textLine3, "执行法院:${item.court.ifBlankTo()}")
                helper.setText(R.id.textLine4, "立案日期:${item.zxDate.ifBlankTo()}")
            }
        }
        // The listener is set again on every bind, so it always captures the item now shown. The
        // view type lets the caller tell the record kinds apart.
        helper.itemView.setOnClickListener { onClick?.invoke(item, helper.itemViewType) }
    }
}
