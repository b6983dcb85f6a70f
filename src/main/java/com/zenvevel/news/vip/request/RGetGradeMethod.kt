/*
 * Request body with earn filters. The page defaults to -1 and every other field to null.
 */
package com.zenvevel.news.vip.request

data class RGetGradeMethod(
    val earn_id: Int? = null,
    val earn_ids: String? = null,
    val earn_type: Int? = null,
    val page: Int? = -1,
    val page_size: Int? = null
)
