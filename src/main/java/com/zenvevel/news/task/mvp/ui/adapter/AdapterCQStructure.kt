/*
 * Shows one structure per row in its own layout: name, type, length, main technical index and
 * contract section. The text fields use ifBlankTo with "--".
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.StructureCQ

class AdapterCQStructure : BaseAdapter<StructureCQ>(R.layout.news_item_chongq_structure) {
    override fun convert(helper: BaseViewHolder, item: StructureCQ) {
        helper.apply {
            setText(R.id.tvBridgeName, "结构物名称：${item.structureName.ifBlankTo("--")}")
            setText(R.id.tvBridgeSize, "类型：${item.type.ifBlankTo("--")}")
            // Length is inserted as is, without the "--" fallback that the text fields get.
            setText(R.id.tvMainSpanType, "长度(m)：${item.length}")
            setText(R.id.tvMaximumSpan, "主要技术指标：${item.technicalIndex.ifBlankTo("--")}")
            setText(R.id.tvNumberOfLanes, "合同段名称：${item.contractName.ifBlankTo("--")}")
        }
    }
}
