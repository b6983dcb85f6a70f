/*
 * Innermost area level under City, holding only an id and name.
 */
package com.zenvevel.common.view.entity

data class County(
    val areaId: String,
    val areaName: String
)
