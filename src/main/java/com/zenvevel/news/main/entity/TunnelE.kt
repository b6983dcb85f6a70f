/*
 * Immutable tunnel record; coordinates and distance are Double, length and standards stay plain
 * strings.
 */
package com.zenvevel.news.main.entity

data class TunnelE(
        val longitude: Double,
        val latitude: Double,
        val distance: Double,
        val name: String,
        val address: String,
        val length: String,
        val pic_url: String,
        val id: Int,
        val standards: String
)
