package com.zenvevel.news.task.entity

import com.google.gson.annotations.SerializedName

data class AreaE(
    @SerializedName(value = "area", alternate = ["name"]) val area: String,//area?area:name
    @SerializedName(value = "area_id", alternate = ["id"]) val area_id: Int//area_id?area_id:id
) : SelectData {
    /**
     * Kept outside the constructor, so selection is ignored by equals, hashCode and toString and
     * is not carried over by copy().
     */
    private var isSelect = false
    override fun isSelect(): Boolean {
        return isSelect
    }

    override fun setSelect(select: Boolean) {
        isSelect = select
    }

    override fun getSelectData(): String {
        return area
    }

    override fun getSelectId(): Int {
        return area_id
    }
}
