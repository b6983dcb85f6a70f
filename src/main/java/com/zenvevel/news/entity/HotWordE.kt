/*
 * Immutable wrapper around a single hot-word string, with data-class equality and copy.
 */
package com.zenvevel.news.entity

data class HotWordE(val article_hot_word: String)
