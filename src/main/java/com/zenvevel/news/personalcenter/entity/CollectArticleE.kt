/*
 * Collected-article entry with content, a picture flag and a mutable selection flag.
 */
package com.zenvevel.news.personalcenter.entity

data class CollectArticleE(val content: String, val hasPic: Boolean, var select: Boolean = false)
