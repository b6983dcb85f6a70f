/*
 * Immutable label query values; label_type is required, page defaults to -1, page_size to 20.
 */
package com.zenvevel.news.entity

data class QuerySubscriptionAccountLabelBody(
    val label_type: Int,
    val page: Int = -1,
    val page_size: Int = 20
)
