/*
 * Wraps a single required merchant_id integer with no default value.
 */
package com.zenvevel.news.qwcls

data class Cond(
    val merchant_id: Int
)
