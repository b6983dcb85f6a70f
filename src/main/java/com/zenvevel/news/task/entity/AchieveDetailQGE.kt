/*
 * Holds one achievement detail record as a flat set of optional text fields plus a list of
 * LeftPerson entries, with no behaviour beyond what a Kotlin data class generates.
 */
package com.zenvevel.news.task.entity

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * or with any subset of fields; prices, times and piles stay plain strings and are never parsed
 * here.
 */
data class AchieveDetailQGE(
    val area: String? = null,
    val companyname: String? = null,
    val contractprice: String? = null,
    val datasource: String? = null,
    val endpile: String? = null,
    val endtime: String? = null,
    val endtime1: String? = null,
    val endtime2: String? = null,
    val leftPerson: List<LeftPerson>? = null,
    val mainproject: String? = null,
    val origintype: String? = null,
    val otherdetail: String? = null,
    val pifu1: String? = null,
    val pifu2: String? = null,
    val project_code: String? = null,
    val projectname: String? = null,
    val property: String? = null,
    val realprice: String? = null,
    val sectionname: String? = null,
    val sectionsize: String? = null,
    val source: String? = null,
    val startpile: String? = null,
    val starttime: String? = null,
    val starttime1: String? = null,
    val starttime2: String? = null,
    val statustype: String? = null,
    val style: String? = null,
    val submittime: String? = null,
    val typelevel: String? = null,
    val url: String? = null,
    val workstatus: String? = null
)
