/*
 * Request body for both type endpoints, with page -1 and page_size 20 unless set.
 */
package com.zenvevel.news.sourceshare

data class QueryVipContributeTypeR(
        val page: Int = -1, //页码，默认为 -1
        val page_size: Int = 20 //每页条数，默认20
)
