/*
 * Holds a single optional URL string, null by default.
 */
package com.zenvevel.news.task.entity

data class UrlE(val url: String? = null)
