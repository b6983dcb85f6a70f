/*
 * Mutable comment record: author, time, like count as text, content and liked flag.
 */
package com.zenvevel.news.videonews.entity

data class AddCommentEntity(
    var name: String,
    var  time: String,
    var likenum: String,
    var  content: String,
    var  like: Boolean)
