/*
 * Holds one invited friend's nickname, picture and time, each nullable and null by default.
 */
package com.zenvevel.news.vip.entity

data class InviteFriendE(
    val account_nick_name: String? = null,
    val account_pic: String? = null,
    val friend_account_time: String? = null
)
