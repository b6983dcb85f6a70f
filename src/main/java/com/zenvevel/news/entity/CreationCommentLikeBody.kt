/*
 * Immutable comment-like data where only the account and comment union ids lack defaults.
 */
package com.zenvevel.news.entity

data class CreationCommentLikeBody(val comment_like_id:Int=0,val comment_like_account_id_union: Int,
                              val comment_like_comment_id_union:Int,val comment_like_date:String="",val comment_like_ids:String="")
