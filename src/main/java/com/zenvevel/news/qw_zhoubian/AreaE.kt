/*
 * Area record from the area endpoint, with helpers that turn its string coordinates into a map
 * point and join province and city into one label.
 */
package com.zenvevel.news.qw_zhoubian

import com.amap.api.maps.model.LatLng
import com.zenvevel.common.util.defaultValue

data class AreaE(
    val name: String? = null,
    val point: String? = null,
    val lat: String? = null,
    val lon: String? = null,
    val city: String? = null,
    val province: String? = null,
    val id: Int = 0,
    @Transient
    var select: Boolean = false
) {
    /**
     * 得到城市经纬度
     */
    val latLng: LatLng
        get() = LatLng(defaultValue(lat, "0").toDouble(), defaultValue(lon, "0").toDouble())

    /**
     * 得到省市
     */
    fun getProvinceCity(split: String = "-"): String {
        // Gives an empty string if either part is null; province "A", city "B" and the default
        // split give "A-B".
        return if (province != null && city != null) "${province}$split${city}" else ""
    }
}
