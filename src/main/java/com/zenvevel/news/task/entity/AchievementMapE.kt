/*
 * Holds one immutable record of nullable text and numeric fields, all defaulting to null, so
 * partial data still constructs.
 */
package com.zenvevel.news.task.entity

data class AchievementMapE(
    val area: String? = null,
    val latitude: Double? = null,
    val longtitude: Double? = null,
    val project_id: Int? = null,
    val projectname: String? = null,
    val source: Int? = null,
    val type: Int? = null,
    val distance: Double? = null,
    val length: String? = null,
    val pic_url: String? = null
)
