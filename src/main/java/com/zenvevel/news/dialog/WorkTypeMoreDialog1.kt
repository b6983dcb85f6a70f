/*
 * Job-type multi-select built on BaseTwoLevelMoreDialog2, which takes the item tree through
 * initData and returns (parent, child) position pairs on confirm. backFillData pre-marks children
 * whose job_name appears in it. onBtnSure maps each pair back through mData to its WorkType, then
 * dismisses and calls onNext.
 */
package com.zenvevel.news.dialog

import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.WorkType

class WorkTypeMoreDialog1(
    max : Int = 3,
    backFillData: List<WorkType>? = null,
    val onNext: (selData: List<WorkType>) -> Unit = {}
) : BaseTwoLevelMoreDialog2("工种筛选",max) {

    init {
        // Copied into an ArrayList so the list can be stored as Serializable in the arguments; a
        // null list stays null.
        requireArguments().putSerializable("backFillData", backFillData?.let { ArrayList(it) })
    }
    private val backFillData get() = requireArguments().getSerializable("backFillData") as List<WorkType>?

    private var mData: List<WorkType>? = null

    override fun getData() {
        // Pre-selection compares job_name rather than id, so every child with a name in
        // backFillData starts selected.
        val selJobName = backFillData?.map { it.job_name }
        TalentNet.getPositionList(requireContext()) {
            mData = it
            initData(it.map { q -> BaseTwoLevelMoreDialog2.SelItem(q.job_name,false, q.child?.map { z ->
                BaseTwoLevelMoreDialog2.SelItem(z.job_name, selJobName?.contains(z.job_name) ?: false)
            })})
        }
    }

    override fun onBtnSure(data: List<Pair<Int, Int>>) {
        val list = data.map {
            // The pair (1, 0) yields the first child of the second parent in mData.
            mData!![it.first].child!![it.second]
        }
        dismiss()
        onNext(list)
    }

}
