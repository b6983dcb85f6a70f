/*
 * Immutable value holder with a single content string and generated equals and copy.
 */
package com.zenvevel.news.search.entity

data class VideoE(val content: String)
