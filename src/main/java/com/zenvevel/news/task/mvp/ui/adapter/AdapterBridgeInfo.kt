/*
 * Shows one bridge per row as labelled lines: name, scale and main-span type as text, then maximum
 * span, total length and lane count as numbers.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.BridgeItem

/**
 * 桥梁基础信息 适配器
 */
class AdapterBridgeInfo : BaseAdapter<BridgeItem>(R.layout.news_item_bridge_info) {
    override fun convert(helper: BaseViewHolder, item: BridgeItem) {
        helper.apply {
            setText(R.id.tvBridgeName, "桥梁名称：${item.bridgeName.ifBlankTo("--")}")
            setText(R.id.tvBridgeSize, "桥梁规模：${item.bridgeType.ifBlankTo("--")}")
            setText(R.id.tvMainSpanType, "主跨桥型：${item.structureType.ifBlankTo("--")}")
            // The numeric fields go through orZero rather than ifBlankTo, so their labels are
            // built from numbers and never use the "--" placeholder.
            setText(R.id.tvMaximumSpan, "最大跨径(m)：${item.maxJump.orZero()}")
            setText(R.id.tvTotalLength, "总长(m)：${item.totalLength.orZero()}")
            setText(R.id.tvNumberOfLanes, "车道数：${item.count.orZero()}")
        }
    }
}
