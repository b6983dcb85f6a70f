/*
 * Holds one project's record: contract, schedule, staff, grade and status fields, plus lists of
 * history, honor and person entries. Every property is nullable and defaults to null, so callers
 * can supply any subset by name.
 */
package com.zenvevel.news.task.entity

/**
 * As a data class, equality, hashing, toString and copy use all twenty constructor properties,
 * including the three nested lists.
 */
data class AchieveDetailSLE(
    val address: String? = null,
    val buildCompany: String? = null,
    val contractMoney: Double? = null,
    val contractName: String? = null,
    val contractTime: String? = null,
    val endTime: String? = null,
    val engineer: String? = null,
    val finalMoney: String? = null,
    val historyList: List<SLHistory>? = null,
    val honorList: List<SLHonor>? = null,
    val keyPoint: String? = null,
    val mainProject: String? = null,
    val manager: String? = null,
    val personList: List<SLPerson>? = null,
    val projectCode: String? = null,
    val projectGrade: String? = null,
    val projectLevel: String? = null,
    val projectName: String? = null,
    val projectStatus: String? = null,
    val startTime: String? = null
)
