/*
 * Immutable values pairing a comment id with a like status, both required.
 */
package com.zenvevel.news.entity

data class RUploadJJSJCommentLike(
    val pdpl_comment_id_un: Int,
    val pdpl_like_status: Int
)
