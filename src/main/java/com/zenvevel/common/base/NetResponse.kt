package com.zenvevel.common.base

/**
 * The server's envelope: state (a ServerStatus value), message, and the payload ext.
 */
data class NetResponse<T>(val state: Int, val message: String, val ext: T) {

    /**
     * The ServerStatus whose value is state, or UNKNOWN.
     */
    fun matchServerState(): ServerStatus =
        ServerStatus.values().firstOrNull { it.status == state } ?: ServerStatus.UNKNOWN
}
