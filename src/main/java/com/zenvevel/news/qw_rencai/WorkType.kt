package com.zenvevel.news.qw_rencai

/**
 * child nests further WorkType entries; null when none are given.
 */
data class WorkType(
    val job_name: String,
    val work_type: Int,
    val id: Int,
    val child: List<WorkType>? = null
)
