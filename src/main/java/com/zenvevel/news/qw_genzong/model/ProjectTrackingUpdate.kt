/*
 * One update shown under a tracking group, carried as plain text fields; isNew defaults to true
 * unless the caller passes false.
 */
package com.zenvevel.news.qw_genzong.model

data class ProjectTrackingUpdate(
    val title: String,
    val amount: String,
    val date: String,
    val isNew: Boolean = true
)
