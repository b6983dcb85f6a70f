/*
 * Fills a seven-line row for each SLHonor with name, category, level, grade, issuing unit,
 * document number and time, each behind its own label. All seven lines are set on every bind with
 * values passed through ifBlankTo("--"), so a recycled row keeps no text from an earlier record.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.SLHonor

class AdapterSLHonor : BaseAdapter<SLHonor>(R.layout.news_item_shui_li_honor) {
    override fun convert(helper: BaseViewHolder, item: SLHonor) {
        helper.setText(R.id.tvLine1, "奖项名称：${item.honorName.ifBlankTo("--")}")
        helper.setText(R.id.tvLine2, "奖项类别：${item.honorType.ifBlankTo("--")}")
        helper.setText(R.id.tvLine3, "奖项级别：${item.honorLevel.ifBlankTo("--")}")
        helper.setText(R.id.tvLine4, "奖项等别：${item.honorGrade.ifBlankTo("--")}")
        helper.setText(R.id.tvLine5, "颁奖单位：${item.honorUnit.ifBlankTo("--")}")
        helper.setText(R.id.tvLine6, "颁奖文号：${item.honorNumber.ifBlankTo("--")}")
        helper.setText(R.id.tvLine7, "颁奖时间：${item.honorTime.ifBlankTo("--")}")
    }
}
