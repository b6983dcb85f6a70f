package com.zenvevel.news.main.entity

/**
 * A project comment with its replies, each reply in the same shape.
 */
data class JJSJCommentListE(
    val node: CommentNodeE,
    val leaves: List<JJSJCommentListE> = emptyList()
)
