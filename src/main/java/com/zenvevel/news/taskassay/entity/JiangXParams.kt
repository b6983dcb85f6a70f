/*
 * Bundles one record of project fields into an immutable value in which only the source has to be
 * given.
 */
package com.zenvevel.news.taskassay.entity

/**
 * Every property except source defaults to null, so callers can pass any subset by named
 * arguments, and null means the field was not given. As a data class it compares, hashes, copies
 * and prints all fields. Blank lines split the fields into general, road, bridge, tunnel, green,
 * traffic and electromechanical groups.
 */
data class JiangXParams(
    val source: String, //	来源
    val companyId: Int? = null,
    val property: String? = null,
    val typeLevel: String? = null,
    val contractPrice: Double? = null,
    val submitTime: String? = null,
    val achievementCount: Int? = null,
    val content: String? = null,

    val condition: String? = null,
    val projectType: String? = null,
    val standard: String? = null,
    val length: Double? = null,
    val count: Int? = null,
    val roadLength: Double? = null,
    val roadCount: Int? = null,
    val roadbedType: String? = null,
    val roadArea: Double? = null,

    val bridgeType: String? = null,
    val structureType: String? = null,
    val bridgeLength: Double? = null,
    val maxJump: Double? = null,
    val bridgeCount: Int? = null,

    val tunnelType: String? = null,
    val tunnelStructure: String? = null,
    val tunnelLength: Double? = null,
    val tunnelCount: Int? = null,

    val greenLength: Double? = null,
    val greenCount: Int? = null,

    val trafficLength: Double? = null,
    val trafficCount: Int? = null,

    val electromechanical: Double? = null,
    val eleCount: Int? = null
)
