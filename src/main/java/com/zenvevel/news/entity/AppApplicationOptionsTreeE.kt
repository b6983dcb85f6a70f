/*
 * Recursive option tree: each node wraps one option record and nests child trees in leaves.
 */
package com.zenvevel.news.entity

/**
 * The three Boolean flags are mutable and take part in equals and hashCode.
 */
data class AppApplicationOptionsTreeE(
    val tag: Int,
    val node: AppApplicationOptionsInnerTreeE,
    val leaves: List<AppApplicationOptionsTreeE>,
    var selectAll: Boolean = false,
    var expand: Boolean = false,
    var select: Boolean = false
)
