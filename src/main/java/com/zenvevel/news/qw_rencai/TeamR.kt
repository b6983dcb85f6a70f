/*
 * Groups nine nullable values that all default to null, with no logic beyond data-class equality
 * and copying.
 */
package com.zenvevel.news.qw_rencai

data class TeamR(
    val area: String? = null,
    val city: String? = null,
    val major: String? = null,
    val sort: String? = null,
    val key: String? = null,
    val page: Int? = null,
    val geoPoint: String? = null,
    val uid: String? = null,
    val tid: String? = null
)
