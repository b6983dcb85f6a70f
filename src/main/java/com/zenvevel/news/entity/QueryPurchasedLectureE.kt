/*
 * Holds one lecture article record as a Kotlin data class, with pricing, publish and review marks,
 * engagement counters and attachment fields, and prices, times and media kept as strings.
 */
package com.zenvevel.news.entity

/**
 * Every property is a read-only val except filePath, so only filePath can be reassigned after
 * construction; equals, hashCode, toString and copy use all properties, including the
 * appendix_files list.
 */
data class QueryPurchasedLectureE(
    val article_id: Int,
    val account_id_union: Int,
    val reviewer_id_union: Int,
    val article_type: Int,
    val lecture_define_id_union: Int,
    val lecture_price: String,
    val is_custom: Int,
    val custom_price: String,
    val title: String,
    val title_page_pic_type: Int,
    val title_page_pic: String,
    val summary: String,
    val content: String,
    val external_link: String,
    val video: String,
    val video_duration: String,
    val appendix: String,
    val source: String,
    val signature: String,
    val publish_time: String,
    val publish_date_mark: Int,
    val publish_time_mark: Int,
    val review_time: String,
    val review_date_mark: Int,
    val review_time_mark: Int,
    val view_total: Int,
    val comment_count: Int,
    val prise_count: Int,
    val dislike_count: Int,
    val favorite_count: Int,
    val article_status: Int,
    val article_order: Int,
    val article_extra_status: Int,
    val article_deleted: Int,
    val lecture_define_name: String,
    val title_page_pic_file: String,
    val appendix_files: List<String>,
    var filePath: String
)
