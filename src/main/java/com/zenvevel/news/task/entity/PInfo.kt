/*
 * Holds up to five optional titles plus two optional integer type codes, all of them nullable.
 */
package com.zenvevel.news.task.entity

data class PInfo(
    val title : String? = null,
    val title2 : String? = null,
    val title3 : String? = null,
    val title4 : String? = null,
    val title5 : String? = null,
    val type : Int? =null,
    val typeid : Int? = null
)
