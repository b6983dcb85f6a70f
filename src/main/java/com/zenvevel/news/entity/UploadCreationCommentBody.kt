/*
 * Immutable value with six required parameters followed by five with defaults, so callers can omit
 * the trailing ones or pass any of them by name.
 */
package com.zenvevel.news.entity

data class UploadCreationCommentBody(val comment_article_id_union: Int,
                                     val comment_content: String,
                                     val comment_respond_type: Int,
                                     val comment_respond_account_id_union: Int,
                                     val comment_respond_account_name: String,
                                     val comment_respond_account_pic: String,
                                     val comment_respond_to_account_id_union: Int = 0,
                                     val comment_respond_to_account_name: String = "",
                                     val comment_respond_to_account_pic: String = "",
                                     val comment_id_to_union: Int = 0,
                                     val comment_id_union: Int = 0){
}
