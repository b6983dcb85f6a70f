/*
 * Carries one flat, read-only record that puts an article's text, media, review and engagement
 * counters together with a lecture definition's name and price, a discount window and an account
 * name. It has no methods of its own; as a Kotlin data class it gets equals, hashCode, toString,
 * copy and componentN built from every constructor property, in declaration order.
 */
package com.zenvevel.news.entity

/**
 * Every property is non-null, so a null passed in from Java code or a reflective mapper fails the
 * constructor's generated null check. Prices and times stay strings beside their Int date and time
 * marks, and nothing here parses them. Two instances are equal only when all fields match, and
 * reordering properties changes componentN destructuring.
 */
data class QueryDailySaleLectureE(val article_id: Int,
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
                             val discount_type: Int,
                             val discount_start_time: String,
                             val discount_start_date_mark: Int,
                             val discount_start_time_mark: Int,
                             val discount_end_time: String,
                             val discount_end_date_mark: Int,
                             val discount_end_time_mark: Int,
                             val latest_price: String,
                             val account_name:String,
                             val title_page_pic_file:String)
