/*
 * Holds a creator's profile page data: account details, fan and like counts, counts per kind of
 * publication and QR code fields, with a display name derived from the two name fields.
 */
package com.zenvevel.news.entity

import com.zenvevel.common.util.defaultValue

data class CreatorHomeE(
    val account_be_fan_count: Int,
    val account_fan_count: Int,
    val account_id: Int,
    val account_job: String,
    val account_location: String,
    val account_location_lat: String,
    val account_location_lng: String,
    val account_name: String,
    val account_pic: String,
    val account_pic_file: String,
    val account_prise_count: Int,
    val account_publish_count: Int,
    val account_self_authentication: String,
    val account_background_pic_file: String,
    val account_self_desc: String,
    val article_normal_count: Int, // 通用文章
    val lecture_count: Int, // 讲座
    val article_bid_count: Int, // 招标
    val subscribed: Int,
    val video_count: Int, // 视频
    val account_nick_name: String,
    val qr_code: String,
    val qr_code_file: String,
    val account_type: Int = 0
) {

    /**
     * Uses account_nick_name unless it is empty; otherwise it returns defaultValue(account_name,
     * ""). For example, nick "" and name "A" gives defaultValue("A", "").
     */
    val name: String
        get() = if (account_nick_name.isEmpty()) defaultValue(account_name, "") else account_nick_name
}
