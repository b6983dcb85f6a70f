/*
 * Holds one project's full detail record as an immutable value: nearly every field is a String,
 * while project_number is a Long, project_detail is a list of ProjectDetail and basic_info is a
 * nested BasicInfo.
 */
package com.zenvevel.news.main.entity

/**
 * As a data class, equals and hashCode cover every constructor field, so the project_detail list
 * is compared element by element.
 */
data class AchieveDetailE(
    val area: String,
    val submittime: String,
    val projectname: String,
    val manager: String,
    val starttime: String,
    val type: String,
    val engineer: String,
    val constructtype: String,
    val typelevel: String,
    val sectionlength: String,
    val contractprice: String,
    val companyname: String,
    val mainproject: String,
    val project_detail: List<ProjectDetail>,
    val realprice: String,
    val workstatus: String,
    val sectionname: String,
    val height: String,
    val area_total: String,
    val build_credit_code: String,
    val project_genre: String,
    val basic_info: BasicInfo,
    val project_number: Long,
    val doc_num: String,
    val fund_total: String,
    val build_company: String,
    val doc_level: String,
    val build_pro: String // 建设性质
)
