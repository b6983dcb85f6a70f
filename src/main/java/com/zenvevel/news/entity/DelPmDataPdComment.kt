/*
 * Request body carrying the pd_comment_id of the comment to delete.
 */
package com.zenvevel.news.entity

data class DelPmDataPdComment(
    val pd_comment_id: Int
)
