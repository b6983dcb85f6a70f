/*
 * Pairs a search's keywords with its mutable list of hot-word entries.
 */
package com.zenvevel.news.entity

data class SearchResultE
(
        var keywords: String,
        var list: List<HotWordE>
)
