/*
 * Holds one honor entry's fields, each nullable and defaulting to null, so partial data still
 * constructs.
 */
package com.zenvevel.news.task.entity

data class HonorInfoListDetailE(
    val honor_id: Int? = null,
    val projectNmae: String? = null,
    val company_name: String? = null,
    val joinPerson: String? = null,
    val getTime: String? = null,
    val type: String? = null,
    val company_id: Int? = null,
)
