/*
 * Plain holder for one comment record; all eleven fields are non-null and it isn't Parcelable.
 */
package com.zenvevel.news.main.entity

data class CommentListE(
  val add_time: String,
  val content: String,
  val id: Int,
  val logourl: String,
  val nickname: String,
  val ordid: Int,
  val relation_id: String,
  val star: Int,
  val status: Int,
  val uid: String,
  val username: String
)
