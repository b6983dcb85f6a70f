/*
 * Forms a recursive tree in which each entry holds a tag, a ClassTreeNode and child entries in
 * leaves, while select stays mutable and defaults to false.
 */
package com.zenvevel.news.qwcls

data class ClassTreeE(

    val tag: Int,
    val node: ClassTreeNode,
    val leaves: List<ClassTreeE>,
    var select:Boolean = false
)
