/*
 * Wraps a single integer application id in a one-field record.
 */
package com.zenvevel.news.entity

data class ApplicationId(
    val application_id: Int
)
