/*
 * Immutable record for one comment: its text, author name and picture, the replied-to account's
 * name, like fields, and its time as a String and a Long.
 */
package com.zenvevel.news.main.entity

/**
 * As a data class, two instances are equal only when all thirteen fields match.
 */
data class Node(
    val pd_comment: String,
    val pd_comment_account_id_un: Int,
    val pd_comment_account_name: String,
    val pd_comment_account_pic: String,
    val pd_comment_account_pic_url: String,
    val pd_comment_been_resp_account_name: String,
    val pd_comment_id: Int,
    val pd_comment_id_un: Int,
    val pd_comment_like: Int,
    val pd_comment_like_counts: Int,
    val pd_comment_pm_id_un: Int,
    val pd_comment_time: String,
    val pd_comment_ts: Long
)
