/*
 * Holds a project's name, type, comment, and section and project lengths as strings.
 */
package com.zenvevel.news.main.entity

data class ProjectDetail(
    val sectionlength: String,
    val pname: String,
    val projectlength: String,
    val projecttype: String,
    val comment: String
)
