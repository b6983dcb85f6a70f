/*
 * Area record read from JSON by Gson and offered to selection lists through SelectData.
 */
package com.zenvevel.news.task.entity

import com.google.gson.annotations.SerializedName

data class AreaE(
    @SerializedName(value = "area", alternate = ["name"]) val area: String,//area?area:name
    @SerializedName(value = "area_id", alternate = ["id"]) val area_id: Int//area_id?area_id:id
) : SelectData {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    private var selected = false
    override var isSelect: Boolean get() {
        return selected
    }

    set(select) {
        selected = select
    }

    override val selectData: String get() {
        return area
    }

    override val selectId: Int get() {
        return area_id
    }
}
