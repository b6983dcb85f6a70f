/*
 * Video article record with no defaults, so every field must be given; the cover picture and the
 * video each appear both as one string and as a list.
 */
package com.zenvevel.news.entity

data class PopularVideoE(
    val article_id: Int,
    val title: String,
    val title_page_pic: String,
    val video: String,
    val video_duration: String,
    val article_extra_status: Int,
    val title_page_pic_files: List<String>,
    val video_files: List<String>
)
