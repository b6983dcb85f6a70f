package com.zenvevel.common.view.entity

/**
 * A released version: its name, notes, package address, whether updating is required (1), and
 * when it was released.
 */
data class VersionE(
    val front_version: String = "",
    val content: String = "",
    val front_package: String = "",
    val must_update: Int = 0,
    val update_time: String = ""
)
