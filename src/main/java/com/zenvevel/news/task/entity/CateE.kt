/*
 * Wraps a single non-null category string; cate must be supplied.
 */
package com.zenvevel.news.task.entity

data class CateE(
    val cate: String
)
