/*
 * Holds one record with title, author, publish time, links and related fields; every field is
 * nullable and defaults to null.
 */
package com.zenvevel.news.task.entity

data class SincerityByCompanyIdE
    (
        val accident: String?=null,
        val author: String?=null,
        val id: Int?=null,
        val manager: String?=null,
        val outurl: String?=null,
        val picurl: String?=null,
        val pubtime: String?=null,
        val title: String?=null

)
