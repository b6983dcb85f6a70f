/*
 * Immutable value holder with a single content string, given data-class equality.
 */
package com.zenvevel.news.search.entity

data class SearchHistoryE(val content: String)
