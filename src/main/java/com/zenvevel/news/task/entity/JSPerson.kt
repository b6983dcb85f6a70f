/*
 * Holds a person's name, job, start and end times as nullable strings.
 */
package com.zenvevel.news.task.entity

data class JSPerson(
    val endTime: String? = null,
    val job: String? = null,
    val personName: String? = null,
    val startTime: String? = null
)
