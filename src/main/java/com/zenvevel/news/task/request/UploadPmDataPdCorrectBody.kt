/*
 * Carries seven nullable fields, each defaulting to null; six are strings, while
 * pd_correct_data_type alone is an Int.
 */
package com.zenvevel.news.task.request

data class UploadPmDataPdCorrectBody(
    val pd_correct_content: String? = null,
    val pd_correct_data_id: String? = null,
    val pd_correct_pic: String? = null,
    val pd_correct_sort: String? = null,
    val pd_correct_time: String? = null,
    val pd_correct_title: String? = null,
    val pd_correct_data_type: Int? = null
)
