/*
 * Holds one list record and gives its row type to a multi-type adapter, using the same docId rule
 * as ProposedE.
 */
package com.zenvevel.news.proinfo.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UziE(
        val docId: String? = null,
        val pubTime: String? = null,
        val title: String? = null,
        val trade: String? = null,
        val address: String? = null,
        val msg:String? = null,
        val picType: Int? = null,
        val moreString: String? = null
):MultiItemEntity{
    override fun getItemType(): Int {
        // A non-blank docId yields type 1; a null or blank one yields 0.
        val t = if(!docId.isNullOrBlank()) 0 else 1
        return t.xor(1)
    }

}
