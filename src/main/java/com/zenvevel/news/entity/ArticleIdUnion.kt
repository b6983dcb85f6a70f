/*
 * Pairs an article id with a score deduction, each null when absent.
 */
package com.zenvevel.news.entity

data class ArticleIdUnion(
    val article_id_union: Int? = null,
    val pay_dedution_score: Int? = null
)
