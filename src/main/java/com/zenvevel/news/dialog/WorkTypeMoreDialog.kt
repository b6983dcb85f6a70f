/*
 * Multi-select dialog for job types, built on a two-level tree from TalentNet.getPositionList.
 * selData holds the picked WorkType items across parent switches. The base dialog reports adds and
 * removes by position, and each child list is rebuilt with items already in selData marked by id.
 * Confirming with at least one pick closes the dialog and passes selData to onNext; with none
 * picked, nothing happens.
 */
package com.zenvevel.news.dialog

import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.WorkType
import com.zenvevel.news.qwcls.SelItem

class WorkTypeMoreDialog(
    val onNext: (selData: List<WorkType>) -> Unit = {}
) : BaseTwoLevelMoreDialog("工种筛选",3) {

    private var data: List<WorkType>? = null
    private val selData = ArrayList<WorkType>()

    override fun getParentData() {
        TalentNet.getPositionList(requireContext()) {
            data = it
            setParentData(it.map { SelItem(false, it.job_name.defaultValue("")) })
        }
    }

    override fun getChildData(parentPos: Int) {
        // The selected state comes from selData, so picks made under another parent still show
        // when the user returns to it.
        setChildData(data?.getOrNull(parentPos)?.child?.map { SelItem(childShouldSel(it), it.job_name) })
    }

    override fun onAddItem(parentPos: Int, childPos: Int) {
        data?.getOrNull(parentPos)?.child?.getOrNull(childPos)?.let {
            selData.add(it)
        }
    }

    override fun onRemoveItem(parentPos: Int, childPos: Int) {
        data?.getOrNull(parentPos)?.child?.getOrNull(childPos)?.let {
            // Matched by id, because selData is in the order items were added, not in tree order.
            val index = selData.indexOfFirst { a -> a.id == it.id }
            if (index != -1) selData.removeAt(index)
        }
    }

    override fun onRemoveItem(pos: Int) {
        // This overload takes a position in selData itself, not in the tree.
        selData.removeAt(pos)
    }

    override fun onBtnSure() {
        if(selData.isNotEmpty()) {
            dismiss()
            onNext(selData)
        }
    }

    private fun childShouldSel(child: WorkType): Boolean {
        return selData.any { it.id == child.id }
    }

}
