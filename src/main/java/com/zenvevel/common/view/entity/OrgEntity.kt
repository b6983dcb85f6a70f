/*
 * Wraps a Node as an expandable tree item for the com.chad.library list adapter: leaves supplies
 * the sub-items, expand holds the open state, and level holds the depth, changed only through
 * setLevel. The item type follows whether leaves is empty, and equality and hashing follow the
 * node's organ_id alone.
 */
package com.zenvevel.common.view.entity

import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class OrgEntity(
        var leaves:MutableList<OrgEntity>,
        val node: Node,
        var parenNode:Node?=null,
        private var level: Int =0
):MultiItemEntity,IExpandable<OrgEntity>, Serializable {




    var expand: Boolean = false

    override fun getSubItems(): MutableList<OrgEntity> {
        return leaves
    }
    override fun isExpanded(): Boolean {
        return expand
    }

    override fun setExpanded(expanded: Boolean) {
        expand = expanded
    }

    override fun getLevel(): Int {
        return level
    }

    fun setLevel(level: Int) {
        this.level = level
    }

    // Nodes with children are type 0, leaves are type 1
    override fun getItemType(): Int {
        return if (leaves.isNullOrEmpty()) 1 else 0
    }

    // Two entries are considered equal when they refer to the same organ
    override fun equals(other: Any?): Boolean {
        return other != null && other is OrgEntity &&
                other.node.organ_id.equals(node.organ_id)
    }

    override fun hashCode(): Int {
        // Matches equals, so entries for one organ share a hash even when their leaves differ.
        return node.organ_id.hashCode()
    }


}
