/*
 * Deepest typed level of the AreaE1 tree; its child list is untyped.
 */
package com.zenvevel.common.view.entity

data class Child2(
    val child: List<Any>,
    val id: String,
    val name: String,
    val pid: String,
    val type: String
)
