/*
 * Holds one project's basic details as a single immutable value, with every field a String except
 * the Long project_number.
 */
package com.zenvevel.news.main.entity

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all 31 constructor fields, none nullable.
 * Serializable lets Java serialization write the whole object, since String and Long are both
 * serializable.
 */
data class BasicInfo (
    val area_total: String,
    val project_genre: String, //项目类型
    val build_scale: String,
    val doc_num: String,
    val engineering_invest_pro: String,
    val data_level: String,
    val fund_source: String,
    val doc_level: String,
    val place: String,
    val plan_finish: String,
    val situation: String,
    val fund_from_country: String,
    val build_pro: String,
    val doc_reply_time: String,
    val build_credit_code: String,
    val projectname: String,
    val buildding_info: String,
    val administration_partition: String,
    val fund_total: String,
    val build_engineering_num: String,
    val engineering_use: String,
    val project_code: String,
    val doc_reply_department: String,
    val plan_start: String,
    val length_total: String,
    val data_source: String,
    val key_project: String,
    val overrun_info: String,
    val project_number: Long,
    val build_land_num: String,
    val build_company: String
): Serializable
