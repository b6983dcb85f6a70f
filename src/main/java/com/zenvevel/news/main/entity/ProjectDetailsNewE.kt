/*
 * Holds one project detail item with its pubtime, title and info, all as strings.
 */
package com.zenvevel.news.main.entity

data class ProjectDetailsNewE(
    val pubtime: String,
    val title: String,
    val info: String
)
