/*
 * Recursive tree: each MenuTreeE holds a Node, an integer tag and child trees, so a childless
 * entry has an empty leaves list.
 */
package com.zenvevel.news.entity

data class MenuTreeE(val leaves: List<MenuTreeE>, val node: Node, val tag: Int)
