/*
 * Holds a catalog label together with a mutable selection flag.
 */
package com.zenvevel.news.report.entity

data class CatalogEntity (
    val catalog: String,
    var select: Boolean
)
