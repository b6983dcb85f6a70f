/*
 * Holds a titled item with its author and publication time, plus company, city and province ids;
 * every field defaults to null.
 */
package com.zenvevel.news.task.entity

data class HonestyListDetailE(
        val companyid: Int? = null,
        val companyname: String? = null,
        val author: String? = null,
        val pubtime: String? = null,
        val id: Int? = null,
        val cityid: Int? = null,
        val title: String? = null,
        val provinceid: Int? = null
)
