/*
 * Pairs a required integer id with an optional name.
 */
package com.zenvevel.news.qwcls

data class PublicOpinionType(
        val name: String? = null,
        val id: Int
)
