/*
 * Immutable bundle of optional values; every property defaults to null, so callers set only the
 * ones they need.
 */
package com.zenvevel.news.qw_rencai

data class WorkerR(
    val area: String? = null,
    val position: String? = null,
    val sort: String? = null,
    val key: String? = null,
    val page: Int? = null,
    val geoPoint: String? = null,
    val uid: String? = null,

    val docId: String? = null
)
