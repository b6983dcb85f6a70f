/*
 * Immutable value pairing text content with an integer status, compared by value.
 */
package com.zenvevel.news.search.entity

data class SearchHotE(val content: String, val status: Int)
