/*
 * Holds one achievement record tied to a company. It mixes BigDecimal amounts, plain String fields
 * and one list of strings. Every property is nullable and defaults to null, so callers can pass
 * any subset of fields by name.
 */
package com.zenvevel.news.task.entity

import java.math.BigDecimal

/**
 * contractLength and contractMoney are Double, so unlike the BigDecimal fields they hold binary
 * floating-point values. Equality, hashCode and copy compare all thirty properties.
 */
data class GetAchievementE(
        val companyId: Int? = null,
        val companyName: String? = null,
        val constructType: String? = null,
        val contractPrice: BigDecimal? = null,
        val id: Int? = null,
        val projectName: String? = null,
        val sectionLength: String? = null,
        val submitTime: String? = null,
        val type: String? = null,
        val typeLevel: String? = null,
        val engineer: String? = null,
        val achievementType: String? = null,
        val bidMoney: BigDecimal? = null,
        val bidTime: String? = null,
        val buildType: String? = null,
        val engineeringUse: String? = null,
        val projectType: String? = null,
        val totalArea: BigDecimal? = null,
        val totalFund: BigDecimal? = null,
        val projectList: List<String>? = null,
        val yeJiType: String? = null,
        val property: String? = null,
        val contractLength: Double? = null,
        val contractMoney: Double? = null,
        val level: String? = null,
        val address: String? = null,
        val buildCompany: String? = null,
        val endTime: String? = null,
        val manager: String? = null,
        val projectStatus: String? = null
)
