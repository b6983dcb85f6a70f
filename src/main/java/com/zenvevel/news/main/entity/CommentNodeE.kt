/*
 * Holds one comment's fields and offers a shortened account name for display.
 */
package com.zenvevel.news.main.entity

import com.zenvevel.common.util.defaultValue

data class CommentNodeE(
    val pd_comment:String,
    val pd_comment_account_id_un:Int,
    val pd_comment_account_name:String,
    val pd_comment_account_pic:String,
    val pd_comment_account_pic_url:String,
    val pd_comment_been_resp_account_name:String,
    val pd_comment_id:Int,
    val pd_comment_id_un:Int,
    var pd_comment_like:Int,
    var pd_comment_like_counts:Int,
    val pd_comment_pm_id_un:Int,
    val pd_comment_time:String,
    val pd_comment_ts:Long,
){

    val accountName: String get() {
        // Names longer than 8 characters keep their first 8 plus an ellipsis, so a 10-character
        // name shows as 8 characters followed by ….
        return if (pd_comment_account_name.length >8) {
            "${pd_comment_account_name.substring(0,8)}…"
        } else {
            pd_comment_account_name.defaultValue("")
        }

    }

}
