/*
 * Holds one tracked entry with its condition text and updates, plus helpers that count, or keep
 * only, the updates flagged new.
 */
package com.zenvevel.news.qw_genzong.model

data class ProjectTrackingGroup(
    val id: String,
    val title: String,
    val condition: String,
    val updates: List<ProjectTrackingUpdate>
) {
    val newCount: Int get() = updates.count { it.isNew }

    fun visibleUpdates(onlyNew: Boolean): List<ProjectTrackingUpdate> {
        return updates.filter { !onlyNew || it.isNew }
    }
}
