/*
 * Middle level of the AreaE1 tree, carrying its own Child2 entries.
 */
package com.zenvevel.common.view.entity

data class Child1(
    val child: List<Child2>,
    val id: String,
    val name: String,
    val pid: String,
    val type: String
)
