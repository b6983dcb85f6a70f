/*
 * Holds a credit record as read-only, nullable fields and computes a display string for its level
 * on every access.
 */
package com.zenvevel.news.task.entity

import com.zenvevel.common.util.StringUtil

data class CompanyCreditE(
  val area: String? = null,
  val pubman: String? = null,
  val cate: String? = null,
  val year: String? = null,
  val level: String? = null,
  val pubtime: String? = null,
  val type: String? = null,
  val company_name: String? = null,
) {
  val levelStr: String get() {
    // A null or blank level gives an empty string. Otherwise the level gets the suffix 级 when
    // StringUtil.isContainsLetter returns true, and 分 when it does not.
    return when {
      level.isNullOrBlank() -> {
        ""
      }
      StringUtil.isContainsLetter(level) -> {
        "${level}级"
      }
      else -> {
        "${level}分"
      }
    }
  }
}
