/*
 * Pairs an area name with its area_id, both held as plain strings.
 */
package com.zenvevel.news.main.entity

data class ProvinceE(
        val area: String,
        val area_id: String
)
