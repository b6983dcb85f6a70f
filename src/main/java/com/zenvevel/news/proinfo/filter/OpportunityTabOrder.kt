/*
 * Maps display positions to child indices in reverse; positions out of range fall back to child 2,
 * and unknown children map to position 0.
 */
package com.zenvevel.news.proinfo.filter

/** 商机页展示顺序与子页索引的映射。 */
object OpportunityTabOrder {
    val childIndices = listOf(2, 1, 0)
    val titles = listOf("招标计划", "投资审批", "重点项目")

    fun childAt(position: Int) = childIndices.getOrElse(position) { 2 }

    fun displayOf(child: Int) = childIndices.indexOf(child).coerceAtLeast(0)
}
