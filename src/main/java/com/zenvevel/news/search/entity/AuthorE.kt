/*
 * Immutable value holder with one text field, content, compared by value.
 */
package com.zenvevel.news.search.entity

data class AuthorE(val content: String)
