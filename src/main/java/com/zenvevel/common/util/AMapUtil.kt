/*
 * Stateless helpers for the AMap SDK: location client setup, map UI settings, camera moves,
 * animated markers, screen-to-map coordinate conversion and distance text. Callers pass in the
 * map, client or projection, and most helpers do nothing when it is null. The two camera helpers
 * share the rule that a level of -1 keeps the current zoom. getDistance checks its input and then
 * hands off to distanceString for unit choice and rounding.
 */
package com.zenvevel.common.util

import android.graphics.Point
import android.view.animation.LinearInterpolator
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.Projection
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import java.math.BigDecimal
import java.math.RoundingMode

class AMapUtil {
    companion object {
        /**
         * The listener is attached before the options are set and location is started, so the
         * first fix is delivered to it. If locationClient is null, only the options object is
         * built.
         */
        fun setOnceLocation(locationClient: AMapLocationClient?, listener: AMapLocationListener, isOnceLocation: Boolean = true) {
            val mLocationOption = AMapLocationClientOption()
            locationClient?.setLocationListener(listener)
            //是否单次定位
            mLocationOption.isOnceLocation = isOnceLocation
            //设置地址信息
            mLocationOption.isNeedAddress = true
            //省电模式
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            //设置定位参数
            locationClient?.setLocationOption(mLocationOption)
            //开始定位
            locationClient?.startLocation()
        }

        /**
         * Disables most on-screen controls and gestures; scrolling alone depends on canScroll.
         */
        fun aMapSettings(aMap: AMap, canScroll: Boolean = true) {
            val uiSettings = aMap.getUiSettings()
            uiSettings.setGestureScaleByMapCenter(true)
            uiSettings.isMyLocationButtonEnabled = false// 设置默认定位按
            uiSettings.isScaleControlsEnabled = false //比例尺
            uiSettings.setTiltGesturesEnabled(false)//地图倾斜
            uiSettings.setRotateGesturesEnabled(false)//地图旋转
            uiSettings.isZoomControlsEnabled = false //地图缩放按钮
            uiSettings.isScrollGesturesEnabled = canScroll//地图滚动
            //地图logo放到不可见位置，oppo手机不可以，不能放到负边距
            if (!RomUtils.isOppo()) {
                uiSettings.setLogoBottomMargin(-200) // 设置 logo 到底部的边距
            }
        }

        /**
         * A level of -1 moves the camera without changing zoom; any other value also zooms, for
         * example 13 by default.
         */
        fun toLanLng(aMap: AMap?, latLng: LatLng, level: Float = 13f) {
            val cameraUpdate: CameraUpdate
            if (level == -1f) {
                cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
            } else {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, level)
            }
            if (null != aMap) {
                aMap.animateCamera(cameraUpdate)
            }
        }

        /**
         * Does nothing unless both the map and the level are present.
         */
        fun setLevel(aMap: AMap?, level: Float?) {
            if (null != aMap && null != level) {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(level))
            }
        }

        /**
         * Same as the LatLng overload, after converting the point to a LatLng.
         */
        fun toLanLng(aMap: AMap?, latLonPoint: LatLonPoint, level: Float = 13f) {
            val cameraUpdate: CameraUpdate
            if (level == -1f) {
                cameraUpdate = CameraUpdateFactory.newLatLng(convertToLatLng(latLonPoint))
            } else {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(convertToLatLng(latLonPoint), level)
            }
            if (null != aMap) {
                aMap.animateCamera(cameraUpdate)
            }
        }

        private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
            return LatLng(latLonPoint.latitude, latLonPoint.longitude)
        }

        /**
         * The marker grows from scale 0 to 1 over 300 ms at a linear rate. Returns null when aMap
         * is null.
         */
        fun addMarker(aMap: AMap?, point: LatLng, icon: BitmapDescriptor): Marker? {
            val options = MarkerOptions()
            options.position(point)
            options.draggable(false)
            options.icon(icon)
            options.setFlat(false) //true 不朝向面
            val marker = aMap?.addMarker(options)
            val animation = ScaleAnimation(0f, 1f, 0f, 1f)
            animation.setDuration(300)
            animation.setInterpolator(LinearInterpolator())
            marker?.setAnimation(animation)
            marker?.startAnimation()
            return marker
        }

        /**
         * 手指在屏幕上的坐标系转化为 经纬度坐标系
         */
        fun getLatLngFromScreen(x: Int, y: Int, projection: Projection?): LatLng? {
            var point: LatLng? = null
            // A null projection or any exception from the conversion yields null; exceptions are
            // logged.
            try {
                point = projection?.fromScreenLocation(Point(x, y))
            } catch (e: Exception) {
                LogUtils.e(e)
            }

            return point
        }

        /**
         * Unlike aMapSettings, this leaves rotation and scroll gestures as they are, then animates
         * to a fixed starting point at zoom 14.
         */
        fun initMap(aMap: AMap) {
            val uiSettings = aMap.uiSettings
            uiSettings.isGestureScaleByMapCenter = true
            //设置隐藏，默认位置在右下角
            uiSettings.isMyLocationButtonEnabled = false
            //比例尺
            uiSettings.isScaleControlsEnabled = false
            // 是否可倾斜
            uiSettings.isTiltGesturesEnabled = false
            //不显示放大缩小控件
            uiSettings.isZoomControlsEnabled = false
            // 将地图Logo放在不可见的位置 oppo手机不行
            if (!RomUtils.isOppo()) {
                uiSettings.setLogoBottomMargin(-200) // 设置 logo 到底部的边距
            }
            val latLng = LatLng(37.651652, 103.537018)
            AMapUtil.toLanLng(aMap, latLng, 14f)

        }

        fun getDistance(latlng1: LatLng, latlng2: LatLng, gl: String = "千米"): String? {
            // A point at exactly 0,0 latitude and longitude is treated as unset, so the result is
            // null rather than a distance.
            if ((latlng1.latitude == 0.0 && latlng1.longitude == 0.0)
                    || (latlng2.latitude == 0.0 && latlng2.longitude == 0.0)) return null
            // isChn is false, so the suffix is always km or m.
            return distanceString(latlng1, latlng2, false)
        }

        /**
         * calculateLineDistance returns meters. Below 1000 the value is rounded to two places with
         * HALF_UP, so 523.456 becomes 523.46 before setNoZero. At 1000 or more the value is
         * divided by 1000 and given a km suffix when isChn is false, or the gl suffix otherwise.
         */
        private fun distanceString(startLatLng: LatLng, endLatLng: LatLng, isChn: Boolean = true, gl: String = "千米"): String {
            val distance = AMapUtils.calculateLineDistance(startLatLng, endLatLng)
            val distanceDesc = BigDecimal(distance.toDouble()).setScale(2, RoundingMode.HALF_UP).toString()
            if (distance >= 1000) {
                val decimalDivide_km = NumberUtil.decimalDivide(BigDecimal(distance.toDouble()), BigDecimal(1000))
                val km = decimalDivide_km.toString()
                return NumberUtil.setNoZero(km) + if (!isChn) "km" else gl
            }
            return NumberUtil.setNoZero(distanceDesc) + if (isChn) "米" else "m"
        }


    }


}
