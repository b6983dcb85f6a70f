/*
 * Wraps a single parent menu id as the whole request body.
 */
package com.zenvevel.news.entity

data class QueryMenuTreeBody(
    val menu_pid: Int
)
