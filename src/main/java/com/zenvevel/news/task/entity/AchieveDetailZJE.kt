/*
 * Holds one immutable record of text, decimal and list fields, each nullable and defaulting to
 * null, so an instance can be built from any subset of values or from none.
 */
package com.zenvevel.news.task.entity

/**
 * As a data class, equals, hashCode, toString and copy cover every listed field, and detailList is
 * compared element by element through List equality.
 */
data class AchieveDetailZJE(
    val assManager: String? = null,
    val beginCode: String? = null,
    val buildCompany: String? = null,
    val checkLicenceDepart: String? = null,
    val checkReport: String? = null,
    val contractPrice: Double? = null,
    val contractType: String? = null,
    val detailList: List<ZJDetail>? = null,
    val endCheck: String? = null,
    val endCheckLicenceDepart: String? = null,
    val endCode: String? = null,
    val endTime: String? = null,
    val engineer: String? = null,
    val manager: String? = null,
    val projectName: String? = null,
    val property: String? = null,
    val province: String? = null,
    val reward: String? = null,
    val scale: String? = null,
    val sectionName: String? = null,
    val security: String? = null,
    val settlementPrice: Double? = null,
    val startTime: String? = null,
    val submitRecordDepart: String? = null,
    val submitRecordTime: String? = null,
    val submitTime: String? = null,
    val type: String? = null,
    val typeLevel: String? = null
)
