/*
 * Top-level row for the expandable adapter library, holding AppOrderLv2E children through
 * AbstractExpandableItem.
 */
package com.zenvevel.news.task.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class AppOrderLv1E(
    val res: Int,
    val appName: String
) : AbstractExpandableItem<AppOrderLv2E>(), MultiItemEntity {
    /**
     * Item type 1 marks parent rows, so the adapter can tell them apart from type-2 children.
     */
    override fun getItemType(): Int {
        return 1
    }

    override fun getLevel(): Int {
        return 0
    }

}
