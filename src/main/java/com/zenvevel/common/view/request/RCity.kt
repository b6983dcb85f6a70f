/*
 * Immutable holder of five optional strings, each null unless supplied.
 */
package com.zenvevel.common.view.request

data class RCity(
    val type: String? = null,
    val key: String? = null,
    val pid: String? = null,
    val uid: String? = null,
    val mold: String? = null
)
