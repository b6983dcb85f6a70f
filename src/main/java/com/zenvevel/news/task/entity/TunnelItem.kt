/*
 * Summarizes one tunnel entry. All fields are nullable, and length here is a Double.
 */
package com.zenvevel.news.task.entity

data class TunnelItem(
    val count: Int? = null,
    val length: Double? = null,
    val structureType: String? = null,
    val tunnelName: String? = null,
    val tunnelType: String? = null
)
