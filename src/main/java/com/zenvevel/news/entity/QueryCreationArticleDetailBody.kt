/*
 * Data class pairing an article_id with a device_token, both of which must be given.
 */
package com.zenvevel.news.entity

data class QueryCreationArticleDetailBody(
    val article_id: Int,
    val device_token: String
)
