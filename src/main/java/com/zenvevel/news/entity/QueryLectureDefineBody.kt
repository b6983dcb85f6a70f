/*
 * Wraps a single enable flag as a lecture-define query body.
 */
package com.zenvevel.news.entity

data class QueryLectureDefineBody (
    val enable: Int
)
