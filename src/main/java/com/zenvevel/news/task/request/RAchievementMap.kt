/*
 * Immutable request body holding bounding-box edges, paging values and a location; every value is
 * a nullable string defaulting to null.
 */
package com.zenvevel.news.task.request

data class RAchievementMap(
        val topLatitude: String? = null,
        val leftLongitude: String? = null,
        val bottomLatitude: String? = null,
        val rightLongitude: String? = null,
        val type: String? = null,
        val page: String? = null,
        val pageSize: String? = null,
        val locLatitude: String? = null,
        val locLongitude: String? = null
)
