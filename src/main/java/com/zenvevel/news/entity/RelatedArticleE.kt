/*
 * Holds one related article as a read-only record of account, status codes, publish and review
 * times, content, cover pictures and video fields.
 */
package com.zenvevel.news.entity

/**
 * All 27 properties are non-null without defaults, so construction needs every value.
 */
data class RelatedArticleE(
    val account_id_union: Int,
    val account_name: String,
    val account_nick_name: String,
    val appendix: String,
    val article_deleted: Int,
    val article_extra_status: Int,
    val article_id: Int,
    val article_order: Int,
    val article_status: Int,
    val article_type: Int,
    val content: String,
    val lecture_kind: Int,
    val lecture_type: Int,
    val publish_date_mark: Int,
    val publish_time: String,
    val publish_time_mark: Int,
    val review_date_mark: Int,
    val review_time: String,
    val review_time_mark: Int,
    val reviewer_id_union: Int,
    val source: String,
    val title: String,
    val title_page_pic: String,
    val title_page_pic_files: List<String>,
    val title_page_pic_type: Int,
    val video: String,
    val video_duration: String
)
