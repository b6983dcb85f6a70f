/*
 * Request body holding the id of one creation comment to delete.
 */
package com.zenvevel.news.entity

data class DelCreationCommentBody(
    val comment_id: Int
)
