/*
 * City entry read by Gson: JSON field "area" maps to strValue for DialogUtil.LoopData.
 */
package com.zenvevel.common.widget

import com.zenvevel.common.view.layer.DialogUtil
import com.google.gson.annotations.SerializedName

data class FinAreaInfoCityE(
        val area_id: Int,
        @SerializedName(value = "area")
        override var strValue: String) : DialogUtil.LoopData
