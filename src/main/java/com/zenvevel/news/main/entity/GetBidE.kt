/*
 * Bid record whose fields are all nullable and default to null, so it can be built from any subset
 * of values. As a MultiItemEntity it gives a list adapter an item type that selects how each entry
 * is shown.
 */
package com.zenvevel.news.main.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GetBidE(
        val buildMoney: String? = null,
        val designMoney: String? = null,
        val district: String? = null,
        val agency: String? = null,
        val author: String? = null,
        val bidCompany: String? = null,
        val city: String? = null,
        val docId: String? = null,
        val endTime: String? = null,
        val id: String? = null,
        val manager: String? = null,
        val money: String? = null,
        val owner: String? = null,
        val province: String? = null,
        val pubTime: String? = null,
        val title: String? = null,
        val trade: String? = null,
        val msg: String? = null,
        val picType: Int? = null,
        val moreString: String? = null,
        val plannedBiddingTime: String? = null,

) : MultiItemEntity {
        override fun getItemType(): Int {
                // isNullOrBlank treats null, "" and whitespace such as " " alike, so all of these
                // yield 0 and any docId with visible text yields 1.
                return if (docId.isNullOrBlank()) 0 else 1
        }

}
