/*
 * Holds one project record as a flat set of nullable values, with times and codes kept as strings,
 * money and length as doubles, and people and structures as nested lists.
 */
package com.zenvevel.news.task.entity

/**
 * Each property defaults to null, so callers can set only the fields they know by name, and the
 * generated equals and copy compare or keep the rest.
 */
data class AchieveDetailCQE(
    val city: String? = null,
    val consortium: String? = null,
    val contractLength: Double? = null,
    val contractMoney: Double? = null,
    val contractName: String? = null,
    val endCode: String? = null,
    val endTime: String? = null,
    val finalMoney: Double? = null,
    val level: String? = null,
    val managementUnit: String? = null,
    val personList: List<PersonCQ>? = null,
    val projectContent: String? = null,
    val projectName: String? = null,
    val projectType: String? = null,
    val province: String? = null,
    val startCode: String? = null,
    val startTime: String? = null,
    val structureList: List<StructureCQ>? = null,
    val submitTime: String? = null
)
