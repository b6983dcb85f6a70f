/*
 * Holds one account's profile: names, picture, text fields, counts and location, with the location
 * coordinates kept as strings.
 */
package com.zenvevel.news.entity

/**
 * Only subscribed is a var, so it can change on an existing instance. Because data class equality
 * covers it, changing it also changes equals and hashCode.
 */
data class AuthorShowE(
        val account_id: Int,
        val account_name: String,
        val account_nick_name: String,
        val account_pic: String,
        val account_publish_count: Int,
        val account_fan_count: Int,
        val account_be_fan_count: Int,//被订阅数
        val account_prise_count: Int,//获点赞数
        val account_job: String,
        val account_self_authentication: String,
        val account_self_desc: String,
        val account_location: String,
        val account_location_lng: String,
        val account_type: Int,
        val account_location_lat: String,
        val account_pic_file: String,
        var subscribed: Int,
        val followed: Int
)
