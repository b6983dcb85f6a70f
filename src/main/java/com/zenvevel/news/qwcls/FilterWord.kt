/*
 * Pairs required filter content with an optional sensitive word list, null by default.
 */
package com.zenvevel.news.qwcls

data class FilterWord constructor(
        val filter_content: String,
        val sensitive_word_list: List<String>? = null
)
