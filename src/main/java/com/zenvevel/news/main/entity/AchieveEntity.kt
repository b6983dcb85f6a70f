/*
 * Immutable record of float latitude, longitude and distance, with address, length, name, id and
 * pic_url.
 */
package com.zenvevel.news.main.entity

data class AchieveEntity(
        val address: String,
        val distance: Float,
        val latitude: Float,
        val length: String,
        val name: String,
        val id: Int,
        val pic_url: String,
        val longitude: Float
)
