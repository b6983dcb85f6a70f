/*
 * Pairs two integer values with a MutableList of QueryVipBypassList entries, which holders can
 * change in place.
 */
package com.zenvevel.news.invoice

data class QueryVipBypassListWrap(
    val bypass_can: Int,
    val bypass_limit: Int,
    val bypass_list: MutableList<QueryVipBypassList>
)
