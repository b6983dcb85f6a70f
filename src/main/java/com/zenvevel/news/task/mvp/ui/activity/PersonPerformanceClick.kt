/*
 * Click handler that offers a single-choice data-source picker. The selected tab of
 * dslTabLayoutPerson decides which presenter list fills it. The picked position and name go to
 * PersonSourcePick, which is built with the full source list and this handler.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.angcyo.tablayout.DslTabLayout
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

class PersonPerformanceClick(val activity: CompetitiveAssayActivity) : Consumer<Any> {
    override fun accept(o: Any?) {
        val achieveSourceList =
        when(activity.view!!.findViewById<DslTabLayout>(R.id.dslTabLayoutPerson).currentItemIndex){
            0 -> activity.mPresenter?.getAchieveSourceList1(activity.type)
            1 -> activity.mPresenter?.getAchieveSourceList2()
            else -> null
        }
        achieveSourceList?.let { sourceList->
            val list = sourceList.map { it.source_name }
            // The keyboard is hidden before the picker dialog is shown.
            activity.requireActivity().hideSoftKeyBord()
            val onPicked = PersonSourcePick(sourceList, this)
            DialogUtil2.showSinglePickDialog(
                activity.requireContext(),
                "请选择数据源",
                list
            ) { position, name -> onPicked(position, name) }
        }
    }
}
