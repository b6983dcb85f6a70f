/*
 * Selectable second-level row for the multi-item adapter, with a mutable selection flag.
 */
package com.zenvevel.news.task.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AppOrderLv2E(
    val res: Int,
    val typeName: String,
    var select: Boolean = false
) : MultiItemEntity {
    /**
     * Type 2 must differ from the parent rows' type 1.
     */
    override fun getItemType(): Int {
        return 2
    }
}
