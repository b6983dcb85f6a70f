/*
 * Holds a search string and paging values, defaulting to empty text, page 0 and 20 per page.
 */
package com.zenvevel.news.entity

data class HotWordBody(val search: String = "", val page: Int = 0, val page_size: Int = 20)
