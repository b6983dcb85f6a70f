/*
 * Record for a multi-type list adapter, where every property is nullable and defaults to null, so
 * partly filled data still constructs.
 */
package com.zenvevel.news.main.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

//最近中标实体  两种共用
data class RecentGetBidE2(
        val trade: String? = null,
        val address: String? = null,//工程地址
        val docId: String? = null,//工程Id
        val author: String? = null,
        val pubTime: String? = null,//中标时间
        val biCompany: String? = null,//中标单位
        val id: String? = null,
        val title: String? = null,
        val type: String? = null,
        val pname: String? = null,
        val msg: String? = null,
        val picType: Int? = null,//图片Type
        val moreString: String? = null
) : MultiItemEntity {
    /**
     * Blank counts as missing here, so a docId of "   " still gives type 0, while "12" gives 1.
     */
    override fun getItemType(): Int {
        //有 docId 为 1，否则为 0
        return if (docId.isNullOrBlank()) 0 else 1
    }
}
