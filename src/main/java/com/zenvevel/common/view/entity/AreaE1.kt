/*
 * Three-level area tree: each AreaE1 holds Child1 entries, which hold Child2 entries.
 */
package com.zenvevel.common.view.entity

data class AreaE1(
    val child: List<Child1>,
    val id: String,
    val name: String,
    val pid: String,
    val type: String
)
