/*
 * Tree query fields: status defaults to 1, while level and node stay null unless they are set.
 */
package com.zenvevel.news.qwcls

data class RTreeType(
        val class_tree_status:Int?=1,
        val class_tree_level:Int?=null,
        val class_tree_node:Int?=null//节点id
)
