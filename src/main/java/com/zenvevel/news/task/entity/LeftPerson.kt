/*
 * Plain holder of four nullable strings, each defaulting to null.
 */
package com.zenvevel.news.task.entity

data class LeftPerson(
    val id: String? = null,
    val job: String? = null,
    val name: String? = null,
    val time: String? = null,
)
