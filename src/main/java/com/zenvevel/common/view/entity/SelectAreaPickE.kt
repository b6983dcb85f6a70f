/*
 * Area option Gson fills from JSON name and id, plus a mutable selection flag.
 */
package com.zenvevel.common.view.entity

import com.google.gson.annotations.SerializedName

data class SelectAreaPickE(
        @SerializedName("name") val area: String? = null,
        @SerializedName("id") val areaId: Int? = null,
        val pid: Int? = null,
        var isSelect: Boolean = false) {
}
