/*
 * One label and value pair for a detail field, both nullable.
 */
package com.zenvevel.news.proinfo.entity

data class KeyProjectFieldE(
    val label: String? = null,
    val value: String? = null
)
