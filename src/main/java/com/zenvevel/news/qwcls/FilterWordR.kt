/*
 * Immutable single-field holder for one non-null content string, compared by value.
 */
package com.zenvevel.news.qwcls

data class FilterWordR constructor(val content: String)
