/*
 * Parent entry owning its child list, with mutable expand and select-all flags.
 */
package com.zenvevel.news.task.entity

data class AppOrderE(
    val res: Int,
    val bgRes: Int,
    val appName: String,
    var expand: Boolean = false,
    var selectAll: Boolean = false,
    val childItem: MutableList<AppOrderChildE>
)
