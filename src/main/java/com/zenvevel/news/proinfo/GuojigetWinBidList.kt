/*
 * Winning-bid entry returned by both the list and detail requests, typed for a multi-item list
 * adapter.
 */
package com.zenvevel.news.proinfo

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GuojigetWinBidList(
    val id: String = "",
    val title: String = "",
    val pubtime: String = "",
    val area_name: String = "",
    val trade_label: String = "",
    val first_bid_company: String = "",
    val first_bid_money: String = "",
    val summary: String = "",  //摘要
    val msg: String? = null,    //详情
    val moreString: String? = null,
    val picType: Int? = null
):MultiItemEntity{
    override fun getItemType(): Int {
        // Default-built items with a blank id get type 0, and any real id such as "a1" gets type
        // 1.
        return if(id.isNotBlank()) 1 else 0
    }
}
