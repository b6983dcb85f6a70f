/*
 * Carries a flat bundle of optional string, integer and double values with no behaviour of its
 * own; every property defaults to null, so callers can pass only the ones they need as named
 * arguments.
 */
package com.zenvevel.news.taskassay.entity

/**
 * Equality, hashCode, toString and copy are built from every constructor property. companyId is
 * the only var, so it alone can be reassigned after construction, and doing so changes the
 * object's hashCode.
 */
data class ZheJParams(
    val source: String? = null,
    var companyId: Int? = null,
    val typeLevel: String? = null,
    val yeJiType: String? = null,
    val contractPrice: Double? = null,
    val submitTime: String? = null,
    val achievementCount: Int? = null,
    val content: String? = null,
    val condition: String? = null,
    val projectType: String? = null,
    val standard: String? = null,
    val roadbedSize: Double? = null,
    val handleSize: Double? = null,
    val roadbedType: String? = null,
    val roadArea: Double? = null,
    val structureType: String? = null,
    val tunnelLength: Double? = null,
    val structureForm: String? = null,
    val trafficLength: Double? = null,
    val wharfTonnage: Double? = null,
    val channelSize: Double? = null,
    val electromechanical: Double? = null,
    val bridgeType: String? = null,
    val bridgeLength: Double? = null,
    val maxJump: Double? = null,
    val coastalPort: Double? = null,
    val coastLength: Double? = null
)
