/*
 * Holds the favourite article ids as a single string value.
 */
package com.zenvevel.news.entity

data class ArticleFavoriteIds(
    val article_favorite_ids: String
)
