/*
 * Holds the filter fields for a lecture-define query; search, article_status, paging and account
 * id use defaults when omitted.
 */
package com.zenvevel.news.entity

data class QueryDefineLectureBody (
    val lecture_define_id_union: Int,
    val year: Int,
    val half_year: Int,
    val quarter: Int,
    val month: Int,
    val rule: Int,
    val search: String = "",
    val article_status: Int = 3,
    val page: Int = 0,
    val page_size: Int = 20,
    val account_id_union: Int = 0
)
