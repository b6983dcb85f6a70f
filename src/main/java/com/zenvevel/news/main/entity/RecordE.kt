/*
 * Immutable record whose seven fields are all required non-null strings, named in snake_case.
 */
package com.zenvevel.news.main.entity

data class RecordE(
    val area: String,
    val company_type: String,
    val linknum: String,
    val company_num: String,
    val intime: String ,
    val company_name: String,
    val linkman: String
)
