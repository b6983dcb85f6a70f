/*
 * Article summary record whose only mutable field is view_total, so the count can change in place.
 */
package com.zenvevel.news.entity

data class Article(
    val article_id: Int,
    val article_type: Int,
    val title: String,
    val title_page_pic: String,
    val title_page_pic_file: String,
    var view_total: Int
)
