/*
 * Pairs an integer class_tree_id with its class_tree string, and ClassTreeE holds this pair as its
 * node.
 */
package com.zenvevel.news.qwcls

data class ClassTreeNode(
    val class_tree_id: Int,
    val class_tree: String
)
