/*
 * Wraps either a project or a company as one list row. When type is 1 it takes location, contact
 * flag and id from the project; for any other type it takes them from the company.
 */
package com.zenvevel.news.qwcls

import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.task.entity.AchievementMapE2

data class ZhouBianItem(
    val type: Int,
    val project: AchievementMapE2? = null,
    val company: CompanyE? = null
) : MultiItemEntity {

    /**
     * The multi-type list adapter reads this value to pick the row layout.
     */
    override fun getItemType(): Int = type

    val latLng: LatLng? get() {
        return if (type == 1) project?.latLng else company?.latLng
    }

    val isContact: Int get() {
        return if (type == 1) (if (project?.isContact == true) 1 else 0) else company?.isContact.orZero()
    }

    val id: String? get() {
        // Throws NullPointerException if the object that type selects is null.
        return if (type == 1) project!!.project_id else company!!.id
    }
}
