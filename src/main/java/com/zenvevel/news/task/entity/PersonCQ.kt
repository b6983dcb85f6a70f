/*
 * Holds a person's name, job, count and time text.
 */
package com.zenvevel.news.task.entity

data class PersonCQ(
    val job: String? = null,   // 是
    val number: Int? = null,   // 2
    val personName: String? = null,
    val time: String? = null   // 12:34~12:36||2361
)
