/*
 * Holds one talent type option with a mutable selection flag.
 */
package com.zenvevel.news.qw_rencai

data class TalentType(
    val id: Int,
    val type: String,
    var isSel: Boolean = false
)
