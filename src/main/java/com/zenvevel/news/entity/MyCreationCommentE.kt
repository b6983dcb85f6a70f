/*
 * Holds one comment record, with its article, author, reply target, moderation and state fields,
 * as nullable values; the response time is kept both as a string and as a Long.
 */
package com.zenvevel.news.entity

/**
 * Every property defaults to null, so the class can be built with no arguments and any field that
 * is not supplied stays null; equals, hashCode and copy cover all listed properties.
 */
data class MyCreationCommentE (
    val article_type	:Int?=null,
    val comment_article_id_union	:Int?=null,
    val comment_ban_type	:Int?=null,
    val comment_content	:String?=null,
    val comment_id	:Int?=null,
    val comment_id_to_union	:Int?=null,
    val comment_id_union	:Int?=null,
    val comment_recommend_type	:Int?=null,
    val comment_respond_account_id_union	:Int?=null,
    val comment_respond_account_name	:String?=null,
    val comment_respond_account_pic	:String?=null,
    val comment_respond_time	:String?=null,
    val comment_respond_time_ts	:Long?=null,
    val comment_respond_to_account_id_union	:Int?=null,
    val comment_respond_to_account_name	:String?=null,
    val comment_respond_to_account_pic	:String?=null,
    val comment_respond_type	:Int?=null,
    val comment_sensit	:Int?=null,
    val comment_state	:Int?=null,
    val is_custom	:Int?=null,
    val title	:String?=null,
    val title_page_pic	:String?=null,
    val title_page_pic_files	:List<String>?=null
)
