/*
 * Area entry for DialogUtil lists: Gson reads JSON "cities" into innerList and "areaName" into
 * strValue.
 */
package com.zenvevel.common.view.entity

import com.zenvevel.common.view.layer.DialogUtil
import com.google.gson.annotations.SerializedName

data class AreaE2(
        val areaId: String,
        @SerializedName("cities")
        override var innerList: List<City>,
        @SerializedName("areaName")
        override var strValue: String
) : DialogUtil.containList<City>
