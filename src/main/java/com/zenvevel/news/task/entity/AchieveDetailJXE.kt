/*
 * Holds one detail record of a road project: its counts, lengths, areas, prices, people, status
 * text and time strings, plus nested bridge and tunnel item lists. Being a data class, it gets
 * value equality, copy and toString over all these properties.
 */
package com.zenvevel.news.task.entity

/**
 * Each property is nullable and defaults to null, so a record can be built from any subset. A
 * missing value stays distinct from zero, and readers must null-check. Times and isLvHua are kept
 * as raw strings and are not parsed here.
 */
data class AchieveDetailJXE(
    val bridgeList: List<BridgeItem>? = null,
    val checkStatus: String? = null,
    val contractPrice: Double? = null,
    val count: Int? = null,
    val electricContent: String? = null,
    val electricCount: Int? = null,
    val electricLength: Double? = null,
    val electromechanical: Double? = null,
    val endTime: String? = null,
    val engineer: String? = null,
    val greenCount: Int? = null,
    val greenLength: Double? = null,
    val isLvHua: String? = null,
    val length: Double? = null,
    val mainProject: String? = null,
    val manager: String? = null,
    val projectName: String? = null,
    val projectType: String? = null,
    val property: String? = null,
    val realPrice: Double? = null,
    val roadArea: Double? = null,
    val roadCount: Int? = null,
    val roadLength: Double? = null,
    val roadbedType: String? = null,
    val sectionName: String? = null,
    val startTime: String? = null,
    val status: String? = null,
    val submitTime: String? = null,
    val trafficContent: String? = null,
    val address: String? = null,
    val quality: String? = null,
    val trafficCount: Int? = null,
    val trafficLength: Double? = null,
    val tunnelList: List<TunnelItem>? = null
)
