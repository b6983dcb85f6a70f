/*
 * Fills the bridge-info row layout with fixed building labels and values for every row. It never
 * reads the bound item, so all rows look the same.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R

class AdapterBuilding : BaseAdapter<Any>(R.layout.news_item_bridge_info) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.apply {
            setText(R.id.tvBuildName, "代表性单体名称：世纪大道一号楼")
            setText(R.id.tvBuildType, "类型：商品房")
            setText(R.id.tvMainSpanType, "结构形式：--")
            setText(R.id.tvBuildingHeight, "建筑高度(m)：30")
            setText(R.id.tvLayers, "层数：107")
            setText(R.id.tvNumberOfLanes, "建筑面积(㎡)：20")
        }
    }
}
