/*
 * Holds a required page number and a page size that defaults to 20.
 */
package com.zenvevel.news.entity

data class QueryMyCreationCommentBody(
    val page: Int, val page_size: Int = 20
)
