/*
 * Immutable value holding a single text content string.
 */
package com.zenvevel.news.author.entity

data class ArticleE(val content: String)
