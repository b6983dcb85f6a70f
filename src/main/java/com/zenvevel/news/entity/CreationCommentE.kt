/*
 * Immutable record of a single comment, holding its content, several union ids, responder and
 * target account names and pictures, and integer type codes; the generated equality compares all
 * sixteen fields.
 */
package com.zenvevel.news.entity

data class CreationCommentE(
    val comment_article_id_union: Int,
    val comment_ban_type: Int,
    val comment_content: String,
    val comment_id: Int,
    val comment_id_to_union: Int,
    val comment_id_union: Int,
    val comment_like_time: Int,
    val comment_recommend_type: Int,
    val comment_respond_account_id_union: Int,
    val comment_respond_account_name: String,
    val comment_respond_account_pic: String,
    val comment_respond_time: String,
    val comment_respond_to_account_id_union: Int,
    val comment_respond_to_account_name: String,
    val comment_respond_to_account_pic: String,
    val comment_respond_type: Int
)
