/*
 * Pairs text content with a like flag; both properties are mutable.
 */
package com.zenvevel.news.videonews.entity

data class VNewsLikeEntity(
    var content: String,
    var like: Boolean
)
