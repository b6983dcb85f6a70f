/*
 * Holds one display row with an icon, two titles, an optional description and an optional click
 * handler; the arrow flag defaults to true.
 */
package com.zenvevel.news.vip.entity

data class GradeE(
    val iconRes: Int,
    val title1: String,
    val title2: String,
    val desc: String? = null,
    val showNextImg: Boolean = true,
    val onClick: (() -> Unit)? = null
)
