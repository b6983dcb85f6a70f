/*
 * Holds one record as thirteen read-only String properties, with value equality, copy and toString
 * generated by the data class.
 */
package com.zenvevel.news.main.entity

/**
 * Every property is a non-null String, so callers must parse any numeric or date value themselves.
 */
data class AchieveCompletedInfoE(

    val projectname: String,

    val province_completed_num: String,

    val actual_building_cost: String,

    val actual_area: String,

    val actaul_completed_time: String,

    val completed_check_num: String,

    val build_licence_num: String,

    val data_level: String,

    val factSize: String,

    val dataSource: String,

    val bDate: String,

    val remark: String,

    val structureType: String

)
