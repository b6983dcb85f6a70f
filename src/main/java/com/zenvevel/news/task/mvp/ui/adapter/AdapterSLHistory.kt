/*
 * Binds each SLHistory to a two-line row of change time and change details, passing every value
 * through ifBlankTo with "--" before its label is prefixed.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.SLHistory

class AdapterSLHistory : BaseAdapter<SLHistory>(R.layout.news_item_shui_li_history) {
    override fun convert(helper: BaseViewHolder, item: SLHistory) {
        helper.setText(R.id.tvLine1, "变更时间：${item.time.ifBlankTo("--")}")
        helper.setText(R.id.tvLine2, "变更详情信息：${item.detail.ifBlankTo("--")}")
    }
}
