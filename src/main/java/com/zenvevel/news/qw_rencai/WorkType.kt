/*
 * Each WorkType is Serializable and may hold a nullable list of child WorkType entries.
 */
package com.zenvevel.news.qw_rencai

import java.io.Serializable

data class WorkType(
    val job_name: String,
    val work_type: Int,
    val id: Int,
    val child: List<WorkType>? = null
) : Serializable
