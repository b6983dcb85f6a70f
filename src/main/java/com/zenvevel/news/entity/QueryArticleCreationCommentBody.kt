/*
 * Data class requiring comment_article_id_union and page; comment_id defaults to 0 and page_size
 * to 20.
 */
package com.zenvevel.news.entity

data class QueryArticleCreationCommentBody(
    val comment_article_id_union: Int,
    val comment_id: Int = 0,
    val page: Int,
    val page_size: Int = 20
)
