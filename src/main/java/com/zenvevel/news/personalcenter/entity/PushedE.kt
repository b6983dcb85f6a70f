/*
 * Record for one pushed entry with text, a picture flag and an Int count; only select is mutable
 * and defaults to false.
 */
package com.zenvevel.news.personalcenter.entity

data class PushedE(
        val content: String,
        val hasPic: Boolean,
        val pushed: Int,
        var select: Boolean = false
)
