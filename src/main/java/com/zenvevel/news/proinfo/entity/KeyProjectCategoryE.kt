/*
 * A category name with an optional count, both null by default.
 */
package com.zenvevel.news.proinfo.entity

data class KeyProjectCategoryE(
    val name: String? = null,
    val count: Long? = null
)
