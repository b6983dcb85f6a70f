/*
 * Holds one required record_sort_type value, with no default.
 */
package com.zenvevel.news.qwcls

data class RQueryCallFreeCount(
        val record_sort_type:Int
)
