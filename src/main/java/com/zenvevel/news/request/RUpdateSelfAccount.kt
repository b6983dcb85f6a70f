/*
 * Holds the profile values for updating a user's own account, as one immutable data class.
 */
package com.zenvevel.news.request

data class RUpdateSelfAccount(
    val account_birth_day:String,
    val account_id: Int,
    val account_job:String,
    val account_live_at:String="",
    val account_location:String="",
    val account_location_lat:String="",
    val account_location_lng:String="",
    val account_name: String,
    val account_nick_name: String,
    val account_pic:String="",
    val account_self_authentication:String,
    val account_self_desc: String,
    val gender: Int,
    val identity_card_num:String="",
    val identity_card_pic:String=""
)
