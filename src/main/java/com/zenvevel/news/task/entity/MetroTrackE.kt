/*
 * Holds one metro line record with its area and city names and codes, its coordinates and a status
 * value.
 */
package com.zenvevel.news.task.entity

data class MetroTrackE(
    val area: String,   // 东城区
    val area_id: Int,   // 11010000
    val city: String,   // 北京市
    val city_id: Int,   // 11000000
    val id: Int,   // 12
    val latitude: Double,   // 39.905141
    val longitude: Double,   // 116.423745
    val name: String,   // 10号线
    val roadnetwork: String,   // 环线规划大纲
    val status: Int   // 1
)
