/*
 * Immutable data carrying two union ids and a prise_or_not flag defaulting to 0.
 */
package com.zenvevel.news.entity

data class CreationArticlePriseBody(val article_account_id_union:Int,val article_prise_article_id_union: Int,val prise_or_not:Int=0)
