/*
 * Holds one company's record, mostly optional text, and derives display values from it. It parses
 * a map coordinate from the comma-separated location, measures distance from a caller-supplied
 * position through AMapUtil, and picks which phone text to show from the isContact flag.
 */
package com.zenvevel.news.qw_zhoubian

import com.amap.api.maps.model.LatLng
import com.zenvevel.common.extension.hideTelAfter
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

data class CompanyE(
    val id: String,
    val companyName: String? = null,
    val creditCode: String? = null,
    val location: String? = null,
    val area: String? = null,
    val city: String? = null,
    val legal: String? = null,
    val capitalMoney2: BigDecimal,
    val businessScope: String? = null,
    var tell: String? = null,
    val detailAddress: String? = null,
    val typeName: String? = null,
    val label: String? = null,
    val companyScore: Float,
    val staffSize: String? = null,
    val dateCorrect: String? = null,
    val regStatus: String? = null,
    val regAgency: String? = null,
    val address: String? = null,
    val areaId: Int,
    val dateEsta: String? = null,
    val maxBidMoney: String? = null,
    val bidArea: String? = null,
    val bidMoney: String? = null,
    val logourl: String? = null,
    val imageUrl: List<ImageUrlE>? = null,
    val isshowForWuzi: Int,
    var isContact: Int = 0  //0：未联系，1：已联系
) {
    val latLng: LatLng? get() {
        return if (location.isNullOrBlank()) {
            null
        } else {
            // The first part becomes latitude and the second longitude, so "30.5,114.3" gives
            // LatLng(30.5, 114.3).
            val list = location.split(",")
            LatLng(list[0].toDouble(), list[1].toDouble())
        }
    }

    /**
     * Returns null when either the caller's position or this company's location is absent;
     * otherwise AMapUtil supplies the distance text.
     */
    fun getDistance(locate: LatLng?): String? {
        return if (locate == null) {
            null
        } else {
            val latLng = this.latLng
            latLng?.let { AMapUtil.getDistance(locate, it) }
        }
    }

    /**
     * Any isContact value other than 1, including the default 0, goes through hideTelAfter.
     */
    fun getTel(): String {
        return if (isContact == 1) tell.defaultValue("") else tell.hideTelAfter()
    }
}
