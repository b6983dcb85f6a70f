/*
 * Carries one article's full detail as a single value, holding author, status, media and counter
 * fields together, with two nullable identifiers at the end.
 */
package com.zenvevel.news.entity

/**
 * Only bid_doc_id and bid_db_id have defaults, so every other field must be passed on
 * construction. The var fields, such as prise_count and the show flags, can change in place. Data
 * class equals, hashCode and copy cover every constructor property, so changing one alters the
 * instance's hash while it sits in a hash-based set or map.
 */
data class CreationArticleDetailE(
    val account_id_union: Int,
    val account_name: String,
    val account_nick_name: String,
    val appendix: String,
    val appendix_files: List<Any>,
    val article_deleted: Int,
    val article_extra_status: Int,
    val article_id: Int,
    val article_order: Int,
    val article_status: Int,
    val article_type: Int,
    val avatar_file: String,
    val bookmarked: Int,
    val content: String,
    val creation_labels: List<SubscriptionAccountLabelE>,
    val favorite_count: Int,
    val lecture_kind: Int,
    val lecture_type: Int,
    var prise_count: Int,
    val prised: Int,
    val publish_date_mark: Int,
    val publish_time: String,
    val publish_time_mark: Int,
    val review_date_mark: Int,
    val review_time: String,
    val review_time_mark: Int,
    val reviewer_id_union: Int,
    val signature: String,//作者简介
    val source: String,
    val subscribed: Int,
    val title: String,
    val title_page_pic: String,
    val title_page_pic_files: List<String>,
    val title_page_pic_type: Int,
    val video: String,
    val video_duration: String,
    val video_files: List<String>,
    val view_total: Int,
    val content_url: String,//内容地址
    val viewer_avatar_files: List<String>,
    var showpl: Boolean,
    var showRecommend: Boolean,
    var showSave: Boolean,
    var external_link: String,
    var custom_price: String,
    var is_custom: Int,
    var share_url: String,
    val bid_doc_id: String? = null,
    val bid_db_id: String? = null
)
