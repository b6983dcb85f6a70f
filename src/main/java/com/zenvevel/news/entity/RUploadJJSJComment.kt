/*
 * Immutable comment upload values; all five fields are required, none has a default.
 */
package com.zenvevel.news.entity

data class RUploadJJSJComment(
    val pd_comment: String,
    val pd_comment_been_resp_account_name: String,
    val pd_comment_id_un: Int,
    val pd_comment_pm_id_un: Int,
    val pd_comment_id_to_union: Int
)
