/*
 * Area entry read by Gson: "area" maps to strValue, and the nested city list defaults to empty.
 */
package com.zenvevel.common.widget

import com.zenvevel.common.view.layer.DialogUtil
import com.google.gson.annotations.SerializedName

data class FindAreaInfoE(
        val area_id: Int,
        @SerializedName(value = "area")
        override var strValue: String,
        val city: List<FinAreaInfoCityE> = emptyList()
) : DialogUtil.LoopData
