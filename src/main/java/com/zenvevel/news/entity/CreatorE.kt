/*
 * Holds one account's profile fields, counters and article list, with equality, hashing and copy
 * generated from every constructor field.
 */
package com.zenvevel.news.entity

/**
 * Only account_fan_count and subscribed are var, so changing either in place also changes equals
 * and hashCode results.
 */
data class CreatorE(
    val account_be_fan_count: Int,
    var account_fan_count: Int,
    val account_id: Int,
    val account_job: String,
    val account_location: String,
    val account_location_lat: String,
    val account_location_lng: String,
    val account_name: String,
    val account_nick_name: String,
    val account_pic: String,
    val account_pic_file: String,
    val account_prise_count: Int,
    val account_publish_count: Int,
    val is_bid: Int,
    val account_self_authentication: String,
    val articles: List<Article>,
    var subscribed: Int,
    val account_type: Int
)
