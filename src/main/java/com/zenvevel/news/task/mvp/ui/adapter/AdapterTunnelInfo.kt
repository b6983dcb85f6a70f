/*
 * Binds one TunnelItem per row into five labelled fields: name, scale, structure type, single-bore
 * length in metres and lane count.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.TunnelItem

class AdapterTunnelInfo: BaseAdapter<TunnelItem>(R.layout.news_item_tunnel_info){
    override fun convert(helper: BaseViewHolder, item: TunnelItem) {
        with(item){
            // Text fields go through ifBlankTo with "--", while length and lane count go through
            // orZero before being placed after their labels.
            helper.setText(R.id.tvTunnelName, "隧道名称：${tunnelName.ifBlankTo("--")}")
            helper.setText(R.id.tvTunnelSize, "隧道规模：${tunnelType.ifBlankTo("--")}")
            helper.setText(R.id.tvStructureType, "结构形式：${structureType.ifBlankTo("--")}")
            helper.setText(R.id.tvLength, "单洞长(m)：${length.orZero()}")
            helper.setText(R.id.tvLanes, "车道数：${count.orZero()}")
        }
    }

}
