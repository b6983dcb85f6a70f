/*
 * City entry for DialogUtil loop data: Gson fills strValue from "areaName", and counties hold its
 * sub-areas.
 */
package com.zenvevel.common.view.entity

import com.zenvevel.common.view.layer.DialogUtil
import com.google.gson.annotations.SerializedName

data class City(
        val areaId: String,
        val counties: List<County>,
        @SerializedName("areaName")
        override var strValue: String,
) : DialogUtil.LoopData
