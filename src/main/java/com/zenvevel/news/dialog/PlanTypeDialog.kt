/*
 * Lets the user pick a plan category in two levels. The parent items come from QwNet.getPlanTree
 * for classTreeNode, and the child items are the leaves of the chosen parent. On confirm, the
 * picked parent and leaf ids are joined with a comma, and so are their names. The fetched tree is
 * kept in data, so the child list and the confirm handler both index the same positions.
 */
package com.zenvevel.news.dialog

import android.os.Bundle
import android.view.View
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.qwcls.ClassTreeE
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.qwcls.SelItem

class PlanTypeDialog(
    classTreeNode: Int = 0,
    val onNext: (String, String) -> Unit = { _, _ -> }
) : BaseTwoSelDialog(2, "选择分类") {

    init {
        // Kept in the arguments bundle and read back through the getter below, not held in a
        // field, so the value stays with the fragment's arguments.
        requireArguments().putInt("classTreeNode", classTreeNode)
    }
    private val classTreeNode get() = requireArguments().getInt("classTreeNode")

    private var data: List<ClassTreeE>? = null

    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)
        setOnSureClick { parent, child ->
            val node1 = data!![parent].node
            val node2 = data!![parent].leaves[child].node
            onNext(
                "${node1.class_tree_id},${node2.class_tree_id}",
                "${node1.class_tree},${node2.class_tree}"
            )
        }
    }

    override fun getParentData() {
        QwNet.getPlanTree(requireContext(), classTreeNode) { _, list ->
            data = list
            setParentData(list?.map { SelItem(false, it.node.class_tree.defaultValue(""), false) })
        }
    }

    override fun getChildData(parentPos: Int) {
        // The null-safe chain passes null to setChildData when the tree has not loaded or the
        // position is out of range.
        setChildData(data?.getOrNull(parentPos)?.leaves?.map { SelItem(false, it.node.class_tree.defaultValue(""), false) })
    }
}
