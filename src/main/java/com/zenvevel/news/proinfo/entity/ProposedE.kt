/*
 * Holds one record that Gson fills from JSON, where several key names can feed the same field, and
 * gives a row type to a multi-type list adapter through MultiItemEntity.
 */
package com.zenvevel.news.proinfo.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class ProposedE(
        val docId: String? = null,
        val id: String? = null,
        @SerializedName(value = "pubTime", alternate = ["createdAt"])
        val pubTime: String? = null,
        val title: String? = null,
        val tradeLabel: String? = null,
        @SerializedName(value = "investmentText", alternate = ["money", "amount", "projectMoney", "totalInvestment", "investmentAmount"])
        val money: String? = null,
        val msg: String? = null,
        val picType: Int? = null,
        val moreString: String? = null,
        @SerializedName(value = "area", alternate = ["location"])
        val area: String? = null,
        @SerializedName(value = "buildCompany", alternate = ["projectOwner"])
        val buildCompany: String? = null,
        @SerializedName(value = "buildCompanyLabel", alternate = ["projectOwnerLabel"])
        val buildCompanyLabel: String? = null,
        val areaName: String? = null
): MultiItemEntity{
    override fun getItemType(): Int {
        // The row type is 1 when docId has non-blank text and 0 otherwise; for example, "a1" gives
        // t=0, and 0 xor 1 = 1.
        val t = if(!docId.isNullOrBlank()) 0 else 1
        return t.xor(1)
    }

}
