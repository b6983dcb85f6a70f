/*
 * Binds proposal detail records into table rows that show a row number, the matter, the approval
 * date and the result.
 */
package com.zenvevel.news.proinfo.mvp.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.entity.ProposedDetailListE

class ProposedTabAdapter : BaseAdapter<ProposedDetailListE>(R.layout.news_table_proposed_body) {

    override fun convert(helper: BaseViewHolder, data: ProposedDetailListE) {
        // Even positions are white and odd ones light grey, which gives striped rows.
        helper.itemView.setBackgroundColor(
            if (helper.layoutPosition % 2 == 0) Color.parseColor("#FFFFFF") else Color.parseColor("#F6F7FA")
        )

        // Positions start at 0, so the first row is numbered 1. Each text field passes "--" as the
        // fallback to ifBlankTo.
        helper.setText(R.id.tabNo, (helper.layoutPosition + 1).toString())
        helper.setText(R.id.tabEvent, data.matter.ifBlankTo("--"))
        helper.setText(R.id.tabTime, data.approveDate.ifBlankTo("--"))
        helper.setText(R.id.tabResult, data.result.ifBlankTo("--"))
    }
}
