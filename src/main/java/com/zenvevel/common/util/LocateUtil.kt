/*
 * Stores the last known position, city and province in preferences through DataHelper and reads
 * them back with fixed fallbacks. The save methods drop empty input, so a bad fix never overwrites
 * a stored value. A separate integer flag records whether the stored position came from a real
 * fix.
 */
package com.zenvevel.common.util

import android.content.Context
import com.amap.api.maps.model.LatLng
import com.jess.arms.utils.DataHelper

object LocateUtil {
    const val locateLatKey = "locateLatKey"
    const val locateLngKey = "locateLngKey"
    private const val locateCityKey = "locateCityKey"
    private const val locateProvinceKey = "locateProvinceKey"
    private const val defLocateLat = "30.633396"
    private const val defLocateLng = "103.990975"
    private const val defLocateCity = "成都市"
    private const val defLocateProvince = "四川省"
    private const val locateRealKey = "locateRealKey"

    fun hasRealLocate(context: Context): Boolean {
        // Only a stored 1 counts as real; any other stored value reads as false.
        return DataHelper.getIntergerSF(context, locateRealKey) == 1
    }

    fun setHasRealLocate(context: Context, has: Boolean) {
        // False is stored as -1 rather than 0.
        DataHelper.setIntergerSF(context, locateRealKey, if (has) 1 else -1)
    }

    fun getLocateLatLng(context: Context): LatLng {
        val locateLat = DataHelper.getStringSF(context, locateLatKey)
        val locateLng = DataHelper.getStringSF(context, locateLngKey)
        return if ((locateLat.isNullOrBlank() && locateLng.isNullOrBlank())) {
            LatLng(defLocateLat.toDouble(), defLocateLng.toDouble())
        } else {
            LatLng(locateLat.toDouble(), locateLng.toDouble())
        }
    }

    /**
     * The stored value goes through defaultValue with the default city name.
     */
    fun getLocateCity(context: Context): String = DataHelper.getStringSF(context, locateCityKey).defaultValue(defLocateCity)

    fun getLocateProvince(context: Context): String = DataHelper.getStringSF(context, locateProvinceKey).defaultValue(defLocateProvince)

    fun saveLocateLatLng(context: Context,latLng: LatLng){
        // Only the exact point (0.0, 0.0) is skipped; (0.0, 103.99) is still saved.
        if (latLng.latitude!=0.0 || latLng.longitude!=0.0){
            DataHelper.setStringSF(context, locateLatKey, latLng.latitude.toString())
            DataHelper.setStringSF(context, locateLngKey, latLng.longitude.toString())
        }
    }

    fun saveLocateCity(context: Context,city:String?){
        // Null or blank names are ignored so the previous city survives.
        if (!city.isNullOrBlank()) {
            DataHelper.setStringSF(context, locateCityKey, city)
        }
    }

    fun saveLocateProvince(context: Context,province:String?){
        if (!province.isNullOrBlank()) {
            DataHelper.setStringSF(context, locateProvinceKey, province)
        }
    }
}
