/*
 * Groups a file path, info text and type, all optional strings.
 */
package com.zenvevel.news.task.entity

data class WebInfoE(
    val filePath: String? = null,
    val info: String? = null,
    val type: String? = null
)
