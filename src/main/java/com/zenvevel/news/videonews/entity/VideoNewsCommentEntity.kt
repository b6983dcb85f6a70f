/*
 * Pairs comment text with a like flag; both properties are mutable.
 */
package com.zenvevel.news.videonews.entity

data class VideoNewsCommentEntity(
    var content: String,
    var like: Boolean
)
