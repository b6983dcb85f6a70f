/*
 * Immutable tunnel record holding coordinates and distance as Float; length stays text.
 */
package com.zenvevel.news.main.entity

data class TunnelEntity(
        val address: String,
        val distance: Float,
        val latitude: Float,
        val length: String,
        val name: String,
        val id: Int,
        val pic_url: String,
        val longitude: Float
)
