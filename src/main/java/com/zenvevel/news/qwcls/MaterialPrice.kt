/*
 * Holds four optional material prices as strings; any omitted field stays null.
 */
package com.zenvevel.news.qwcls

data class MaterialPrice(
    val concrete: String? = null,
    val sand: String? = null,
    val cement: String? = null,
    val rebar: String? = null
)
