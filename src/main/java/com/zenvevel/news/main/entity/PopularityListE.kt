/*
 * Pairs text content with an Int ranking picture value.
 */
package com.zenvevel.news.main.entity

data class PopularityListE(
    val content: String,
    val rankingPic: Int
) {
}
