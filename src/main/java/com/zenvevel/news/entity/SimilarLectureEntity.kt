/*
 * Holds one lecture article record as a data class of article, author, review, pricing and media
 * fields, with only the lecture's define name left reassignable after construction.
 */
package com.zenvevel.news.entity

/**
 * Every property is non-nullable, so each value must be supplied when the object is built. Prices
 * and times are kept as strings. Because lecture_define_name is a var in the primary constructor,
 * reassigning it changes the results of equals and hashCode for an existing instance.
 */
data class SimilarLectureEntity(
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
    val comment_count: Int,
    val content: String,
    val custom_price: String,
    val dislike_count: Int,
    val external_link: String,
    val favorite_count: Int,
    val is_custom: Int,
    val lecture_define_id_union: Int,
    val lecture_price: String,
    val prise_count: Int,
    val publish_date_mark: Int,
    val publish_time: String,
    val publish_time_mark: Int,
    val review_date_mark: Int,
    val review_time: String,
    val review_time_mark: Int,
    val reviewer_id_union: Int,
    val signature: String,
    val source: String,
    val summary: String,
    val title: String,
    val title_page_pic: String,
    val title_page_pic_file: String,
    val title_page_pic_type: Int,
    val video: String,
    val video_duration: String,
    val view_total: Int,
    var lecture_define_name: String
)
