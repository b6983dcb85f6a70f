/*
 * One child entry: resource id, type name, amount and a mutable selection flag.
 */
package com.zenvevel.news.task.entity

data class AppOrderChildE(
    val resChild: Int,
    val typeName: String,
    val amount: Int,
    var select: Boolean = false
)
