/*
 * Immutable value holding a title and its content text, with data-class equality and copy.
 */
package com.zenvevel.news.main.entity

data class FormData(
        val title: String,
        val content: String
)
