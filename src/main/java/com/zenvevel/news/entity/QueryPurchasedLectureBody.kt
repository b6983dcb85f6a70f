/*
 * Holds lecture_define_id_union and search text; page defaults to 0 and page_size to 20.
 */
package com.zenvevel.news.entity

data class QueryPurchasedLectureBody(
    val lecture_define_id_union: Int,
    val search: String, val page: Int = 0, val page_size: Int = 20
)
