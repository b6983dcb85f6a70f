/*
 * Builds a two-level filter from fixed lists: three parent categories, each with a child list
 * whose first entry is 全部. On confirm, the chosen positions become query values. Only the group
 * that belongs to the chosen parent gets values; the rest stay null. The shown label and those
 * values go to onNext after the dialog is dismissed.
 */
package com.zenvevel.news.dialog

import android.os.Bundle
import android.view.View
import com.zenvevel.news.qwcls.SelItem

class SortDialog(
    val onNext: (label: String, cprtd: String?, regm: String?, regc: String?, cright: String?) -> Unit = { _, _, _, _, _ -> }
) : com.zenvevel.news.dialog.BaseTwoSelDialog(2, "筛选方式") {

    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)
        setOnSureClick { parent, child ->
            val cprtd = if (parent == 0 && child != 0) child.toString() else null
            // Rating children begin with 2星 at index 1, so adding one gives the star count: index
            // 3 gives "4".
            val cright = if (parent == 2 && child != 0) (child + 1).toString() else null
            // regc takes the lower end of the chosen capital range and regm the upper end.
            // 100-200万 at index 2 gives regc "100" and regm "200". Index 1 gives only regm "100",
            // index 5 only regc "1000", and index 0 neither.
            val regc = if (parent == 1) when (child) {
                2 -> "100"
                3 -> "200"
                4 -> "500"
                5 -> "1000"
                else -> null
            } else null
            val regm = if (parent == 1) when (child) {
                1 -> "100"
                2 -> "200"
                3 -> "500"
                4 -> "1000"
                else -> null
            } else null

            // Read from the same list that getChildData showed, so child indexes it directly.
            val label = getChildList(parent)[child]
            dismiss()
            onNext(label, cprtd, regm, regc, cright)

        }
    }

    override fun getParentData() {
        setParentData(listOf("成立时间", "注册资本", "信用评级").map { SelItem(false, it) })
    }

    override fun getChildData(parentPos: Int) {
        // Only the first child, 全部, is built with the third SelItem flag set to true.
        setChildData(getChildList(parentPos).mapIndexed { index, s ->
            SelItem(false, s, index == 0)
        })
    }

    private fun getChildList(pos: Int): List<String> {
        // Any position other than 0 and 1 falls through to the rating list.
        return if (pos == 0) {
            listOf("全部", "1年以内", "1-5年", "5-10年", "10-15年", "15年以上")
        } else if (pos == 1) {
            listOf("全部", "100万以内", "100-200万", "200-500万", "500-1000万", "1000万以上")
        } else {
            listOf("全部", "2星", "3星", "4星", "5星")
        }
    }

}
