/*
 * Binds each IntelligenceE to one item. It copies intelligence and pubman as they are, shows
 * number behind a label, and joins start_time and end_time with 至; the class is open, so
 * subclasses may override convert.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.IntelligenceE

open class AdapterIntellIgence() : BaseAdapter<IntelligenceE>(R.layout.news_item_company_intelligence) {
    override fun convert(helper: BaseViewHolder, item: IntelligenceE) {
        helper.setText(R.id.tv_intelligence, item.intelligence)
            .setText(R.id.tv_number, "证书编号：${item.number}")
            .setText(R.id.tv_time, "${item.start_time}至${item.end_time}")
            .setText(R.id.tv_pubman, item.pubman)
    }
}
