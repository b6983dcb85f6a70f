/*
 * Wraps one String field, article_prise_ids, in an immutable data class.
 */
package com.zenvevel.news.entity

data class ArticlePriseIds(
        val article_prise_ids: String
)
