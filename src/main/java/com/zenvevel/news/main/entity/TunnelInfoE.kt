/*
 * Immutable tunnel detail record: Double coordinates and distance, with owner, design,
 * supervision, construction and intro kept as strings.
 */
package com.zenvevel.news.main.entity

data class TunnelInfoE(
    val address: String,
    val owner_name: String,
    val distance: Double,
    val latitude: Double,
    val longitude: Double,
    val traffictime: String,
    val length: String,
    val design: String,
    val supervision: String,
    val intro: String,
    val name: String,
    val construction: String,
    val pic_url: String
)
