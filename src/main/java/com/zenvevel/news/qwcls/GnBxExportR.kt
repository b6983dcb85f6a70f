/*
 * Immutable value of condition, count and email, all required non-null strings.
 */
package com.zenvevel.news.qwcls

data class GnBxExportR(val condition: String, val count: String, val email: String)
