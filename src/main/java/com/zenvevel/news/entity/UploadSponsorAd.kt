/*
 * Immutable holder of two Int ad fields plus a device token.
 */
package com.zenvevel.news.entity

data class UploadSponsorAd(
    val ad_access_ad_id_un: Int,
    val ad_access_ad_pos: Int,
    val device_token: String
)
