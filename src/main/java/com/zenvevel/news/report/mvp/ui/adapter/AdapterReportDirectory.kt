/*
 * Binds each ReportDirectoryE to a directory row, showing its content as the title; the page and
 * progress texts are fixed literals, identical on every row.
 */
package com.zenvevel.news.report.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.report.entity.ReportDirectoryE

class AdapterReportDirectory : BaseAdapter<ReportDirectoryE>(R.layout.news_item_report_directory) {

    override fun convert(helper: BaseViewHolder, item: ReportDirectoryE) {
        helper.setText(R.id.tvTitle, item.content)
            .setText(R.id.tvPages,"3/24页")
            .setText(R.id.tvReadProcess,"进度12%")
    }

}
