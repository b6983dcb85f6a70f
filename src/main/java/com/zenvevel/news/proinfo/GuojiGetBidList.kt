/*
 * Models one row of a bid list, with text fields and optional extras, and gives each row a view
 * type for multi-type adapters.
 */
package com.zenvevel.news.proinfo

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GuojiGetBidList(
    val table_id: Int = 0,
    val title: String = "",
    val author: String = "",
    val pubtime: String = "",
    val location: String = "",
    val sector: String = "",
    val bidmoney: String = "",
    val info: String = "",
    val msg: String? = null,
    val moreString: String? = null,
    val picType: Int? = null
) :MultiItemEntity {
    /**
     * A table_id of 0, which is the default, gives type 0; any other id, for example 5, gives type
     * 1.
     */
    override fun getItemType(): Int
        = if (table_id == 0) 0 else 1
}
