/*
 * Wraps a single article id as the whole request body.
 */
package com.zenvevel.news.entity

data class QueryLectureDetailBody(
    val article_id: Int
)
