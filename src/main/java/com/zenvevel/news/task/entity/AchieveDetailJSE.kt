/*
 * Holds a single project record as a flat set of properties: units, contact people and phones,
 * planned and actual dates, contract figures, quality and safety results, and a list of JSPerson
 * entries. Every property is nullable and defaults to null, so an instance can be built from any
 * subset of values, and anything not supplied stays null.
 */
package com.zenvevel.news.task.entity

/**
 * As a data class, equals, hashCode, toString and copy cover all of these properties. Dates and
 * settlementPrice are kept as raw strings; contractMoney is a Double and companyId an Int.
 */
data class AchieveDetailJSE(
    val actualTime: String? = null,
    val address: String? = null,
    val awards: String? = null,
    val companyId: Int? = null,
    val companyName: String? = null,
    val constructPerson: String? = null,
    val constructPhone: String? = null,
    val constructUnit: String? = null,
    val contractMode: String? = null,
    val contractMoney: Double? = null,
    val contractNumber: String? = null,
    val delayReason: String? = null,
    val designUnit: String? = null,
    val endTime: String? = null,
    val indexUnit: String? = null,
    val level: String? = null,
    val licenseNumber: String? = null,
    val list: List<JSPerson>? = null,
    val mainTeam: String? = null,
    val organizationMode: String? = null,
    val otherInstruction: String? = null,
    val planTime: String? = null,
    val projectIndex: String? = null,
    val projectIndexCount: String? = null,
    val projectIntroduction: String? = null,
    val projectName: String? = null,
    val projectNumber: String? = null,
    val projectOwner: String? = null,
    val projectType: String? = null,
    val province: String? = null,
    val qualityResult: String? = null,
    val safetyResult: String? = null,
    val sectionNumber: String? = null,
    val settlementPrice: String? = null,
    val startTime: String? = null,
    val submitEndTime: String? = null,
    val submitStartTime: String? = null,
    val supervisionUnit: String? = null
)
