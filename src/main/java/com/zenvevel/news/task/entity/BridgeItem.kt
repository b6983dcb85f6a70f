/*
 * One bridge record whose fields are all nullable, defaulting to null when absent.
 */
package com.zenvevel.news.task.entity

data class BridgeItem(
    val bridgeName: String? = null,
    val bridgeType: String? = null,
    val count: Int? = null,
    val maxJump: Double? = null,
    val structureType: String? = null,
    val totalLength: Double? = null
)
