/*
 * Carries one tunnel's detail record. Every field is nullable and defaults to null, so any subset
 * may be absent. Note that length is a String here.
 */
package com.zenvevel.news.task.entity

data class TunnelDetailE(
    val address: String? = null,
    val construction: String? = null,
    val design: String? = null,
    val distance: Double? = null,
    val intro: String? = null,
    val latitude: Double? = null,
    val length: String? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val pic_url: String? = null,
    val supervision: String? = null,
    val traffictime: String? = null
)
