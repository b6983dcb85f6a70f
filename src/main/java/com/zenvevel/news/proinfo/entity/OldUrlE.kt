/*
 * Wraps one nullable info string, which defaults to null when absent.
 */
package com.zenvevel.news.proinfo.entity

data class OldUrlE(
    val info: String? = null
)
