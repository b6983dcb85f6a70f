/*
 * One file row from the query; url defaults to empty, the other fields are nullable.
 */
package com.zenvevel.news.main.widget

data class AssistantMembershipFile(
    val file_name: String? = null, val url: String = "",
    val file_module: String? = null,
)
