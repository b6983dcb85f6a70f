/*
 * Formats a LatLng as "latitude,longitude", latitude first, with no space.
 */
package com.zenvevel.common.util

import com.amap.api.maps.model.LatLng

fun LatLng.toGeoPoint(): String {
    return "$latitude,$longitude"
}
