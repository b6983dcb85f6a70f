/*
 * Holds one optional search keyword, which is null when absent.
 */
package com.zenvevel.news.proinfo.entity

data class GetKeySearchE(
    val keyWord: String? = null,
)
