/*
 * Immutable record of six nullable strings, each null unless passed to the constructor.
 */
package com.zenvevel.news.task.entity

data class JudRisk1DetailE(
    val case_number: String?=null,
    val court_of_execution: String?=null,
    val info: String?=null,
    val pubTime: String?=null,
    val pub_man: String?=null,
    val title: String?=null
)
