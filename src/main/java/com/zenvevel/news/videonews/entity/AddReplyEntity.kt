/*
 * Reply record with the same fields as AddCommentEntity plus an integer num.
 */
package com.zenvevel.news.videonews.entity

data class AddReplyEntity(var name: String,
                     var  time: String,
                     var   likenum: String,
                     var  content: String,
                     var  num: Int,
                     var like: Boolean)
