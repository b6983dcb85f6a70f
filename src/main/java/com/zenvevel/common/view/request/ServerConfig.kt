/*
 * Holds one optional version_config string, which is null unless given, so ServerConfig() is
 * valid.
 */
package com.zenvevel.common.view.request

data class ServerConfig(
        val version_config: String? = null
)
