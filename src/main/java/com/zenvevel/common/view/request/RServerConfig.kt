/*
 * Version request values; version_from and version must be passed, while version_platform defaults
 * to 4.
 */
package com.zenvevel.common.view.request

data class RServerConfig(
        val version_platform: Int = 4,
        val version_from: String,
        val version: String
)
