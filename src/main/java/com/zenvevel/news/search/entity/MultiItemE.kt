/*
 * Immutable value pairing an integer type, a showPic flag and text content.
 */
package com.zenvevel.news.search.entity

data class MultiItemE(val type: Int, val showPic: Boolean, val content: String)
