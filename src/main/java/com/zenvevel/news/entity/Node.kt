/*
 * Immutable data class for one menu entry; data class gives value equality, copy and toString.
 */
package com.zenvevel.news.entity

data class Node(
    val menu_child_node: String,
    val menu_id: Int,
    val menu_name: String,
    val menu_order: Int,
    val menu_parent_node: String,
    val menu_parent_node_name: String,
    val menu_pid: Int,
    val menu_type: Int
)
