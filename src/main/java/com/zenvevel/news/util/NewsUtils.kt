/*
 * Maps article type codes 1, 2 and 3 to display labels; any other code yields an empty string.
 */
package com.zenvevel.news.util

/**
 ** 新闻工具类
 */
  class NewsUtils {
    companion object {
      fun getArticleTypeStr(type: Int): String =
              when (type) {
                1 -> "文章"
                2 -> "视频"
                3 -> "研究报告"
                else -> {
                  ""
                }
              }
    }
}
