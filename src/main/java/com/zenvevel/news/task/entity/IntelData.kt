/*
 * Wraps a list of SelectIntelligence items, defaulting to an empty mutable list.
 */
package com.zenvevel.news.task.entity

data class IntelData(
    val list: ArrayList<SelectIntelligence> = arrayListOf()
)
